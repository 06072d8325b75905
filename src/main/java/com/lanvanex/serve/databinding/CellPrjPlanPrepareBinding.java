/*
 * Binds the cell_prj_plan_prepare layout, exposing its ImageButton imgDelete and TextView txtName.
 * inflate passes the inflated root to bind, which looks both up by ID. bind returns a binding only
 * if both are found; otherwise it throws a NullPointerException naming the missing ID.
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

public final class CellPrjPlanPrepareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageButton, so the view with this ID must be an ImageButton or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageButton imgDelete;

  @NonNull
  public final TextView txtName;

  private CellPrjPlanPrepareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imgDelete, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgDelete = imgDelete;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPrjPlanPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPrjPlanPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_prj_plan_prepare, parent, false);
    if (attachToParent) {
      // Attaching is manual; parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPrjPlanPrepareBinding bind(@NonNull View rootView) {
    int id;
    // imgDelete is looked up first, so it is the one reported when both IDs are missing.
    missingId: {
      id = R.id.imgDelete;
      ImageButton imgDelete = rootView.findViewById(id);
      if (imgDelete == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new CellPrjPlanPrepareBinding((LinearLayout) rootView, imgDelete, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
