/*
 * Wraps the custom_refresh_layout layout, whose root is a CustomSwipeRefreshLayout holding a
 * CustomRecyclerView. The root is exposed twice: getRoot and the swipeRefreshLayout field point at
 * the same object. recyclerView is the only child bind must find, and both inflate overloads end
 * in bind.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.R;

public final class CustomRefreshLayoutBinding implements ViewBinding {
  @NonNull
  private final CustomSwipeRefreshLayout rootView;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  private CustomRefreshLayoutBinding(@NonNull CustomSwipeRefreshLayout rootView,
      @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public CustomSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRefreshLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. When attachToParent is true, addView attaches
    // the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_refresh_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRefreshLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The swipe layout is the root itself, so it is cast rather than looked up. A root of
      // another type throws ClassCastException.
      CustomSwipeRefreshLayout swipeRefreshLayout = (CustomSwipeRefreshLayout) rootView;

      return new CustomRefreshLayoutBinding((CustomSwipeRefreshLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    // Only R.id.recyclerView can reach this line, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
