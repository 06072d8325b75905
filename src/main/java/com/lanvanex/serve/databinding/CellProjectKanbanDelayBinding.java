/*
 * Binds the cell_project_kanban_delay layout, a ConstraintLayout root with three text views, to
 * final fields. inflate creates the view tree and hands it to bind; bind can also take a view
 * inflated elsewhere, and it refuses to build a binding unless all three ids resolve.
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

public final class CellProjectKanbanDelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDelayDay;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPrjCode;

  private CellProjectKanbanDelayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDelayDay, @NonNull TextView txtName, @NonNull TextView txtPrjCode) {
    this.rootView = rootView;
    this.txtDelayDay = txtDelayDay;
    this.txtName = txtName;
    this.txtPrjCode = txtPrjCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form passes a null parent and no attachment, so the root's layout attributes
   * get no LayoutParams from a parent and the caller must place the returned root itself.
   */
  @NonNull
  public static CellProjectKanbanDelayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectKanbanDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_project_kanban_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order txtDelayDay, txtName, txtPrjCode, and only the first missing id is
   * reported; with two absent, fixing the first exposes the second on the next call.
   */
  @NonNull
  public static CellProjectKanbanDelayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtDelayDay;
      TextView txtDelayDay = rootView.findViewById(id);
      if (txtDelayDay == null) {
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

      // Casting requires the root view itself to be a ConstraintLayout, not merely to contain one.
      return new CellProjectKanbanDelayBinding((ConstraintLayout) rootView, txtDelayDay, txtName,
          txtPrjCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
