/*
 * Turns an inflated cell_report_project_list layout into a binding with four TextView fields under
 * a LinearLayout root. inflate creates the views and optionally adds them to a parent. bind then
 * looks up code, manager, name and type in that order, stopping at the first null. Because every
 * field is assigned from a checked lookup, code holding a binding can use all four views without
 * null checks.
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

public final class CellReportProjectListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProjectCode;

  @NonNull
  public final TextView tvProjectManager;

  @NonNull
  public final TextView tvProjectName;

  @NonNull
  public final TextView tvProjectType;

  private CellReportProjectListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProjectCode, @NonNull TextView tvProjectManager,
      @NonNull TextView tvProjectName, @NonNull TextView tvProjectType) {
    this.rootView = rootView;
    this.tvProjectCode = tvProjectCode;
    this.tvProjectManager = tvProjectManager;
    this.tvProjectName = tvProjectName;
    this.tvProjectType = tvProjectType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellReportProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellReportProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so that bind always receives the cell's own LinearLayout.
    View root = inflater.inflate(R.layout.cell_report_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellReportProjectListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before calling findViewById, so after a break id names the failing view;
    // for example, a missing tvProjectName leaves id at R.id.tvProjectName and tvProjectType is
    // never searched.
    missingId: {
      id = R.id.tvProjectCode;
      TextView tvProjectCode = rootView.findViewById(id);
      if (tvProjectCode == null) {
        break missingId;
      }

      id = R.id.tvProjectManager;
      TextView tvProjectManager = rootView.findViewById(id);
      if (tvProjectManager == null) {
        break missingId;
      }

      id = R.id.tvProjectName;
      TextView tvProjectName = rootView.findViewById(id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.tvProjectType;
      TextView tvProjectType = rootView.findViewById(id);
      if (tvProjectType == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; all four are TextViews, so a
      // swap would still compile.
      return new CellReportProjectListBinding((LinearLayout) rootView, tvProjectCode,
          tvProjectManager, tvProjectName, tvProjectType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
