/*
 * Binds the fragment_epoxy_schedule layout, whose only required child is an included layout
 * exposed as a nested CustomRefreshLayoutBinding rather than a plain view. inflate creates the
 * tree and calls bind. bind finds the included root by id, wraps it with
 * CustomRefreshLayoutBinding.bind, and then builds this binding around a ConstraintLayout root.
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

public final class FragmentEpoxyScheduleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding object, not a View; its own fields reach the views inside the included layout.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentEpoxyScheduleBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentEpoxyScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpoxyScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_epoxy_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpoxyScheduleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // Looked up as a plain View because it is passed straight to
      // CustomRefreshLayoutBinding.bind, which takes the included root view.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null from this method.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentEpoxyScheduleBinding((ConstraintLayout) rootView, binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
