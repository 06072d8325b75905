/*
 * Binds the fragment_prepare_record layout: a floating action button found directly, and an
 * included layout under the refreshLayout id that is wrapped in its own
 * CustomRefreshLayoutBinding. inflate builds the tree and delegates to bind, which looks up both
 * ids in order and throws a NullPointerException naming the first one missing.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentPrepareRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * A nested binding rather than a raw view: its own views are reached through it, and it is built
   * from the view found at R.id.refreshLayout.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentPrepareRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton,
      @NonNull CustomRefreshLayoutBinding refreshLayout) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrepareRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepareRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_prepare_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrepareRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Looked up as a plain View because only its presence is checked here; its concrete type is
      // left to CustomRefreshLayoutBinding.bind.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Any exception thrown inside this nested bind reaches the caller unchanged, because the
      // throw below is reached only through a break.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      return new FragmentPrepareRecordBinding((ConstraintLayout) rootView, floatingActionButton,
          binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
