/*
 * Binds the five views of layout fragment_add_model_num, whose top view is a NestedScrollView, to
 * typed final fields. The inflate overloads build the tree, add it to a parent if asked, and pass
 * it to bind. bind looks up each id in a fixed order, then either builds the object or throws,
 * naming the first missing id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentAddModelNumBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final TextView eqType;

    @NonNull
    public final TextView tvCompany;

    /**
     * Held as an EditText, so its text can be edited, unlike eqType and tvCompany, which are plain
     * TextViews.
     */
    @NonNull
    public final EditText tvEqName;

    @NonNull
    public final EditText tvModelName;

    private FragmentAddModelNumBinding(@NonNull NestedScrollView rootView, @NonNull Button btnSubmit,
            @NonNull TextView eqType, @NonNull TextView tvCompany, @NonNull EditText tvEqName,
            @NonNull EditText tvModelName) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.eqType = eqType;
        this.tvCompany = tvCompany;
        this.tvEqName = tvEqName;
        this.tvModelName = tvModelName;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddModelNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddModelNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false for attachToRoot makes inflate return the NestedScrollView itself, which
        // bind needs to cast. The parent, if given, only supplies layout parameters and is
        // attached by the explicit addView below.
        View root = inflater.inflate(R.layout.fragment_add_model_num, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must be non-null on that path.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddModelNumBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Any null lookup breaks out with id set to that view's id. Because the ids are searched
        // in the same order every time, the one reported is the first absent one in this sequence.
        missingId: {
            id = R.id.btnSubmit;
            Button btnSubmit = rootView.findViewById(id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.eqType;
            TextView eqType = rootView.findViewById(id);
            if (eqType == null) {
                break missingId;
            }

            id = R.id.tvCompany;
            TextView tvCompany = rootView.findViewById(id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tvEqName;
            EditText tvEqName = rootView.findViewById(id);
            if (tvEqName == null) {
                break missingId;
            }

            id = R.id.tvModelName;
            EditText tvModelName = rootView.findViewById(id);
            if (tvModelName == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast throws ClassCastException if
            // the root is not a NestedScrollView.
            return new FragmentAddModelNumBinding((NestedScrollView) rootView, btnSubmit, eqType, tvCompany, tvEqName,
                    tvModelName);
        }
        // Converts the id to its resource name so the message names the missing view, then throws.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
