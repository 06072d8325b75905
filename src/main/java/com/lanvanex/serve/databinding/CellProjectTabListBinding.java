/*
 * Wraps the cell_project_tab_list layout, a LinearLayout root holding three TextViews. inflate
 * builds the tree and passes it to bind. bind finds the three children by id in order and either
 * returns a complete binding or throws, naming the first id it could not find.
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

public final class CellProjectTabListBinding implements ViewBinding {
    /**
     * Returned by getRoot and cast from the view given to bind, so bind requires a LinearLayout
     * root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtProNum;

    @NonNull
    public final TextView txtProState;

    @NonNull
    public final TextView txtProStateLine1;

    /**
     * Reached only through bind, after all three views have been checked for null.
     */
    private CellProjectTabListBinding(@NonNull LinearLayout rootView, @NonNull TextView txtProNum,
            @NonNull TextView txtProState, @NonNull TextView txtProStateLine1) {
        this.rootView = rootView;
        this.txtProNum = txtProNum;
        this.txtProState = txtProState;
        this.txtProStateLine1 = txtProStateLine1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellProjectTabListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellProjectTabListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is refused during inflation and done afterwards with addView. When
        // attachToParent is true, parent must not be null, or addView throws.
        View root = inflater.inflate(R.layout.cell_project_tab_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The checks run in the order txtProNum, txtProState, txtProStateLine1, so when several are
     * absent the earliest one is reported.
     */
    @NonNull
    public static CellProjectTabListBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.txtProNum;
            TextView txtProNum = rootView.findViewById(id);
            if (txtProNum == null) {
                break missingId;
            }

            id = R.id.txtProState;
            TextView txtProState = rootView.findViewById(id);
            if (txtProState == null) {
                break missingId;
            }

            id = R.id.txtProStateLine1;
            TextView txtProStateLine1 = rootView.findViewById(id);
            if (txtProStateLine1 == null) {
                break missingId;
            }

            // The cast happens only after the lookups, so a non-LinearLayout root that still holds
            // all three ids fails here with ClassCastException.
            return new CellProjectTabListBinding((LinearLayout) rootView, txtProNum, txtProState,
                    txtProStateLine1);
        }
        // id still holds the id that failed, and it is resolved to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
