/*
 * Gives typed access to the twelve required views of the fragment_factory_details layout: nine
 * TextViews and three RecyclerViews. Both inflate overloads inflate that layout and pass its root
 * to bind, which can also wrap an existing tree. bind fetches every view by ID in field order,
 * keeping the current ID in id, and calls the private constructor only after all twelve are found.
 * A null from any lookup skips the rest and throws a NullPointerException whose message holds that
 * view's resource name, so callers never receive a partly filled binding.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentFactoryDetailsBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; bind casts the root to LinearLayout with no check, so
     * another root type fails with ClassCastException.
     */
    private final LinearLayout rootView;
    public final TextView factoryIntroduce;
    public final TextView jdBuy;
    public final TextView oBuy;
    public final RecyclerView rcvMaterialCase;
    public final RecyclerView rcvMaterialFile;
    public final RecyclerView rcvMaterialLabel;
    public final TextView tvMaterialBrand;
    public final TextView tvMaterialName;
    public final TextView tvMaterialSpecification;
    public final TextView tvMaterialType;
    public final TextView tvReferencePrice;
    public final TextView zkBuy;

    /**
     * Private so instances come only from bind, after every argument has been checked for null.
     */
    private FragmentFactoryDetailsBinding(LinearLayout rootView, TextView factoryIntroduce,
            TextView jdBuy, TextView oBuy, RecyclerView rcvMaterialCase,
            RecyclerView rcvMaterialFile, RecyclerView rcvMaterialLabel,
            TextView tvMaterialBrand, TextView tvMaterialName, TextView tvMaterialSpecification,
            TextView tvMaterialType, TextView tvReferencePrice, TextView zkBuy) {
        this.rootView = rootView;
        this.factoryIntroduce = factoryIntroduce;
        this.jdBuy = jdBuy;
        this.oBuy = oBuy;
        this.rcvMaterialCase = rcvMaterialCase;
        this.rcvMaterialFile = rcvMaterialFile;
        this.rcvMaterialLabel = rcvMaterialLabel;
        this.tvMaterialBrand = tvMaterialBrand;
        this.tvMaterialName = tvMaterialName;
        this.tvMaterialSpecification = tvMaterialSpecification;
        this.tvMaterialType = tvMaterialType;
        this.tvReferencePrice = tvReferencePrice;
        this.zkBuy = zkBuy;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFactoryDetailsBinding inflate(LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent supplies layout params and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    public static FragmentFactoryDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root rather than the parent, which
        // bind needs; when attachToParent is true the root is added below, so parent must not be
        // null then.
        View root = inflater.inflate(R.layout.fragment_factory_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFactoryDetailsBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup so a break leaves it on the failed view; for
        // example, if only zkBuy is missing, the eleven earlier lookups succeed, id ends as
        // R.id.zkBuy and the message names that resource.
        missingId: {
            id = R.id.factoryIntroduce;
            TextView factoryIntroduce = rootView.findViewById(id);
            if (factoryIntroduce == null) {
                break missingId;
            }

            id = R.id.jdBuy;
            TextView jdBuy = rootView.findViewById(id);
            if (jdBuy == null) {
                break missingId;
            }

            id = R.id.oBuy;
            TextView oBuy = rootView.findViewById(id);
            if (oBuy == null) {
                break missingId;
            }

            id = R.id.rcvMaterialCase;
            RecyclerView rcvMaterialCase = rootView.findViewById(id);
            if (rcvMaterialCase == null) {
                break missingId;
            }

            id = R.id.rcvMaterialFile;
            RecyclerView rcvMaterialFile = rootView.findViewById(id);
            if (rcvMaterialFile == null) {
                break missingId;
            }

            id = R.id.rcvMaterialLabel;
            RecyclerView rcvMaterialLabel = rootView.findViewById(id);
            if (rcvMaterialLabel == null) {
                break missingId;
            }

            id = R.id.tvMaterialBrand;
            TextView tvMaterialBrand = rootView.findViewById(id);
            if (tvMaterialBrand == null) {
                break missingId;
            }

            id = R.id.tvMaterialName;
            TextView tvMaterialName = rootView.findViewById(id);
            if (tvMaterialName == null) {
                break missingId;
            }

            id = R.id.tvMaterialSpecification;
            TextView tvMaterialSpecification = rootView.findViewById(id);
            if (tvMaterialSpecification == null) {
                break missingId;
            }

            id = R.id.tvMaterialType;
            TextView tvMaterialType = rootView.findViewById(id);
            if (tvMaterialType == null) {
                break missingId;
            }

            id = R.id.tvReferencePrice;
            TextView tvReferencePrice = rootView.findViewById(id);
            if (tvReferencePrice == null) {
                break missingId;
            }

            id = R.id.zkBuy;
            TextView zkBuy = rootView.findViewById(id);
            if (zkBuy == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null views; the cast needs the
            // root to be a LinearLayout.
            return new FragmentFactoryDetailsBinding((LinearLayout) rootView, factoryIntroduce,
                    jdBuy, oBuy, rcvMaterialCase, rcvMaterialFile, rcvMaterialLabel,
                    tvMaterialBrand, tvMaterialName, tvMaterialSpecification, tvMaterialType,
                    tvReferencePrice, zkBuy);
        }
        // getResourceName turns the int ID into its full resource name, and the exception is
        // thrown in place of returning a binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
