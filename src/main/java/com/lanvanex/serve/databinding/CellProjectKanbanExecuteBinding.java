/*
 * Binds the cell_project_kanban_execute layout: a ConstraintLayout root holding a SeekBar and nine
 * text views. bind fills all fields or throws naming the first missing id; inflate only produces
 * the view tree and defers to bind. The root is exposed twice, through getRoot and
 * activeProjectLayout, which refer to one object, so changes made through either affect the same
 * view.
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

public final class CellProjectKanbanExecuteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the other fields, this is not a child found by id: bind sets it to the root view, cast
   * to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout activeProjectLayout;

  /**
   * The only non-TextView child; bind assigns the lookup to a SeekBar variable, so a view with
   * this id of another class fails with ClassCastException rather than the missing-view error.
   */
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

  private CellProjectKanbanExecuteBinding(@NonNull ConstraintLayout rootView,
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
  public static CellProjectKanbanExecuteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectKanbanExecuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params from parent;
    // addView then attaches it only on request, and a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.cell_project_kanban_execute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectKanbanExecuteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Taken before any lookup and never null-checked, so a root of the wrong type throws
      // ClassCastException before any missing child can be reported.
      ConstraintLayout activeProjectLayout = (ConstraintLayout) rootView;

      // Each step stores the id before searching, which is what lets the final message name the
      // view not found; ten lookups run from seekbar down to txtWorkHoursUsed.
      id = R.id.seekbar;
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

      // The root is passed twice, as rootView and as activeProjectLayout, matching the two fields
      // the constructor fills.
      return new CellProjectKanbanExecuteBinding((ConstraintLayout) rootView, activeProjectLayout,
          seekbar, txtPrjDirector, txtPrjTeamLeader, txtRatio, txtStaff, txtStartTime, txtTime,
          txtWorkHoursPlan, txtWorkHoursToday, txtWorkHoursUsed);
    }
    // Example: if all lookups through txtTime succeed but txtWorkHoursPlan is absent, the
    // exception message ends with the resource name of R.id.txtWorkHoursPlan, and the later ids
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
