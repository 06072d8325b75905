/*
 * Binds cell_work_order, a LinearLayout root carrying two TextViews, txtStatus and txtWorkOrder.
 * Callers either inflate a fresh tree, optionally adding it to a parent, or bind an existing one.
 * Both paths end in bind, which requires every child to be present.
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

public final class CellWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtWorkOrder;

  private CellWorkOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView txtStatus,
      @NonNull TextView txtWorkOrder) {
    this.rootView = rootView;
    this.txtStatus = txtStatus;
    this.txtWorkOrder = txtWorkOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, so bind searches the right tree.
    // When attachToParent is true the root is added afterwards, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.cell_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWorkOrderBinding bind(@NonNull View rootView) {
    int id;
    // txtStatus is checked before txtWorkOrder, so if both are missing only txtStatus is reported.
    missingId: {
      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtWorkOrder;
      TextView txtWorkOrder = rootView.findViewById(id);
      if (txtWorkOrder == null) {
        break missingId;
      }

      return new CellWorkOrderBinding((LinearLayout) rootView, txtStatus, txtWorkOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
