/*
 * Binds the fragment_eq_details_manager layout to typed references for its LinearLayout root, a
 * FrameLayout, a RadioGroup and three RadioButtons. Both inflate overloads inflate the layout and
 * hand the root to bind. bind looks up each child by id and either returns a complete binding or
 * throws, so no field of a returned instance is null.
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

public final class FragmentEqDetailsManagerBinding implements ViewBinding {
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

    @NonNull
    public final RadioButton tvEQHistory;

    /**
     * Private, so instances come only from bind after all five views have been found.
     */
    private FragmentEqDetailsManagerBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout framePage, @NonNull RadioGroup rdg,
            @NonNull RadioButton tvEQBom, @NonNull RadioButton tvEQDetails,
            @NonNull RadioButton tvEQHistory) {
        this.rootView = rootView;
        this.framePage = framePage;
        this.rdg = rdg;
        this.tvEQBom = tvEQBom;
        this.tvEQDetails = tvEQDetails;
        this.tvEQHistory = tvEQHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEqDetailsManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEqDetailsManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than the parent.
        // A given parent only supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_eq_details_manager, parent, false);
        // A true attachToParent with a null parent makes addView throw a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEqDetailsManagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The first failed lookup breaks out with its id still in id. For example, if rdg is
        // missing, the error names R.id.rdg and the three buttons are never searched.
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

            id = R.id.tvEQHistory;
            RadioButton tvEQHistory = rootView.findViewById(id);
            if (tvEQHistory == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new FragmentEqDetailsManagerBinding((LinearLayout) rootView, framePage, rdg,
                    tvEQBom, tvEQDetails, tvEQHistory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
