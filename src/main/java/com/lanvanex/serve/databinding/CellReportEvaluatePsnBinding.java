/*
 * Binds the cell_report_evaluate_psn layout, whose LinearLayout root holds two TextViews. bind
 * casts the root once up front and stores that same object both as rootView and as the public
 * constraintLayout field. It then finds evtxt_psn_code and evtxt_psn_name in turn and throws a
 * NullPointerException naming the first one not found.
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

public final class CellReportEvaluatePsnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, not a child; it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout constraintLayout;

  @NonNull
  public final TextView evtxtPsnCode;

  @NonNull
  public final TextView evtxtPsnName;

  private CellReportEvaluatePsnBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout, @NonNull TextView evtxtPsnCode,
      @NonNull TextView evtxtPsnName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.evtxtPsnCode = evtxtPsnCode;
    this.evtxtPsnName = evtxtPsnName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReportEvaluatePsnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReportEvaluatePsnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent for layout params but never attached by the inflater, so the value
    // handed to bind is the cell root.
    View root = inflater.inflate(R.layout.cell_report_evaluate_psn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReportEvaluatePsnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    LinearLayout constraintLayout = (LinearLayout) rootView;
    // The cast above runs before any lookup, so a root of the wrong type fails with
    // ClassCastException ahead of any missing-view error.
    int id;
    missingId: {
      id = R.id.evtxt_psn_code;
      TextView evtxtPsnCode = rootView.findViewById(id);
      if (evtxtPsnCode == null) {
        break missingId;
      }

      id = R.id.evtxt_psn_name;
      TextView evtxtPsnName = rootView.findViewById(id);
      if (evtxtPsnName == null) {
        break missingId;
      }

      return new CellReportEvaluatePsnBinding((LinearLayout) rootView, constraintLayout,
          evtxtPsnCode, evtxtPsnName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
