/*
 * Binds the fragment_eq_history layout, a LinearLayout root with five TextViews, a nested
 * LinearLayout and a RecyclerView. Either inflate overload inflates the layout unattached,
 * optionally adds it to a parent and passes the root to bind. bind finds the seven children in a
 * set order and constructs the binding only when none is null. The first missing one ends the
 * search with a NullPointerException naming its resource.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEqHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView QrCode;

    @NonNull
    public final LinearLayout layEQ;

    /**
     * Only the RecyclerView reference is held; adapter and layout manager are left to the code
     * using this binding.
     */
    @NonNull
    public final RecyclerView rcvEQHistory;

    @NonNull
    public final TextView tvEPCode;

    @NonNull
    public final TextView tvFacilityName;

    @NonNull
    public final TextView tvFacilityNameplate;

    @NonNull
    public final TextView tvMaker;

    /**
     * Private and called only from bind, with every argument already found non-null.
     */
    private FragmentEqHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView QrCode,
            @NonNull LinearLayout layEQ, @NonNull RecyclerView rcvEQHistory,
            @NonNull TextView tvEPCode, @NonNull TextView tvFacilityName,
            @NonNull TextView tvFacilityNameplate, @NonNull TextView tvMaker) {
        this.rootView = rootView;
        this.QrCode = QrCode;
        this.layEQ = layEQ;
        this.rcvEQHistory = rcvEQHistory;
        this.tvEPCode = tvEPCode;
        this.tvFacilityName = tvFacilityName;
        this.tvFacilityNameplate = tvFacilityNameplate;
        this.tvMaker = tvMaker;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEqHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes cannot be turned into layout params, and
        // the view is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEqHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view this layout's root; the optional parent only supplies
        // layout params here.
        View root = inflater.inflate(R.layout.fragment_eq_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEqHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is written before each lookup, so at a break it names the view that failed. For
        // example, if tvFacilityName is absent, QrCode, layEQ, rcvEQHistory and tvEPCode were
        // found, and tvFacilityNameplate and tvMaker are never searched.
        missingId: {
            id = R.id.QrCode;
            TextView QrCode = rootView.findViewById(id);
            if (QrCode == null) {
                break missingId;
            }

            id = R.id.layEQ;
            LinearLayout layEQ = rootView.findViewById(id);
            if (layEQ == null) {
                break missingId;
            }

            id = R.id.rcvEQHistory;
            RecyclerView rcvEQHistory = rootView.findViewById(id);
            if (rcvEQHistory == null) {
                break missingId;
            }

            id = R.id.tvEPCode;
            TextView tvEPCode = rootView.findViewById(id);
            if (tvEPCode == null) {
                break missingId;
            }

            id = R.id.tvFacilityName;
            TextView tvFacilityName = rootView.findViewById(id);
            if (tvFacilityName == null) {
                break missingId;
            }

            id = R.id.tvFacilityNameplate;
            TextView tvFacilityNameplate = rootView.findViewById(id);
            if (tvFacilityNameplate == null) {
                break missingId;
            }

            id = R.id.tvMaker;
            TextView tvMaker = rootView.findViewById(id);
            if (tvMaker == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException, after all
            // seven lookups succeed.
            return new FragmentEqHistoryBinding((LinearLayout) rootView, QrCode, layEQ,
                    rcvEQHistory, tvEPCode, tvFacilityName, tvFacilityNameplate, tvMaker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
