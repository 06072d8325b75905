/*
 * Binds a layout with a ConstraintLayout root holding a search EditText, a FloatingActionButton, a
 * Toolbar, a CustomRecyclerView and a CustomSwipeRefreshLayout. Each field is typed as its view's
 * class, so no cast is needed at the call site. inflate goes through bind, which checks all five
 * ids in declaration order and throws, naming the first one missing. Only a fully resolved set
 * reaches the private constructor.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentHkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearchHK;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearchHK, @NonNull FloatingActionButton floatingActionButton,
      @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editSearchHK = editSearchHK;
    this.floatingActionButton = floatingActionButton;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done by addView, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_hk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHkListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.editSearchHK;
      EditText editSearchHK = rootView.findViewById(id);
      if (editSearchHK == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // findViewById casts to CustomRecyclerView at this assignment. If the layout held a
      // different view type under R.id.recyclerView, this throws ClassCastException rather than
      // taking the missing-view path.
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five views were found. The cast rejects any root that is not a
      // ConstraintLayout.
      return new FragmentHkListBinding((ConstraintLayout) rootView, editSearchHK,
          floatingActionButton, recyclerView, swipeRefreshLayout, toolbar);
    }
    // With only toolbar absent, id is still R.id.toolbar here, so the message ends with that id's
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
