/*
 * Wraps the cell_psn_wh0 layout, a LinearLayout root with the TextViews tvPsnName, tvWH and tvWO.
 * It has the same fields as CellPsnWhBinding but inflates a different layout, so the two types
 * cannot be swapped. inflate creates the tree and bind fills in the references or throws on the
 * first missing id.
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

public final class CellPsnWh0Binding implements ViewBinding {
    /**
     * getRoot returns this reference, and bind assigns it by casting its argument to LinearLayout.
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
     * Only bind calls this, and it does so after confirming that each TextView exists.
     */
    private CellPsnWh0Binding(@NonNull LinearLayout rootView, @NonNull TextView tvPsnName,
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
    public static CellPsnWh0Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellPsnWh0Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here. Attaching happens below, so passing
        // true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.cell_psn_wh0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellPsnWh0Binding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Checks tvPsnName, then tvWH, then tvWO; the first one absent is the one named in the
        // thrown exception.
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

            // Casting the root comes last, so a non-LinearLayout root fails with
            // ClassCastException only once all three children have been found.
            return new CellPsnWh0Binding((LinearLayout) rootView, tvPsnName, tvWH, tvWO);
        }
        // Turns the failed numeric id into its resource name, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
