/*
 * Wraps the cell_psn_wh layout: a LinearLayout root whose TextViews tvPsnName, tvWH and tvWO are
 * exposed as final fields. inflate builds the tree and bind resolves each field by id, returning
 * only a fully populated binding. It matches CellPsnWh0Binding member for member and differs only
 * in the layout resource it inflates.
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

public final class CellPsnWhBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind fills it with its own argument cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvPsnName;

    @NonNull
    public final TextView tvWH;

    @NonNull
    public final TextView tvWO;

    /**
     * Private so that every instance passes through bind's null checks first.
     */
    private CellPsnWhBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPsnName,
            @NonNull TextView tvWH, @NonNull TextView tvWO) {
        this.rootView = rootView;
        this.tvPsnName = tvPsnName;
        this.tvWH = tvWH;
        this.tvWO = tvWO;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellPsnWhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellPsnWhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches to the parent. The parent, which must then be non-null, is
        // joined below only when attachToParent is true.
        View root = inflater.inflate(R.layout.cell_psn_wh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child id throws while the root already sits in
        // the parent.
        return bind(root);
    }

    @NonNull
    public static CellPsnWhBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Lookups go in field order and stop at the first null, whose id is then reported by the
        // code after the block.
        missingId: {
            id = R.id.tvPsnName;
            TextView tvPsnName = rootView.findViewById(id);
            if (tvPsnName == null) {
                break missingId;
            }

            id = R.id.tvWH;
            TextView tvWH = rootView.findViewById(id);
            if (tvWH == null) {
                break missingId;
            }

            id = R.id.tvWO;
            TextView tvWO = rootView.findViewById(id);
            if (tvWO == null) {
                break missingId;
            }

            // The LinearLayout cast is the final check: a root of another class throws
            // ClassCastException even though all its children exist.
            return new CellPsnWhBinding((LinearLayout) rootView, tvPsnName, tvWH, tvWO);
        }
        // Resolves the id of the missing view into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
