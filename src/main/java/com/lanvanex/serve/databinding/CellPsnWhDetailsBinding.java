/*
 * Wraps the cell_psn_wh_details layout: a LinearLayout root and four TextViews. The field
 * constraintLayout is not a separate child. bind sets it to the root itself, so it and getRoot
 * return the same object. inflate builds the tree and bind then looks up the four text fields by
 * id, returning a binding only if all are present.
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

public final class CellPsnWhDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView, because bind assigns it by casting the root rather than
     * by an id lookup.
     */
    @NonNull
    public final LinearLayout constraintLayout;

    @NonNull
    public final TextView tvPicNum;

    @NonNull
    public final TextView tvPrjCode;

    @NonNull
    public final TextView tvPrjManager;

    @NonNull
    public final TextView tvWHNum;

    /**
     * Called only from bind, which passes the root twice, once as rootView and once as
     * constraintLayout.
     */
    private CellPsnWhDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout constraintLayout, @NonNull TextView tvPicNum,
            @NonNull TextView tvPrjCode, @NonNull TextView tvPrjManager,
            @NonNull TextView tvWHNum) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.tvPicNum = tvPicNum;
        this.tvPrjCode = tvPrjCode;
        this.tvPrjManager = tvPrjManager;
        this.tvWHNum = tvWHNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellPsnWhDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellPsnWhDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout parameters. Any attachment is done by addView below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.cell_psn_wh_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellPsnWhDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException here, before any missing id can be reported. The same check also
            // keeps the later cast at the return from failing.
            LinearLayout constraintLayout = (LinearLayout) rootView;

            // From here on, the four ids are checked in order and the first absent one ends the
            // block.
            id = R.id.tvPicNum;
            TextView tvPicNum = rootView.findViewById(id);
            if (tvPicNum == null) {
                break missingId;
            }

            id = R.id.tvPrjCode;
            TextView tvPrjCode = rootView.findViewById(id);
            if (tvPrjCode == null) {
                break missingId;
            }

            id = R.id.tvPrjManager;
            TextView tvPrjManager = rootView.findViewById(id);
            if (tvPrjManager == null) {
                break missingId;
            }

            id = R.id.tvWHNum;
            TextView tvWHNum = rootView.findViewById(id);
            if (tvWHNum == null) {
                break missingId;
            }

            // rootView and constraintLayout receive the same view, cast twice.
            return new CellPsnWhDetailsBinding((LinearLayout) rootView, constraintLayout,
                    tvPicNum, tvPrjCode, tvPrjManager, tvWHNum);
        }
        // Converts the failed id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
