/*
 * Binds the cell_project_repair_parts2 layout, a LinearLayout root holding fifteen views, to typed
 * fields. These are nine TextViews, the LinearLayouts layCarryOutLog, layMaintDesc, layPicRcv1 and
 * layQ, the RelativeLayout layPsn and one RecyclerView. inflate produces the root and passes it to
 * bind, which looks up each child by ID in declaration order and throws naming the first missing
 * one. Only when all fifteen are found does bind call the private constructor. Fields are public
 * and final, so holders read the views directly but cannot swap them.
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

public final class CellProjectRepairParts2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ConfirmBy;

  /**
   * Like ConfirmBy, this field starts with a capital letter because its name mirrors the R.id
   * constant that bind uses for it.
   */
  @NonNull
  public final TextView PieceStatus;

  @NonNull
  public final TextView carryOutLog;

  @NonNull
  public final TextView finisheBy;

  @NonNull
  public final TextView finisheTime;

  @NonNull
  public final LinearLayout layCarryOutLog;

  @NonNull
  public final LinearLayout layMaintDesc;

  @NonNull
  public final LinearLayout layPicRcv1;

  @NonNull
  public final RelativeLayout layPsn;

  @NonNull
  public final LinearLayout layQ;

  @NonNull
  public final TextView maintDesc;

  @NonNull
  public final TextView pieceName;

  /**
   * Bound from R.id.piecePosition1, not piecePosition, so this layout needs that exact ID.
   */
  @NonNull
  public final TextView piecePosition1;

  @NonNull
  public final RecyclerView rcvProjectDetailsPic;

  @NonNull
  public final TextView tvQues;

  private CellProjectRepairParts2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView ConfirmBy, @NonNull TextView PieceStatus, @NonNull TextView carryOutLog,
      @NonNull TextView finisheBy, @NonNull TextView finisheTime,
      @NonNull LinearLayout layCarryOutLog, @NonNull LinearLayout layMaintDesc,
      @NonNull LinearLayout layPicRcv1, @NonNull RelativeLayout layPsn, @NonNull LinearLayout layQ,
      @NonNull TextView maintDesc, @NonNull TextView pieceName, @NonNull TextView piecePosition1,
      @NonNull RecyclerView rcvProjectDetailsPic, @NonNull TextView tvQues) {
    this.rootView = rootView;
    this.ConfirmBy = ConfirmBy;
    this.PieceStatus = PieceStatus;
    this.carryOutLog = carryOutLog;
    this.finisheBy = finisheBy;
    this.finisheTime = finisheTime;
    this.layCarryOutLog = layCarryOutLog;
    this.layMaintDesc = layMaintDesc;
    this.layPicRcv1 = layPicRcv1;
    this.layPsn = layPsn;
    this.layQ = layQ;
    this.maintDesc = maintDesc;
    this.pieceName = pieceName;
    this.piecePosition1 = piecePosition1;
    this.rcvProjectDetailsPic = rcvProjectDetailsPic;
    this.tvQues = tvQues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectRepairParts2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectRepairParts2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, and attaching happens afterwards only on request. The
    // returned root therefore has either no parent or the given one, and a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.cell_project_repair_parts2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectRepairParts2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // id is reassigned before every lookup, so the break leaves it at the failed one. With
    // PieceStatus and tvQues both missing, the message names PieceStatus, the second check.
    missingId: {
      id = R.id.ConfirmBy;
      TextView ConfirmBy = (TextView) rootView.findViewById(id);
      if (ConfirmBy == null) {
        break missingId;
      }

      id = R.id.PieceStatus;
      TextView PieceStatus = (TextView) rootView.findViewById(id);
      if (PieceStatus == null) {
        break missingId;
      }

      id = R.id.carryOutLog;
      TextView carryOutLog = (TextView) rootView.findViewById(id);
      if (carryOutLog == null) {
        break missingId;
      }

      id = R.id.finisheBy;
      TextView finisheBy = (TextView) rootView.findViewById(id);
      if (finisheBy == null) {
        break missingId;
      }

      id = R.id.finisheTime;
      TextView finisheTime = (TextView) rootView.findViewById(id);
      if (finisheTime == null) {
        break missingId;
      }

      id = R.id.layCarryOutLog;
      LinearLayout layCarryOutLog = (LinearLayout) rootView.findViewById(id);
      if (layCarryOutLog == null) {
        break missingId;
      }

      id = R.id.layMaintDesc;
      LinearLayout layMaintDesc = (LinearLayout) rootView.findViewById(id);
      if (layMaintDesc == null) {
        break missingId;
      }

      id = R.id.layPicRcv1;
      LinearLayout layPicRcv1 = (LinearLayout) rootView.findViewById(id);
      if (layPicRcv1 == null) {
        break missingId;
      }

      id = R.id.layPsn;
      // layPsn is the only RelativeLayout here. If the layout declares another type under this ID,
      // the cast throws a ClassCastException before any later lookup runs.
      RelativeLayout layPsn = (RelativeLayout) rootView.findViewById(id);
      if (layPsn == null) {
        break missingId;
      }

      id = R.id.layQ;
      LinearLayout layQ = (LinearLayout) rootView.findViewById(id);
      if (layQ == null) {
        break missingId;
      }

      id = R.id.maintDesc;
      TextView maintDesc = (TextView) rootView.findViewById(id);
      if (maintDesc == null) {
        break missingId;
      }

      id = R.id.pieceName;
      TextView pieceName = (TextView) rootView.findViewById(id);
      if (pieceName == null) {
        break missingId;
      }

      id = R.id.piecePosition1;
      TextView piecePosition1 = (TextView) rootView.findViewById(id);
      if (piecePosition1 == null) {
        break missingId;
      }

      id = R.id.rcvProjectDetailsPic;
      // The RecyclerView is only located here; this class sets no adapter or layout manager on it.
      RecyclerView rcvProjectDetailsPic = (RecyclerView) rootView.findViewById(id);
      if (rcvProjectDetailsPic == null) {
        break missingId;
      }

      id = R.id.tvQues;
      TextView tvQues = (TextView) rootView.findViewById(id);
      if (tvQues == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all fifteen lookups pass, so a
      // root of another type throws a ClassCastException only when every child exists.
      return new CellProjectRepairParts2Binding((LinearLayout) rootView, ConfirmBy, PieceStatus,
          carryOutLog, finisheBy, finisheTime, layCarryOutLog, layMaintDesc, layPicRcv1, layPsn,
          layQ, maintDesc, pieceName, piecePosition1, rcvProjectDetailsPic, tvQues);
    }
    // The message carries the ID's package:type/entry name, so a missing tvQues yields one ending
    // in id/tvQues.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
