/*
 * Binds a LinearLayout-rooted row whose children include a nested layout and a list view. bind
 * looks up the four IDs in order and returns an instance only when all are found; otherwise it
 * throws with the first missing ID's name. Both inflate overloads end in bind.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellCustAuthCompanyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout companyLayout;

    @NonNull
    public final ImageView imgSwitch;

    /**
     * Only located here; nothing in this class sets its adapter or layout manager.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView txtCompany;

    /**
     * Called only from bind once all four views are found.
     */
    private CellCustAuthCompanyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout companyLayout,
                                       @NonNull ImageView imgSwitch, @NonNull RecyclerView recyclerView,
                                       @NonNull TextView txtCompany) {
        this.rootView = rootView;
        this.companyLayout = companyLayout;
        this.imgSwitch = imgSwitch;
        this.recyclerView = recyclerView;
        this.txtCompany = txtCompany;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellCustAuthCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; equivalent to the three-argument form with null and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellCustAuthCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Always inflates unattached so the returned view is the row root that bind expects; with
        // attachToParent true, parent must not be null.
        View root = inflater.inflate(R.layout.cell_cust_auth_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellCustAuthCompanyBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so a break reports the right view.
        int id;
        missingId: {
            id = R.id.companyLayout;
            LinearLayout companyLayout = rootView.findViewById(id);
            if (companyLayout == null) {
                break missingId;
            }

            id = R.id.imgSwitch;
            ImageView imgSwitch = rootView.findViewById(id);
            if (imgSwitch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.txtCompany;
            TextView txtCompany = rootView.findViewById(id);
            if (txtCompany == null) {
                break missingId;
            }

            // Needs the root to be a LinearLayout; otherwise this cast throws ClassCastException.
            return new CellCustAuthCompanyBinding((LinearLayout) rootView, companyLayout, imgSwitch, recyclerView,
                    txtCompany);
        }
        // Example: if companyLayout and imgSwitch are found but recyclerView is not, id equals
        // R.id.recyclerView and that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
