/*
 * Holds the views of the cell_project_kanban_execute_tv layout: the ConstraintLayout root, a
 * SeekBar and nine text views. Its members match CellProjectKanbanExecuteBinding field for field,
 * yet it is a separate type bound to a different layout resource, so one cannot stand in for the
 * other. Construction goes only through bind, called directly or via inflate, and fails unless all
 * ten children are present.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellProjectKanbanExecuteTvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object that getRoot returns; bind assigns it from the root cast, not from a findViewById
   * search.
   */
  @NonNull
  public final ConstraintLayout activeProjectLayout;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView txtPrjDirector;

  @NonNull
  public final TextView txtPrjTeamLeader;

  @NonNull
  public final TextView txtRatio;

  @NonNull
  public final TextView txtStaff;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtWorkHoursPlan;

  @NonNull
  public final TextView txtWorkHoursToday;

  @NonNull
  public final TextView txtWorkHoursUsed;

  /**
   * Private, so the only way to obtain an instance is through bind, which checks every child
   * argument for null first.
   */
  private CellProjectKanbanExecuteTvBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activeProjectLayout, @NonNull SeekBar seekbar,
      @NonNull TextView txtPrjDirector, @NonNull TextView txtPrjTeamLeader,
      @NonNull TextView txtRatio, @NonNull TextView txtStaff, @NonNull TextView txtStartTime,
      @NonNull TextView txtTime, @NonNull TextView txtWorkHoursPlan,
      @NonNull TextView txtWorkHoursToday, @NonNull TextView txtWorkHoursUsed) {
    this.rootView = rootView;
    this.activeProjectLayout = activeProjectLayout;
    this.seekbar = seekbar;
    this.txtPrjDirector = txtPrjDirector;
    this.txtPrjTeamLeader = txtPrjTeamLeader;
    this.txtRatio = txtRatio;
    this.txtStaff = txtStaff;
    this.txtStartTime = txtStartTime;
    this.txtTime = txtTime;
    this.txtWorkHoursPlan = txtWorkHoursPlan;
    this.txtWorkHoursToday = txtWorkHoursToday;
    this.txtWorkHoursUsed = txtWorkHoursUsed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectKanbanExecuteTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectKanbanExecuteTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to compute layout params, adding the root afterwards if requested;
    // attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.cell_project_kanban_execute_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectKanbanExecuteTvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Because this cast precedes the lookups, a root that is not a ConstraintLayout fails with
      // ClassCastException and never reaches the missing-id message.
      ConstraintLayout activeProjectLayout = (ConstraintLayout) rootView;

      id = R.id.seekbar;
      // findViewById searches the root and its descendants; the result is cast to SeekBar on
      // assignment, so this id placed on another widget type throws ClassCastException instead of
      // yielding null.
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.txtPrjDirector;
      TextView txtPrjDirector = rootView.findViewById(id);
      if (txtPrjDirector == null) {
        break missingId;
      }

      id = R.id.txtPrjTeamLeader;
      TextView txtPrjTeamLeader = rootView.findViewById(id);
      if (txtPrjTeamLeader == null) {
        break missingId;
      }

      id = R.id.txtRatio;
      TextView txtRatio = rootView.findViewById(id);
      if (txtRatio == null) {
        break missingId;
      }

      id = R.id.txtStaff;
      TextView txtStaff = rootView.findViewById(id);
      if (txtStaff == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = rootView.findViewById(id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtWorkHoursPlan;
      TextView txtWorkHoursPlan = rootView.findViewById(id);
      if (txtWorkHoursPlan == null) {
        break missingId;
      }

      id = R.id.txtWorkHoursToday;
      TextView txtWorkHoursToday = rootView.findViewById(id);
      if (txtWorkHoursToday == null) {
        break missingId;
      }

      id = R.id.txtWorkHoursUsed;
      TextView txtWorkHoursUsed = rootView.findViewById(id);
      if (txtWorkHoursUsed == null) {
        break missingId;
      }

      // Argument order must track the constructor's parameter list; many are TextView, so swapping
      // two would still compile and bind the wrong views to the fields.
      return new CellProjectKanbanExecuteTvBinding((ConstraintLayout) rootView, activeProjectLayout,
          seekbar, txtPrjDirector, txtPrjTeamLeader, txtRatio, txtStaff, txtStartTime, txtTime,
          txtWorkHoursPlan, txtWorkHoursToday, txtWorkHoursUsed);
    }
    // getResourceName turns the saved id into package:type/entry form; with only txtStaff missing,
    // for instance, the message ends in id/txtStaff.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
