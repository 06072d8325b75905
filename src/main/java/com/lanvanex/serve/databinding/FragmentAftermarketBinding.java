/*
 * Binds the aftermarket screen's ConstraintLayout root and wraps its one child, refreshLayout, in
 * a nested CustomRefreshLayoutBinding rather than exposing the raw view. inflate builds the tree
 * from R.layout.fragment_aftermarket and hands it to bind, which throws a NullPointerException
 * naming the id if refreshLayout is absent.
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

public final class FragmentAftermarketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding for the included subtree rather than a view, so callers reach that subtree
   * through CustomRefreshLayoutBinding.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentAftermarketBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAftermarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAftermarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_aftermarket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAftermarketBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      // Fetched as a plain View, since only the presence check is made here and the next step
      // wraps it.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Delegates to CustomRefreshLayoutBinding.bind with refreshLayout as its root, so the nested
      // binding's lookups work from that subtree and not from this screen's root.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      return new FragmentAftermarketBinding((ConstraintLayout) rootView, binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
