/*
 * Builds a binding for the cell_repair_pieces layout, a LinearLayout root holding two TextViews.
 * inflate creates the tree without attaching it and adds it to the parent itself only on request.
 * bind then locates both TextViews by id, and the checked views are kept in final fields for the
 * life of the binding.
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

public final class CellRepairPiecesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtRepairPlan;

  private CellRepairPiecesBinding(@NonNull LinearLayout rootView, @NonNull TextView txtItemName,
      @NonNull TextView txtRepairPlan) {
    this.rootView = rootView;
    this.txtItemName = txtItemName;
    this.txtRepairPlan = txtRepairPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout root's own layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static CellRepairPiecesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRepairPiecesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_repair_pieces, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRepairPiecesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Views are looked up in a fixed order; txtItemName is checked first, so if both are absent
    // the error names only it.
    missingId: {
      id = R.id.txtItemName;
      TextView txtItemName = rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtRepairPlan;
      TextView txtRepairPlan = rootView.findViewById(id);
      if (txtRepairPlan == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout and throws ClassCastException for any
      // other root type.
      return new CellRepairPiecesBinding((LinearLayout) rootView, txtItemName, txtRepairPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
