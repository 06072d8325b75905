/*
 * Binds the fragment_eq_details_manager_w layout, whose root is a LinearLayout, to a FrameLayout,
 * a RadioGroup and two RadioButtons. Callers get an instance from either inflate overload, both of
 * which end in bind, or by calling bind on an existing view tree. bind returns only when all four
 * views are found and throws otherwise.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEqDetailsManagerWBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout framePage;

    @NonNull
    public final RadioGroup rdg;

    @NonNull
    public final RadioButton tvEQBom;

    @NonNull
    public final RadioButton tvEQDetails;

    /**
     * Reached only through bind, so each argument has already been checked for null.
     */
    private FragmentEqDetailsManagerWBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout framePage, @NonNull RadioGroup rdg,
            @NonNull RadioButton tvEQBom, @NonNull RadioButton tvEQDetails) {
        this.rootView = rootView;
        this.framePage = framePage;
        this.rdg = rdg;
        this.tvEQBom = tvEQBom;
        this.tvEQDetails = tvEQDetails;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEqDetailsManagerWBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no parent layout params and is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEqDetailsManagerWBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root. The parent only shapes layout
        // params, and attachment happens below when requested.
        View root = inflater.inflate(R.layout.fragment_eq_details_manager_w, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEqDetailsManagerWBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run in the order frame_page, rdg, tvEQBom, tvEQDetails, and the first null exits
        // with that view's id left in id.
        missingId: {
            id = R.id.frame_page;
            FrameLayout framePage = rootView.findViewById(id);
            if (framePage == null) {
                break missingId;
            }

            id = R.id.rdg;
            RadioGroup rdg = rootView.findViewById(id);
            if (rdg == null) {
                break missingId;
            }

            id = R.id.tvEQBom;
            RadioButton tvEQBom = rootView.findViewById(id);
            if (tvEQBom == null) {
                break missingId;
            }

            id = R.id.tvEQDetails;
            RadioButton tvEQDetails = rootView.findViewById(id);
            if (tvEQDetails == null) {
                break missingId;
            }

            return new FragmentEqDetailsManagerWBinding((LinearLayout) rootView, framePage, rdg,
                    tvEQBom, tvEQDetails);
        }
        // The numeric id is turned into its resource name so the exception message says which view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
