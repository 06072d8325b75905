/*
 * Binds the fragment_eq_details_w_m layout: a RelativeLayout root holding the TextView btnSubmit,
 * the LinearLayout submitLayout and an included view bound as a FragmentEqDetailsWBinding. bind
 * finds btnSubmit, then the view with id detail, which it hands to FragmentEqDetailsWBinding.bind,
 * then submitLayout. A missing view at this level throws here, while a missing view inside detail
 * throws from the nested bind.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEqDetailsWMBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnSubmit;

    /**
     * Holds the nested binding, not a View; the included view itself is reached through
     * detail.getRoot().
     */
    @NonNull
    public final FragmentEqDetailsWBinding detail;

    @NonNull
    public final LinearLayout submitLayout;

    private FragmentEqDetailsWMBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSubmit,
            @NonNull FragmentEqDetailsWBinding detail, @NonNull LinearLayout submitLayout) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.detail = detail;
        this.submitLayout = submitLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentEqDetailsWMBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEqDetailsWMBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is kept unattached so bind receives this layout's RelativeLayout root and not
        // the parent.
        View root = inflater.inflate(R.layout.fragment_eq_details_w_m, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentEqDetailsWMBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            TextView btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.detail;
            // Looked up as a plain View because it is only passed on to the nested bind, which
            // checks its children and casts it to LinearLayout.
            View detail = rootView.findViewById(id);
            if (detail == null) {
                break missingId;
            }
            // Runs before submitLayout is checked. If detail lacks one of its own children, the
            // nested NullPointerException names that child and submitLayout is never searched.
            FragmentEqDetailsWBinding binding_detail = FragmentEqDetailsWBinding.bind(detail);

            id = R.id.submitLayout;
            LinearLayout submitLayout = rootView.findViewById(id);
            if (submitLayout == null) {
                break missingId;
            }

            return new FragmentEqDetailsWMBinding((RelativeLayout) rootView, btnSubmit,
                    binding_detail, submitLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
