/*
 * Gives typed access to an image and four text views inside a LinearLayout row. Either inflate
 * overload creates the root and passes it to bind. bind searches for five IDs in sequence and
 * constructs the binding only when each one is present; at the first absent ID it throws a
 * NullPointerException naming it.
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
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellCustAuthCompanyDetailBinding implements ViewBinding {
    /**
     * The row root supplied to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageHeardPortrait;

    @NonNull
    public final TextView txtActive;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtOperateTime;

    @NonNull
    public final TextView txtOperator;

    /**
     * Private, so every instance comes from bind with all five views verified.
     */
    private CellCustAuthCompanyDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHeardPortrait,
                                             @NonNull TextView txtActive, @NonNull TextView txtName,
                                             @NonNull TextView txtOperateTime, @NonNull TextView txtOperator) {
        this.rootView = rootView;
        this.imageHeardPortrait = imageHeardPortrait;
        this.txtActive = txtActive;
        this.txtName = txtName;
        this.txtOperateTime = txtOperateTime;
        this.txtOperator = txtOperator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellCustAuthCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellCustAuthCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the row root. The root joins parent only through
        // the explicit addView, which fails on a null parent.
        View root = inflater.inflate(R.layout.cell_cust_auth_company_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellCustAuthCompanyDetailBinding bind(@NonNull View rootView) {
        int id;
        // Any break jumps past the return to the error path, with id naming the lookup that
        // failed.
        missingId: {
            id = R.id.imageHeardPortrait;
            ImageView imageHeardPortrait = rootView.findViewById(id);
            if (imageHeardPortrait == null) {
                break missingId;
            }

            id = R.id.txtActive;
            TextView txtActive = rootView.findViewById(id);
            if (txtActive == null) {
                break missingId;
            }

            id = R.id.txtName;
            TextView txtName = rootView.findViewById(id);
            if (txtName == null) {
                break missingId;
            }

            id = R.id.txtOperateTime;
            TextView txtOperateTime = rootView.findViewById(id);
            if (txtOperateTime == null) {
                break missingId;
            }

            id = R.id.txtOperator;
            TextView txtOperator = rootView.findViewById(id);
            if (txtOperator == null) {
                break missingId;
            }

            // A root other than a LinearLayout makes this cast throw ClassCastException.
            return new CellCustAuthCompanyDetailBinding((LinearLayout) rootView, imageHeardPortrait, txtActive,
                    txtName, txtOperateTime, txtOperator);
        }
        // Example: if only txtOperator is missing, four lookups succeed, the fifth breaks, and the
        // message names the R.id.txtOperator resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
