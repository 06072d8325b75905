/*
 * Exposes the three children of the cell_custom_process_check layout as typed fields beneath a
 * LinearLayout root: one TextView and two ImageButtons. inflate creates the tree and hands it to
 * bind. bind looks the children up in declared order and builds the binding only if none is
 * missing, throwing on the first gap.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellCustomProcessCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a TextView, so callers reach it only through TextView methods.
   */
  @NonNull
  public final TextView chkPieceName;

  /**
   * Both buttons are looked up as ImageButton; if the view under that id is of another type, the
   * assignment in bind fails at run time.
   */
  @NonNull
  public final ImageButton imgCheck;

  @NonNull
  public final ImageButton imgTakePhoto;

  private CellCustomProcessCheckBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chkPieceName, @NonNull ImageButton imgCheck,
      @NonNull ImageButton imgTakePhoto) {
    this.rootView = rootView;
    this.chkPieceName = chkPieceName;
    this.imgCheck = imgCheck;
    this.imgTakePhoto = imgTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCustomProcessCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustomProcessCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; because attachment is left to the
    // following check, the View returned is always the root.
    View root = inflater.inflate(R.layout.cell_custom_process_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustomProcessCheckBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.chkPieceName;
      TextView chkPieceName = rootView.findViewById(id);
      if (chkPieceName == null) {
        break missingId;
      }

      id = R.id.imgCheck;
      ImageButton imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgTakePhoto;
      ImageButton imgTakePhoto = rootView.findViewById(id);
      if (imgTakePhoto == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after chkPieceName, imgCheck and imgTakePhoto are all
      // found.
      return new CellCustomProcessCheckBinding((LinearLayout) rootView, chkPieceName, imgCheck,
          imgTakePhoto);
    }
    // For example, a layout holding chkPieceName and imgCheck but lacking imgTakePhoto reaches
    // this line with id equal to R.id.imgTakePhoto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
