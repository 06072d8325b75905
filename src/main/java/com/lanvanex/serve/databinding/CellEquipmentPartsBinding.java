/*
 * Holds typed references to the LinearLayout root of the cell_equipment_parts layout and its four
 * children: an ImageView and three TextViews. inflate creates the tree and hands it to bind. bind
 * looks up each child by id in order and throws NullPointerException with the resource name of the
 * first one that is absent.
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

public final class CellEquipmentPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view at R.id.imageCheck must be an ImageView, or the generic findViewById assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView txtCheckImg;

  @NonNull
  public final TextView txtCheckStatus;

  @NonNull
  public final TextView txtPieceName;

  private CellEquipmentPartsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCheck,
      @NonNull TextView txtCheckImg, @NonNull TextView txtCheckStatus,
      @NonNull TextView txtPieceName) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.txtCheckImg = txtCheckImg;
    this.txtCheckStatus = txtCheckStatus;
    this.txtPieceName = txtPieceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEquipmentPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent for addView; either way parent is used during
   * inflation only for the root's layout params.
   */
  @NonNull
  public static CellEquipmentPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_equipment_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEquipmentPartsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The first null result exits the block with id still holding that view's id, so the message
    // names it; later lookups are not attempted.
    missingId: {
      id = R.id.imageCheck;
      ImageView imageCheck = rootView.findViewById(id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.txtCheckImg;
      TextView txtCheckImg = rootView.findViewById(id);
      if (txtCheckImg == null) {
        break missingId;
      }

      id = R.id.txtCheckStatus;
      TextView txtCheckStatus = rootView.findViewById(id);
      if (txtCheckStatus == null) {
        break missingId;
      }

      id = R.id.txtPieceName;
      TextView txtPieceName = rootView.findViewById(id);
      if (txtPieceName == null) {
        break missingId;
      }

      // This line is reached only after all four children were found.
      return new CellEquipmentPartsBinding((LinearLayout) rootView, imageCheck, txtCheckImg,
          txtCheckStatus, txtPieceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
