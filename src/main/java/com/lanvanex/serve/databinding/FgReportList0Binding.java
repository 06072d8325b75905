/*
 * Binds the fg_report_list0 layout: a ConstraintLayout root holding a section bound by
 * FgReportListBinding, a floating action button and a swipe refresh layout. bind finds the
 * section's view by id, passes it to FgReportListBinding.bind and keeps the returned binding as
 * fgListD, then finds the other two views. The first id not found is reported in a
 * NullPointerException.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FgReportList0Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built from the fgListD view rather than the view itself.
   */
  @NonNull
  public final FgReportListBinding fgListD;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private FgReportList0Binding(@NonNull ConstraintLayout rootView,
      @NonNull FgReportListBinding fgListD, @NonNull FloatingActionButton floatingActionButton,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.fgListD = fgListD;
    this.floatingActionButton = floatingActionButton;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgReportList0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgReportList0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fg_report_list0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgReportList0Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.fgListD;
      // Looked up as a plain View because only its presence is checked here; its children are left
      // to FgReportListBinding.bind.
      View fgListD = rootView.findViewById(id);
      if (fgListD == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and any exception it throws leaves this method directly
      // instead of reaching the missing-id message below.
      FgReportListBinding binding_fgListD = FgReportListBinding.bind(fgListD);

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all
      // lookups have passed.
      return new FgReportList0Binding((ConstraintLayout) rootView, binding_fgListD,
          floatingActionButton, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
