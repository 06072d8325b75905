/*
 * Binds the cell_parts_parameter2_data layout to final fields: a LinearLayout root holding two
 * edit texts, three inner LinearLayouts and three text views. The root is cast to LinearLayout
 * before any lookup and stored twice, as rootView and cooperateLayout. The other eight children
 * are then found by id in field order, and the private constructor runs only when none is missing.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellPartsParameter2DataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as the private rootView, so showing, hiding or restyling
   * cooperateLayout acts on the whole cell.
   */
  @NonNull
  public final LinearLayout cooperateLayout;

  @NonNull
  public final EditText etxtPieceValue;

  @NonNull
  public final EditText etxtPieceValueA;

  @NonNull
  public final LinearLayout pieceNameLayout;

  @NonNull
  public final LinearLayout pieceValueALayout;

  @NonNull
  public final LinearLayout pieceValueLayout;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtPart;

  @NonNull
  public final TextView txtPieceName;

  private CellPartsParameter2DataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cooperateLayout, @NonNull EditText etxtPieceValue,
      @NonNull EditText etxtPieceValueA, @NonNull LinearLayout pieceNameLayout,
      @NonNull LinearLayout pieceValueALayout, @NonNull LinearLayout pieceValueLayout,
      @NonNull TextView txtDelete, @NonNull TextView txtPart, @NonNull TextView txtPieceName) {
    this.rootView = rootView;
    this.cooperateLayout = cooperateLayout;
    this.etxtPieceValue = etxtPieceValue;
    this.etxtPieceValueA = etxtPieceValueA;
    this.pieceNameLayout = pieceNameLayout;
    this.pieceValueALayout = pieceValueALayout;
    this.pieceValueLayout = pieceValueLayout;
    this.txtDelete = txtDelete;
    this.txtPart = txtPart;
    this.txtPieceName = txtPieceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPartsParameter2DataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPartsParameter2DataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. When attachToParent is true the root is added by
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_parts_parameter2_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPartsParameter2DataBinding bind(@NonNull View rootView) {
    // The root layout itself serves as the cooperate layout.
    LinearLayout cooperateLayout = (LinearLayout) rootView;

    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Because the cast above runs first, a root that is not a LinearLayout fails with
    // ClassCastException before any missing child can be reported.
    missingId: {
      id = R.id.etxtPieceValue;
      EditText etxtPieceValue = rootView.findViewById(id);
      if (etxtPieceValue == null) {
        break missingId;
      }

      id = R.id.etxtPieceValueA;
      EditText etxtPieceValueA = rootView.findViewById(id);
      if (etxtPieceValueA == null) {
        break missingId;
      }

      // findViewById's result is cast to the declared type. A view with this id that is not a
      // LinearLayout therefore fails with ClassCastException rather than with the missing-view
      // error.
      id = R.id.pieceNameLayout;
      LinearLayout pieceNameLayout = rootView.findViewById(id);
      if (pieceNameLayout == null) {
        break missingId;
      }

      id = R.id.pieceValueALayout;
      LinearLayout pieceValueALayout = rootView.findViewById(id);
      if (pieceValueALayout == null) {
        break missingId;
      }

      id = R.id.pieceValueLayout;
      LinearLayout pieceValueLayout = rootView.findViewById(id);
      if (pieceValueLayout == null) {
        break missingId;
      }

      // txtDelete and txtPart are looked up after the inner layouts, so a layout missing both
      // pieceNameLayout and txtDelete reports pieceNameLayout.
      id = R.id.txtDelete;
      TextView txtDelete = rootView.findViewById(id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtPart;
      TextView txtPart = rootView.findViewById(id);
      if (txtPart == null) {
        break missingId;
      }

      id = R.id.txtPieceName;
      TextView txtPieceName = rootView.findViewById(id);
      if (txtPieceName == null) {
        break missingId;
      }

      // rootView is passed twice, once cast here and once as the already-cast cooperateLayout, so
      // both constructor parameters hold the same view.
      return new CellPartsParameter2DataBinding((LinearLayout) rootView, cooperateLayout,
          etxtPieceValue, etxtPieceValueA, pieceNameLayout, pieceValueALayout, pieceValueLayout,
          txtDelete, txtPart, txtPieceName);
    }
    // id holds whichever of the eight lookups returned null. Its resource name, such as one ending
    // in id/etxtPieceValueA, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
