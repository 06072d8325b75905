/*
 * Binds celll_work_report_plan_add, a LinearLayout root holding two nested LinearLayouts,
 * lAddImplement and lAddPlan. It binds no text or image views. Both inflate overloads go through
 * bind, which finds both children by id and throws if either is missing.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CelllWorkReportPlanAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lAddImplement;

  @NonNull
  public final LinearLayout lAddPlan;

  private CelllWorkReportPlanAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lAddImplement, @NonNull LinearLayout lAddPlan) {
    this.rootView = rootView;
    this.lAddImplement = lAddImplement;
    this.lAddPlan = lAddPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CelllWorkReportPlanAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CelllWorkReportPlanAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the returned view as the layout root for bind. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.celll_work_report_plan_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CelllWorkReportPlanAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // lAddImplement is checked before lAddPlan, so when both are absent only lAddImplement is
      // reported.
      id = R.id.lAddImplement;
      LinearLayout lAddImplement = rootView.findViewById(id);
      if (lAddImplement == null) {
        break missingId;
      }

      id = R.id.lAddPlan;
      LinearLayout lAddPlan = rootView.findViewById(id);
      if (lAddPlan == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CelllWorkReportPlanAddBinding((LinearLayout) rootView, lAddImplement, lAddPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
