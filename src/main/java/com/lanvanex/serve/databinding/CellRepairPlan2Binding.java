/*
 * Gives typed access to the cell_repair_plan2 layout, whose LinearLayout root has the same two
 * TextView ids, txtItemName and txtRepairPlan, that the pieces cell uses. inflate makes the view
 * tree, attaches it only on request, and relies on bind to check both views; bind either returns a
 * complete binding or throws.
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

public final class CellRepairPlan2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtRepairPlan;

  private CellRepairPlan2Binding(@NonNull LinearLayout rootView, @NonNull TextView txtItemName,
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

  @NonNull
  public static CellRepairPlan2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRepairPlan2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the cell root; parent still shapes its
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.cell_repair_plan2, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRepairPlan2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtItemName;
      TextView txtItemName = rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtRepairPlan;
      // If this lookup fails, id still holds R.id.txtRepairPlan, which is what the thrown message
      // reports.
      TextView txtRepairPlan = rootView.findViewById(id);
      if (txtRepairPlan == null) {
        break missingId;
      }

      return new CellRepairPlan2Binding((LinearLayout) rootView, txtItemName, txtRepairPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
