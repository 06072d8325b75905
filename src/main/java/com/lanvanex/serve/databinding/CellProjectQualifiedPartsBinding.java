/*
 * Binds the cell_project_qualified_parts layout, a LinearLayout root holding sixteen views, to
 * typed fields. These are seven TextViews, the LinearLayouts layPicRcv1, layPicRcv22, layPicRcv3,
 * layQ1 and layQ2, the RelativeLayout layPsn and three RecyclerViews. Both inflate overloads
 * inflate the layout and pass its root to bind, which resolves every child by ID in declaration
 * order and throws on the first one absent. A returned binding therefore holds sixteen non-null
 * references. The binding only stores the views: nothing here sets text, visibility, adapters or
 * layout managers, which is left to whoever holds it.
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

public final class CellProjectQualifiedPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names match the R.id constants bind looks up, which is why this one starts with a
   * capital letter; renaming an ID in the layout means renaming the field and its lookup together.
   */
  @NonNull
  public final TextView ConfirmBy;

  @NonNull
  public final TextView finisheBy;

  @NonNull
  public final TextView finisheTime;

  @NonNull
  public final LinearLayout layPicRcv1;

  @NonNull
  public final LinearLayout layPicRcv22;

  @NonNull
  public final LinearLayout layPicRcv3;

  /**
   * The only child typed RelativeLayout. bind casts its lookup accordingly, so changing that
   * view's type in the layout means changing this field's type too.
   */
  @NonNull
  public final RelativeLayout layPsn;

  @NonNull
  public final LinearLayout layQ1;

  @NonNull
  public final LinearLayout layQ2;

  @NonNull
  public final TextView pieceName;

  @NonNull
  public final TextView piecePosition;

  @NonNull
  public final RecyclerView rcvProjectDetailsPic;

  @NonNull
  public final RecyclerView rcvProjectDetailsPic2;

  @NonNull
  public final RecyclerView rcvProjectDetailsPic3;

  @NonNull
  public final TextView tvQues1;

  @NonNull
  public final TextView tvQues2;

  private CellProjectQualifiedPartsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ConfirmBy, @NonNull TextView finisheBy, @NonNull TextView finisheTime,
      @NonNull LinearLayout layPicRcv1, @NonNull LinearLayout layPicRcv22,
      @NonNull LinearLayout layPicRcv3, @NonNull RelativeLayout layPsn,
      @NonNull LinearLayout layQ1, @NonNull LinearLayout layQ2, @NonNull TextView pieceName,
      @NonNull TextView piecePosition, @NonNull RecyclerView rcvProjectDetailsPic,
      @NonNull RecyclerView rcvProjectDetailsPic2, @NonNull RecyclerView rcvProjectDetailsPic3,
      @NonNull TextView tvQues1, @NonNull TextView tvQues2) {
    this.rootView = rootView;
    this.ConfirmBy = ConfirmBy;
    this.finisheBy = finisheBy;
    this.finisheTime = finisheTime;
    this.layPicRcv1 = layPicRcv1;
    this.layPicRcv22 = layPicRcv22;
    this.layPicRcv3 = layPicRcv3;
    this.layPsn = layPsn;
    this.layQ1 = layQ1;
    this.layQ2 = layQ2;
    this.pieceName = pieceName;
    this.piecePosition = piecePosition;
    this.rcvProjectDetailsPic = rcvProjectDetailsPic;
    this.rcvProjectDetailsPic2 = rcvProjectDetailsPic2;
    this.rcvProjectDetailsPic3 = rcvProjectDetailsPic3;
    this.tvQues1 = tvQues1;
    this.tvQues2 = tvQues2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectQualifiedPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectQualifiedPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView with a NullPointerException. With
    // false the root is returned unattached, though a non-null parent still shapes its layout
    // parameters.
    View root = inflater.inflate(R.layout.cell_project_qualified_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectQualifiedPartsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // There are sixteen checks in sequence, and id is overwritten before each lookup, so the break
    // leaves it at the first failure. A layout missing both layQ2 and tvQues2 therefore reports
    // layQ2.
    missingId: {
      id = R.id.ConfirmBy;
      TextView ConfirmBy = (TextView) rootView.findViewById(id);
      if (ConfirmBy == null) {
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

      id = R.id.layPicRcv1;
      LinearLayout layPicRcv1 = (LinearLayout) rootView.findViewById(id);
      if (layPicRcv1 == null) {
        break missingId;
      }

      id = R.id.layPicRcv22;
      LinearLayout layPicRcv22 = (LinearLayout) rootView.findViewById(id);
      if (layPicRcv22 == null) {
        break missingId;
      }

      id = R.id.layPicRcv3;
      LinearLayout layPicRcv3 = (LinearLayout) rootView.findViewById(id);
      if (layPicRcv3 == null) {
        break missingId;
      }

      id = R.id.layPsn;
      RelativeLayout layPsn = (RelativeLayout) rootView.findViewById(id);
      if (layPsn == null) {
        break missingId;
      }

      id = R.id.layQ1;
      LinearLayout layQ1 = (LinearLayout) rootView.findViewById(id);
      if (layQ1 == null) {
        break missingId;
      }

      id = R.id.layQ2;
      LinearLayout layQ2 = (LinearLayout) rootView.findViewById(id);
      if (layQ2 == null) {
        break missingId;
      }

      id = R.id.pieceName;
      TextView pieceName = (TextView) rootView.findViewById(id);
      if (pieceName == null) {
        break missingId;
      }

      id = R.id.piecePosition;
      TextView piecePosition = (TextView) rootView.findViewById(id);
      if (piecePosition == null) {
        break missingId;
      }

      // These lookups need a view that is an androidx RecyclerView or a subclass; any other list
      // view under these IDs fails the cast with a ClassCastException.
      id = R.id.rcvProjectDetailsPic;
      RecyclerView rcvProjectDetailsPic = (RecyclerView) rootView.findViewById(id);
      if (rcvProjectDetailsPic == null) {
        break missingId;
      }

      id = R.id.rcvProjectDetailsPic2;
      RecyclerView rcvProjectDetailsPic2 = (RecyclerView) rootView.findViewById(id);
      if (rcvProjectDetailsPic2 == null) {
        break missingId;
      }

      id = R.id.rcvProjectDetailsPic3;
      RecyclerView rcvProjectDetailsPic3 = (RecyclerView) rootView.findViewById(id);
      if (rcvProjectDetailsPic3 == null) {
        break missingId;
      }

      id = R.id.tvQues1;
      TextView tvQues1 = (TextView) rootView.findViewById(id);
      if (tvQues1 == null) {
        break missingId;
      }

      id = R.id.tvQues2;
      TextView tvQues2 = (TextView) rootView.findViewById(id);
      if (tvQues2 == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only here, after all sixteen lookups succeed, so a
      // root of another type throws ClassCastException rather than the missing-view exception.
      return new CellProjectQualifiedPartsBinding((LinearLayout) rootView, ConfirmBy, finisheBy,
          finisheTime, layPicRcv1, layPicRcv22, layPicRcv3, layPsn, layQ1, layQ2, pieceName,
          piecePosition, rcvProjectDetailsPic, rcvProjectDetailsPic2, rcvProjectDetailsPic3,
          tvQues1, tvQues2);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message, e.g.
    // one ending in id/tvQues2 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
