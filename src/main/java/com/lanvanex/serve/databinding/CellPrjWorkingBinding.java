/*
 * Wraps an inflated working-process cell whose ConstraintLayout root holds an action LinearLayout,
 * a Material ChipGroup for personnel and seven TextViews. Callers either inflate the layout or
 * hand an existing root to bind. Both paths pass through bind's ordered lookups before the private
 * constructor is called, so all nine child fields are non-null on every instance. If the layout
 * lacks any of these views, bind throws immediately, naming the first missing one.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.chip.ChipGroup;

public final class CellPrjWorkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ChipGroup personnelLayout;

  @NonNull
  public final TextView txtActualEnd;

  @NonNull
  public final TextView txtAdjust;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final TextView txtPlanStatus;

  @NonNull
  public final TextView txtProcessName;

  @NonNull
  public final TextView txtSendScheme;

  @NonNull
  public final TextView txtTime;

  /**
   * Takes the views already found by bind; nothing checks them here, so bind's null checks are
   * what back the NonNull annotations.
   */
  private CellPrjWorkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull ChipGroup personnelLayout,
      @NonNull TextView txtActualEnd, @NonNull TextView txtAdjust, @NonNull TextView txtEnd,
      @NonNull TextView txtPlanStatus, @NonNull TextView txtProcessName,
      @NonNull TextView txtSendScheme, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.personnelLayout = personnelLayout;
    this.txtActualEnd = txtActualEnd;
    this.txtAdjust = txtAdjust;
    this.txtEnd = txtEnd;
    this.txtPlanStatus = txtPlanStatus;
    this.txtProcessName = txtProcessName;
    this.txtSendScheme = txtSendScheme;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPrjWorkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPrjWorkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching so that root is the cell itself. When attachToParent is
    // true it is added to parent by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.cell_prj_working, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPrjWorkingBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    // Nine lookups run in field order, and id is overwritten before each one, so it always holds
    // the ID of the view currently being sought. For example, if only txtSendScheme is missing,
    // eight lookups succeed, the ninth is skipped, and the exception names txtSendScheme.
    missingId: {
      id = R.id.actionLayout;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.personnelLayout;
      // The assignment casts the found view to ChipGroup. A view with this ID of another type
      // throws ClassCastException, not the missing-view exception.
      ChipGroup personnelLayout = rootView.findViewById(id);
      if (personnelLayout == null) {
        break missingId;
      }

      id = R.id.txtActualEnd;
      TextView txtActualEnd = rootView.findViewById(id);
      if (txtActualEnd == null) {
        break missingId;
      }

      id = R.id.txtAdjust;
      TextView txtAdjust = rootView.findViewById(id);
      if (txtAdjust == null) {
        break missingId;
      }

      id = R.id.txtEnd;
      TextView txtEnd = rootView.findViewById(id);
      if (txtEnd == null) {
        break missingId;
      }

      id = R.id.txtPlanStatus;
      TextView txtPlanStatus = rootView.findViewById(id);
      if (txtPlanStatus == null) {
        break missingId;
      }

      id = R.id.txtProcessName;
      TextView txtProcessName = rootView.findViewById(id);
      if (txtProcessName == null) {
        break missingId;
      }

      id = R.id.txtSendScheme;
      TextView txtSendScheme = rootView.findViewById(id);
      if (txtSendScheme == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all
      // children have already been found.
      return new CellPrjWorkingBinding((ConstraintLayout) rootView, actionLayout, personnelLayout,
          txtActualEnd, txtAdjust, txtEnd, txtPlanStatus, txtProcessName, txtSendScheme, txtTime);
    }
    // getResourceName turns the numeric ID back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
