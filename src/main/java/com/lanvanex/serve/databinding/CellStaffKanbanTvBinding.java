/*
 * Inflates the cell_staff_kanban_tv layout, or wraps an existing copy, and holds a
 * ConstraintLayout root and five TextViews. The root is stored twice, as rootView and as
 * bgAdapterView. Both inflate overloads hand the root to bind, which resolves each text child by
 * ID in a fixed order. bind either constructs the holder or throws, naming the first missing ID.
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

public final class CellStaffKanbanTvBinding implements ViewBinding {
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

  private CellStaffKanbanTvBinding(@NonNull ConstraintLayout rootView,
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
  public static CellStaffKanbanTvBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params, so the root's layout attributes take
    // effect only once it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellStaffKanbanTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used to derive layout params while attach stays false here. Attachment happens
    // below only when requested, and it fails with a null parent.
    View root = inflater.inflate(R.layout.cell_staff_kanban_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellStaffKanbanTvBinding bind(@NonNull View rootView) {
    // Retains the ID under lookup so the code following the block knows which view was not found.
    int id;
    missingId: {
      // bgAdapterView is the root itself, obtained by cast rather than lookup. A
      // non-ConstraintLayout root throws ClassCastException.
      ConstraintLayout bgAdapterView = (ConstraintLayout) rootView;

      // The first missing child breaks out, and later ones are not searched. With both txtPrjCode
      // and txtProcessName absent, only txtPrjCode, checked fourth, is reported.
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

      // The holder is built only after all five lookups succeed.
      return new CellStaffKanbanTvBinding((ConstraintLayout) rootView, bgAdapterView,
          txtManHourMonth, txtManHourToday, txtName, txtPrjCode, txtProcessName);
    }
    // This line maps the failed ID to its package:type/entry resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
