/*
 * Binds the fragment_eq_details_r layout to public final fields: a LinearLayout root holding a
 * nested LinearLayout, a RecyclerView and eight TextViews. Instances are made only by bind,
 * reached directly or through either inflate overload. bind checks the ten children one by one in
 * a fixed order and throws a NullPointerException naming the first id it cannot find. The fields
 * are final and are assigned only after every lookup succeeds, so a returned binding always holds
 * a full set of views.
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

public final class FragmentEqDetailsRBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layFacilityNameplate;

    @NonNull
    public final TextView picFacilityNameplate;

    /**
     * Only the reference is held here. The binding sets no adapter or layout manager, so the code
     * using it supplies them.
     */
    @NonNull
    public final RecyclerView rcvEQDetailsParams;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvEPCode;

    @NonNull
    public final TextView tvEQModel;

    @NonNull
    public final TextView tvEQType;

    @NonNull
    public final TextView tvFacilityNameplate;

    @NonNull
    public final TextView tvInputMaker;

    @NonNull
    public final TextView tvInputNum;

    /**
     * Private. bind is the only caller, and it passes the views in the same order as the fields.
     */
    private FragmentEqDetailsRBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout layFacilityNameplate, @NonNull TextView picFacilityNameplate,
            @NonNull RecyclerView rcvEQDetailsParams, @NonNull TextView tvCompany,
            @NonNull TextView tvEPCode, @NonNull TextView tvEQModel, @NonNull TextView tvEQType,
            @NonNull TextView tvFacilityNameplate, @NonNull TextView tvInputMaker,
            @NonNull TextView tvInputNum) {
        this.rootView = rootView;
        this.layFacilityNameplate = layFacilityNameplate;
        this.picFacilityNameplate = picFacilityNameplate;
        this.rcvEQDetailsParams = rcvEQDetailsParams;
        this.tvCompany = tvCompany;
        this.tvEPCode = tvEPCode;
        this.tvEQModel = tvEQModel;
        this.tvEQType = tvEQType;
        this.tvFacilityNameplate = tvFacilityNameplate;
        this.tvInputMaker = tvInputMaker;
        this.tvInputNum = tvInputNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEqDetailsRBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must place getRoot() in a
        // view tree later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEqDetailsRBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Keeping attachToRoot false makes the inflater return the layout root. With true it would
        // return the parent, which bind would then search and cast instead.
        View root = inflater.inflate(R.layout.fragment_eq_details_r, parent, false);
        // Needs a non-null parent when true. The view is added after inflation and before the
        // lookups.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEqDetailsRBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step records its id before the lookup, so a break carries the id of the absent
        // view. For example, if tvEQType is missing, the first six lookups succeed and id is
        // R.id.tvEQType at the break. In that case tvFacilityNameplate, tvInputMaker and
        // tvInputNum are not searched.
        missingId: {
            id = R.id.layFacilityNameplate;
            LinearLayout layFacilityNameplate = rootView.findViewById(id);
            if (layFacilityNameplate == null) {
                break missingId;
            }

            id = R.id.picFacilityNameplate;
            // findViewById is generic, so the cast to TextView happens on assignment. An element
            // of an unrelated class throws ClassCastException rather than breaking out.
            TextView picFacilityNameplate = rootView.findViewById(id);
            if (picFacilityNameplate == null) {
                break missingId;
            }

            id = R.id.rcvEQDetailsParams;
            RecyclerView rcvEQDetailsParams = rootView.findViewById(id);
            if (rcvEQDetailsParams == null) {
                break missingId;
            }

            id = R.id.tvCompany;
            TextView tvCompany = rootView.findViewById(id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tvEPCode;
            TextView tvEPCode = rootView.findViewById(id);
            if (tvEPCode == null) {
                break missingId;
            }

            id = R.id.tvEQModel;
            TextView tvEQModel = rootView.findViewById(id);
            if (tvEQModel == null) {
                break missingId;
            }

            id = R.id.tvEQType;
            TextView tvEQType = rootView.findViewById(id);
            if (tvEQType == null) {
                break missingId;
            }

            id = R.id.tvFacilityNameplate;
            TextView tvFacilityNameplate = rootView.findViewById(id);
            if (tvFacilityNameplate == null) {
                break missingId;
            }

            id = R.id.tvInputMaker;
            TextView tvInputMaker = rootView.findViewById(id);
            if (tvInputMaker == null) {
                break missingId;
            }

            id = R.id.tvInputNum;
            TextView tvInputNum = rootView.findViewById(id);
            if (tvInputNum == null) {
                break missingId;
            }

            return new FragmentEqDetailsRBinding((LinearLayout) rootView, layFacilityNameplate,
                    picFacilityNameplate, rcvEQDetailsParams, tvCompany, tvEPCode, tvEQModel,
                    tvEQType, tvFacilityNameplate, tvInputMaker, tvInputNum);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
