/*
 * Holds typed references to the LinearLayout root of the cell_eq_history layout and its fifteen
 * child views. inflate builds the view tree from that layout and passes it straight to bind. bind
 * looks up each child by id in a fixed order and either returns a holder with every reference
 * filled or throws NullPointerException naming the first id it could not find. The holder keeps
 * only these view references, and callers read its public fields to fill in the layout.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellEqHistoryBinding implements ViewBinding {
  /**
   * getRoot returns this view; bind casts the view it was given to LinearLayout, so this is that
   * same object, not a looked-up child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView EQHistory2;

  @NonNull
  public final TextView actFinishTime;

  @NonNull
  public final TextView eqFallure;

  @NonNull
  public final LinearLayout layOp;

  @NonNull
  public final LinearLayout layPrj;

  @NonNull
  public final LinearLayout layTime1;

  @NonNull
  public final LinearLayout layTimePsn;

  @NonNull
  public final TextView prjCode;

  @NonNull
  public final TextView prjTeamLeaderCn;

  @NonNull
  public final TextView repair;

  @NonNull
  public final TextView replace;

  /**
   * This is the only non-text child here; because findViewById is generic, the assignment in bind
   * casts to ImageView and throws ClassCastException if the layout puts another view type at
   * R.id.tv2.
   */
  @NonNull
  public final ImageView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvPrjCode;

  @NonNull
  public final TextView tvTimeDescription;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument was found.
   */
  private CellEqHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView EQHistory2,
      @NonNull TextView actFinishTime, @NonNull TextView eqFallure, @NonNull LinearLayout layOp,
      @NonNull LinearLayout layPrj, @NonNull LinearLayout layTime1,
      @NonNull LinearLayout layTimePsn, @NonNull TextView prjCode,
      @NonNull TextView prjTeamLeaderCn, @NonNull TextView repair, @NonNull TextView replace,
      @NonNull ImageView tv2, @NonNull TextView tv3, @NonNull TextView tvPrjCode,
      @NonNull TextView tvTimeDescription) {
    this.rootView = rootView;
    this.EQHistory2 = EQHistory2;
    this.actFinishTime = actFinishTime;
    this.eqFallure = eqFallure;
    this.layOp = layOp;
    this.layPrj = layPrj;
    this.layTime1 = layTime1;
    this.layTimePsn = layTimePsn;
    this.prjCode = prjCode;
    this.prjTeamLeaderCn = prjTeamLeaderCn;
    this.repair = repair;
    this.replace = replace;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvPrjCode = tvPrjCode;
    this.tvTimeDescription = tvTimeDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater gives the root no layout params from a container and leaves it
   * detached; the caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static CellEqHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater with attach set to false, so it only supplies layout params
   * for the root; adding to the parent happens separately below, and only when attachToParent is
   * true.
   */
  @NonNull
  public static CellEqHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_eq_history, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so a child may sit at any depth in the
   * layout; rootView itself must be a LinearLayout or the cast at the constructor call throws
   * ClassCastException.
   */
  @NonNull
  public static CellEqHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that failed; for example, if eqFallure is absent, id holds R.id.eqFallure and the
    // message names that resource.
    missingId: {
      id = R.id.EQHistory2;
      TextView EQHistory2 = rootView.findViewById(id);
      if (EQHistory2 == null) {
        break missingId;
      }

      id = R.id.actFinishTime;
      TextView actFinishTime = rootView.findViewById(id);
      if (actFinishTime == null) {
        break missingId;
      }

      id = R.id.eqFallure;
      TextView eqFallure = rootView.findViewById(id);
      if (eqFallure == null) {
        break missingId;
      }

      id = R.id.layOp;
      LinearLayout layOp = rootView.findViewById(id);
      if (layOp == null) {
        break missingId;
      }

      id = R.id.layPrj;
      LinearLayout layPrj = rootView.findViewById(id);
      if (layPrj == null) {
        break missingId;
      }

      id = R.id.layTime1;
      LinearLayout layTime1 = rootView.findViewById(id);
      if (layTime1 == null) {
        break missingId;
      }

      id = R.id.layTimePsn;
      LinearLayout layTimePsn = rootView.findViewById(id);
      if (layTimePsn == null) {
        break missingId;
      }

      id = R.id.prjCode;
      TextView prjCode = rootView.findViewById(id);
      if (prjCode == null) {
        break missingId;
      }

      id = R.id.prjTeamLeaderCn;
      TextView prjTeamLeaderCn = rootView.findViewById(id);
      if (prjTeamLeaderCn == null) {
        break missingId;
      }

      id = R.id.repair;
      TextView repair = rootView.findViewById(id);
      if (repair == null) {
        break missingId;
      }

      id = R.id.replace;
      TextView replace = rootView.findViewById(id);
      if (replace == null) {
        break missingId;
      }

      id = R.id.tv2;
      ImageView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = rootView.findViewById(id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvPrjCode;
      TextView tvPrjCode = rootView.findViewById(id);
      if (tvPrjCode == null) {
        break missingId;
      }

      id = R.id.tvTimeDescription;
      TextView tvTimeDescription = rootView.findViewById(id);
      if (tvTimeDescription == null) {
        break missingId;
      }

      // This line is reached only after all fifteen lookups returned non-null views.
      return new CellEqHistoryBinding((LinearLayout) rootView, EQHistory2, actFinishTime, eqFallure,
          layOp, layPrj, layTime1, layTimePsn, prjCode, prjTeamLeaderCn, repair, replace, tv2, tv3,
          tvPrjCode, tvTimeDescription);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
