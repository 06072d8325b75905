/*
 * Wraps the cell_recycler_test layout: a LinearLayout root holding one TextView, txtTest. inflate
 * builds the tree and bind checks for that one child. With just one lookup, bind tests it directly
 * and skips the labeled block the other bindings use.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellRecyclerTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtTest;

    /**
     * Private, so the only way to get an instance is through bind's null check.
     */
    private CellRecyclerTestBinding(@NonNull LinearLayout rootView, @NonNull TextView txtTest) {
        this.rootView = rootView;
        this.txtTest = txtTest;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellRecyclerTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellRecyclerTestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters. Attaching is done below with addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.cell_recycler_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellRecyclerTestBinding bind(@NonNull View rootView) {
        // The explicit cast does what the assignment would infer anyway; a view with this id that
        // is not a TextView throws ClassCastException.
        TextView txtTest = (TextView) rootView.findViewById(R.id.txtTest);
        if (txtTest == null) {
            // The id constant is resolved again here, since no id variable is kept, and turned
            // into its resource name for the message.
            String missingId = rootView.getResources().getResourceName(R.id.txtTest);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast only after txtTest is found, so a non-LinearLayout root throws
        // ClassCastException at this point.
        return new CellRecyclerTestBinding(((LinearLayout) rootView), txtTest);
    }
}
