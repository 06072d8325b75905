/*
 * Wraps R.layout.fragment_plan_before_work, whose only bound child is the view with id
 * refreshLayout under a ConstraintLayout root. bind finds that view and wraps it in a nested
 * CustomRefreshLayoutBinding. Callers reach the inner widgets through refreshLayout rather than
 * through fields of this class.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentPlanBeforeWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding rather than a view; its contents come from
   * CustomRefreshLayoutBinding.bind applied to the included view.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentPlanBeforeWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomRefreshLayoutBinding refreshLayout) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlanBeforeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlanBeforeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as this layout's root; attachment, which
    // needs a non-null parent, happens afterward.
    View root = inflater.inflate(R.layout.fragment_plan_before_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanBeforeWorkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // Taken as a plain View and handed to the nested bind. Any exception thrown there propagates
      // unchanged instead of becoming the missing-ID message below.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      return new FragmentPlanBeforeWorkBinding((ConstraintLayout) rootView, binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
