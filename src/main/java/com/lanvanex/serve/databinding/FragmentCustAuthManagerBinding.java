/*
 * Binds fragment_cust_auth_manager, exposing a floating action button and a RecyclerView under a
 * ConstraintLayout root. inflate creates the view tree and delegates to bind. bind looks up the
 * button and then the list, and returns an instance only when both are found. Otherwise it throws
 * a NullPointerException with the full resource name of the first missing id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentCustAuthManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only bind reaches this private constructor, so neither argument is ever null.
   */
  private FragmentCustAuthManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton floatingActionButton, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustAuthManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustAuthManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root whatever parent is.
    View root = inflater.inflate(R.layout.fragment_cust_auth_manager, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustAuthManagerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing floatingActionButton ends the block before recyclerView is looked up, so only the
    // first gap is reported.
    missingId: {
      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCustAuthManagerBinding((ConstraintLayout) rootView, floatingActionButton,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
