/*
 * Wraps the cell_quality_check layout: a ConstraintLayout root holding two ImageViews, an
 * ImageButton, a LinearLayout, a ProgressBar and three TextViews. inflate builds the tree and
 * passes it to bind. bind fetches each of the eight children by id, in field order, and returns a
 * binding only if every lookup succeeds. Otherwise it throws with the name of the first id not
 * found.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellQualityCheckBinding implements ViewBinding {
    /**
     * The root as given to bind, cast to ConstraintLayout and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgAccepted;

    /**
     * An ImageButton rather than an ImageView, so the view under this id in the layout must be an
     * ImageButton or a subclass.
     */
    @NonNull
    public final ImageButton imgCheck;

    @NonNull
    public final ImageView imgPic;

    @NonNull
    public final LinearLayout linearLayout11;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView txtDec;

    @NonNull
    public final TextView txtItemName;

    @NonNull
    public final TextView txtRateOfWork;

    /**
     * Private, so the eight child references always come from bind's checked lookups.
     */
    private CellQualityCheckBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgAccepted, @NonNull ImageButton imgCheck,
            @NonNull ImageView imgPic, @NonNull LinearLayout linearLayout11,
            @NonNull ProgressBar progressBar, @NonNull TextView txtDec,
            @NonNull TextView txtItemName, @NonNull TextView txtRateOfWork) {
        this.rootView = rootView;
        this.imgAccepted = imgAccepted;
        this.imgCheck = imgCheck;
        this.imgPic = imgPic;
        this.linearLayout11 = linearLayout11;
        this.progressBar = progressBar;
        this.txtDec = txtDec;
        this.txtItemName = txtItemName;
        this.txtRateOfWork = txtRateOfWork;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CellQualityCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellQualityCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout parameters only. Attaching happens below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.cell_quality_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Called after any addView, so a missing child leaves the root attached when bind throws.
        return bind(root);
    }

    @NonNull
    public static CellQualityCheckBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Eight lookups run in sequence; the earliest missing one, for example imgAccepted before
        // imgCheck, is the one the message names.
        missingId: {
            id = R.id.imgAccepted;
            ImageView imgAccepted = rootView.findViewById(id);
            if (imgAccepted == null) {
                break missingId;
            }

            id = R.id.imgCheck;
            // findViewById takes its type from the assignment. A view with id imgCheck that is a
            // plain ImageView, and not an ImageButton, throws ClassCastException here instead of
            // being treated as missing.
            ImageButton imgCheck = rootView.findViewById(id);
            if (imgCheck == null) {
                break missingId;
            }

            id = R.id.imgPic;
            ImageView imgPic = rootView.findViewById(id);
            if (imgPic == null) {
                break missingId;
            }

            id = R.id.linearLayout11;
            LinearLayout linearLayout11 = rootView.findViewById(id);
            if (linearLayout11 == null) {
                break missingId;
            }

            id = R.id.progressBar;
            // The field type is the platform ProgressBar, so a view under this id that is not a
            // ProgressBar throws ClassCastException instead of binding.
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.txtDec;
            TextView txtDec = rootView.findViewById(id);
            if (txtDec == null) {
                break missingId;
            }

            id = R.id.txtItemName;
            TextView txtItemName = rootView.findViewById(id);
            if (txtItemName == null) {
                break missingId;
            }

            id = R.id.txtRateOfWork;
            TextView txtRateOfWork = rootView.findViewById(id);
            if (txtRateOfWork == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes only after all eight children are found, so a wrong
            // root type is reported last.
            return new CellQualityCheckBinding((ConstraintLayout) rootView, imgAccepted, imgCheck,
                    imgPic, linearLayout11, progressBar, txtDec, txtItemName, txtRateOfWork);
        }
        // Resolves the id of the missing child into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
