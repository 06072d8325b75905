/*
 * Holds direct references to the views of the cell_project_repair_parts layout: a LinearLayout
 * root with eighteen children, made up of text fields, wrapper layouts and three RecyclerViews.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up every child by id
 * and calls the private constructor only once all of them are found. bind can also wrap a tree
 * inflated elsewhere, provided its root is a LinearLayout. The object keeps only final references,
 * so each binding belongs to exactly one inflated tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellProjectRepairPartsBinding implements ViewBinding {
    /**
     * The root as bind received it, cast to LinearLayout and later returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ConfirmBy;

    @NonNull
    public final TextView PieceStatus;

    @NonNull
    public final TextView carryOutLog;

    @NonNull
    public final TextView finisheBy;

    @NonNull
    public final TextView finisheTime;

    @NonNull
    public final LinearLayout layMaintDesc;

    @NonNull
    public final LinearLayout layPicRcv1;

    @NonNull
    public final LinearLayout layPicRcv2;

    @NonNull
    public final LinearLayout layPicRcv3;

    @NonNull
    public final RelativeLayout layPsn;

    @NonNull
    public final LinearLayout layQ;

    @NonNull
    public final TextView maintDesc;

    @NonNull
    public final TextView pieceName;

    @NonNull
    public final TextView piecePosition1;

    @NonNull
    public final RecyclerView rcvProjectDetailsPic;

    @NonNull
    public final RecyclerView rcvProjectDetailsPic2;

    @NonNull
    public final RecyclerView rcvProjectDetailsPic3;

    @NonNull
    public final TextView tvQues;

    /**
     * The constructor is private, so instances come only from bind, and bind has already checked
     * every argument for null.
     */
    private CellProjectRepairPartsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView ConfirmBy, @NonNull TextView PieceStatus,
            @NonNull TextView carryOutLog, @NonNull TextView finisheBy,
            @NonNull TextView finisheTime, @NonNull LinearLayout layMaintDesc,
            @NonNull LinearLayout layPicRcv1, @NonNull LinearLayout layPicRcv2,
            @NonNull LinearLayout layPicRcv3, @NonNull RelativeLayout layPsn,
            @NonNull LinearLayout layQ, @NonNull TextView maintDesc, @NonNull TextView pieceName,
            @NonNull TextView piecePosition1, @NonNull RecyclerView rcvProjectDetailsPic,
            @NonNull RecyclerView rcvProjectDetailsPic2,
            @NonNull RecyclerView rcvProjectDetailsPic3, @NonNull TextView tvQues) {
        this.rootView = rootView;
        this.ConfirmBy = ConfirmBy;
        this.PieceStatus = PieceStatus;
        this.carryOutLog = carryOutLog;
        this.finisheBy = finisheBy;
        this.finisheTime = finisheTime;
        this.layMaintDesc = layMaintDesc;
        this.layPicRcv1 = layPicRcv1;
        this.layPicRcv2 = layPicRcv2;
        this.layPicRcv3 = layPicRcv3;
        this.layPsn = layPsn;
        this.layQ = layQ;
        this.maintDesc = maintDesc;
        this.pieceName = pieceName;
        this.piecePosition1 = piecePosition1;
        this.rcvProjectDetailsPic = rcvProjectDetailsPic;
        this.rcvProjectDetailsPic2 = rcvProjectDetailsPic2;
        this.rcvProjectDetailsPic3 = rcvProjectDetailsPic3;
        this.tvQues = tvQues;
    }

    /**
     * Satisfies ViewBinding; this LinearLayout is the view a caller attaches to a container, since
     * the children above all live inside it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from any container and is
     * attached to nothing.
     */
    @NonNull
    public static CellProjectRepairPartsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CellProjectRepairPartsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters can be built for that
        // container. Attaching is always refused here and done below by addView instead. If
        // attachToParent is true while parent is null, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.cell_project_repair_parts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a layout missing a child id throws while the root is
        // already inside the parent.
        return bind(root);
    }

    /**
     * Looks up the children in field order, and the first null stops the search. If both ConfirmBy
     * and PieceStatus are absent, only ConfirmBy is named in the exception.
     */
    @NonNull
    public static CellProjectRepairPartsBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // The labeled block lets all eighteen checks exit to one shared throw. Control never falls
        // off its end, because the block's last statement returns.
        missingId: {
            id = R.id.ConfirmBy;
            // findViewById infers TextView from the assignment, so a view with this id but an
            // unrelated class throws ClassCastException here instead of yielding null.
            TextView ConfirmBy = rootView.findViewById(id);
            if (ConfirmBy == null) {
                break missingId;
            }

            id = R.id.PieceStatus;
            TextView PieceStatus = rootView.findViewById(id);
            if (PieceStatus == null) {
                break missingId;
            }

            id = R.id.carryOutLog;
            TextView carryOutLog = rootView.findViewById(id);
            if (carryOutLog == null) {
                break missingId;
            }

            id = R.id.finisheBy;
            TextView finisheBy = rootView.findViewById(id);
            if (finisheBy == null) {
                break missingId;
            }

            id = R.id.finisheTime;
            TextView finisheTime = rootView.findViewById(id);
            if (finisheTime == null) {
                break missingId;
            }

            id = R.id.layMaintDesc;
            LinearLayout layMaintDesc = rootView.findViewById(id);
            if (layMaintDesc == null) {
                break missingId;
            }

            id = R.id.layPicRcv1;
            LinearLayout layPicRcv1 = rootView.findViewById(id);
            if (layPicRcv1 == null) {
                break missingId;
            }

            id = R.id.layPicRcv2;
            LinearLayout layPicRcv2 = rootView.findViewById(id);
            if (layPicRcv2 == null) {
                break missingId;
            }

            id = R.id.layPicRcv3;
            LinearLayout layPicRcv3 = rootView.findViewById(id);
            if (layPicRcv3 == null) {
                break missingId;
            }

            id = R.id.layPsn;
            RelativeLayout layPsn = rootView.findViewById(id);
            if (layPsn == null) {
                break missingId;
            }

            id = R.id.layQ;
            LinearLayout layQ = rootView.findViewById(id);
            if (layQ == null) {
                break missingId;
            }

            id = R.id.maintDesc;
            TextView maintDesc = rootView.findViewById(id);
            if (maintDesc == null) {
                break missingId;
            }

            id = R.id.pieceName;
            TextView pieceName = rootView.findViewById(id);
            if (pieceName == null) {
                break missingId;
            }

            id = R.id.piecePosition1;
            TextView piecePosition1 = rootView.findViewById(id);
            if (piecePosition1 == null) {
                break missingId;
            }

            id = R.id.rcvProjectDetailsPic;
            RecyclerView rcvProjectDetailsPic = rootView.findViewById(id);
            if (rcvProjectDetailsPic == null) {
                break missingId;
            }

            id = R.id.rcvProjectDetailsPic2;
            RecyclerView rcvProjectDetailsPic2 = rootView.findViewById(id);
            if (rcvProjectDetailsPic2 == null) {
                break missingId;
            }

            id = R.id.rcvProjectDetailsPic3;
            RecyclerView rcvProjectDetailsPic3 = rootView.findViewById(id);
            if (rcvProjectDetailsPic3 == null) {
                break missingId;
            }

            id = R.id.tvQues;
            TextView tvQues = rootView.findViewById(id);
            if (tvQues == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind receives a view that is not a
            // LinearLayout. It runs only after every child lookup has succeeded.
            return new CellProjectRepairPartsBinding((LinearLayout) rootView, ConfirmBy,
                    PieceStatus, carryOutLog, finisheBy, finisheTime, layMaintDesc, layPicRcv1,
                    layPicRcv2, layPicRcv3, layPsn, layQ, maintDesc, pieceName, piecePosition1,
                    rcvProjectDetailsPic, rcvProjectDetailsPic2, rcvProjectDetailsPic3, tvQues);
        }
        // getResourceName turns the numeric id left in id into its package:type/name form, so the
        // message names the view instead of printing a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no caller ever receives a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
