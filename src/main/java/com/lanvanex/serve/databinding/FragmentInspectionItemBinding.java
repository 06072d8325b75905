/*
 * Binds the fragment_inspection_item layout to its floating action button and its included refresh
 * layout. The layout is inflated and passed to bind, which finds both ids in order. bind wraps the
 * refresh subtree in a CustomRefreshLayoutBinding and throws a NullPointerException naming the
 * first id it did not find.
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

public final class FragmentInspectionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Holds the nested binding for the included refresh subtree rather than the raw view, so its
   * children are reached through it.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  private FragmentInspectionItemBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentInspectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInspectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and the explicit addView attaches the root, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inspection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInspectionItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports that view. If the button is found but
    // refreshLayout is not, the message names refreshLayout.
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // Looked up as a plain View; its contents are bound by CustomRefreshLayoutBinding.bind once
      // it is known to be non-null.
      View refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);

      // Reached only when both lookups succeeded; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentInspectionItemBinding((ConstraintLayout) rootView, floatingActionButton,
          binding_refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
