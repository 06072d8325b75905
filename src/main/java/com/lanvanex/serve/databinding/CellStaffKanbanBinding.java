/*
 * Inflates the cell_staff_kanban layout, or wraps an existing copy, and exposes its
 * ConstraintLayout root and five TextViews as final fields. The root also fills bgAdapterView, so
 * both fields hold one object. Both inflate overloads delegate to bind, which finds each text
 * child by ID in field order. bind builds the holder only if every child is found.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellStaffKanbanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgAdapterView;

  @NonNull
  public final TextView txtManHourMonth;

  @NonNull
  public final TextView txtManHourToday;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrjCode;

  @NonNull
  public final TextView txtProcessName;

  private CellStaffKanbanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgAdapterView, @NonNull TextView txtManHourMonth,
      @NonNull TextView txtManHourToday, @NonNull TextView txtName, @NonNull TextView txtPrjCode,
      @NonNull TextView txtProcessName) {
    this.rootView = rootView;
    this.bgAdapterView = bgAdapterView;
    this.txtManHourMonth = txtManHourMonth;
    this.txtManHourToday = txtManHourToday;
    this.txtName = txtName;
    this.txtPrjCode = txtPrjCode;
    this.txtProcessName = txtProcessName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellStaffKanbanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes get no layout params until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStaffKanbanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives correct layout params without attaching. The
    // addView below attaches only on request, and needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_staff_kanban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStaffKanbanBinding bind(@NonNull View rootView) {
    // This variable always holds the latest ID searched, so the error path after the block can
    // report it.
    int id;
    missingId: {
      // This is a cast of the root, not a lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup runs.
      ConstraintLayout bgAdapterView = (ConstraintLayout) rootView;

      // A null result at any step jumps past the constructor. If txtName is absent, the two
      // man-hour views are found first, and the message then names txtName.
      id = R.id.txtManHourMonth;
      TextView txtManHourMonth = rootView.findViewById(id);
      if (txtManHourMonth == null) {
        break missingId;
      }

      id = R.id.txtManHourToday;
      TextView txtManHourToday = rootView.findViewById(id);
      if (txtManHourToday == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtPrjCode;
      TextView txtPrjCode = rootView.findViewById(id);
      if (txtPrjCode == null) {
        break missingId;
      }

      id = R.id.txtProcessName;
      TextView txtProcessName = rootView.findViewById(id);
      if (txtProcessName == null) {
        break missingId;
      }

      // This line runs only when all five lookups return non-null views. The root is cast again
      // for the private field.
      return new CellStaffKanbanBinding((ConstraintLayout) rootView, bgAdapterView, txtManHourMonth,
          txtManHourToday, txtName, txtPrjCode, txtProcessName);
    }
    // This line converts the failed ID into its package:type/entry name and throws it as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
