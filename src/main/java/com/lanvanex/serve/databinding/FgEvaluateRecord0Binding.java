/*
 * Binds fg_evaluate_record0, whose root is a CustomSwipeRefreshLayout wrapping an included
 * fg_evaluate_record layout. bind finds the include by its id, binds its contents through
 * FgEvaluateRecordBinding.bind, and keeps that nested binding, so the inner views are reached
 * through evaluateRecord. rootView and swipeRefreshLayout hold the same object, one through
 * getRoot and one by name. A missing include throws a NullPointerException naming its id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.R;

/**
 * Binding for fg_evaluate_record0: fg_evaluate_record (included as evaluateRecord) inside a
 * CustomSwipeRefreshLayout, which is also the root.
 */
public final class FgEvaluateRecord0Binding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  /**
   * A nested binding rather than a single view, so the included layout's own views are reached
   * through this field.
   */
  @NonNull
  public final FgEvaluateRecordBinding evaluateRecord;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private FgEvaluateRecord0Binding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull FgEvaluateRecordBinding evaluateRecord,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.evaluateRecord = evaluateRecord;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgEvaluateRecord0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgEvaluateRecord0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below adds the root to parent only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fg_evaluate_record0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgEvaluateRecord0Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.evaluateRecord;
      View evaluateRecord = rootView.findViewById(id);
      if (evaluateRecord == null) {
        break missingId;
      }
      // The include's root is bound by FgEvaluateRecordBinding.bind; any exception it throws for
      // the included layout passes out of this method unchanged.
      FgEvaluateRecordBinding binding_evaluateRecord = FgEvaluateRecordBinding.bind(evaluateRecord);

      // The root itself carries the swipeRefreshLayout id.
      CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

      // Both arguments are the same object, so refresh control through swipeRefreshLayout and the
      // view returned by getRoot always agree.
      return new FgEvaluateRecord0Binding((CustomSwipeRefreshLayout) rootView, binding_evaluateRecord,
          swipeRefreshLayout);
    }
    // Reached only when the include is missing; id holds R.id.evaluateRecord, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
