/*
 * Binds the fragment_kp_list tree to typed fields: an EditText, a FloatingActionButton, a Toolbar,
 * and the baselib widgets CustomRecyclerView and CustomSwipeRefreshLayout. Unlike the bindings
 * that wrap a refreshLayout child in CustomRefreshLayoutBinding, this one looks up its refresh and
 * list views directly as widgets. inflate creates the tree, and bind validates all five children
 * before the private constructor runs.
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

public final class FragmentKpListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearchKP;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Typed as CustomRecyclerView, so the view with id recyclerView must be that class or a
   * subclass; a plain RecyclerView there would make the assignment in bind fail with
   * ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentKpListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearchKP, @NonNull FloatingActionButton floatingActionButton,
      @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editSearchKP = editSearchKP;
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
  public static FragmentKpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentKpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_kp_list, parent, false);
    // Attaching is separate from inflation, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentKpListBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that, after a break, it still identifies the first
    // child not found.
    missingId: {
      id = R.id.editSearchKP;
      EditText editSearchKP = rootView.findViewById(id);
      if (editSearchKP == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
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

      // This line is reached only when all five children exist; the cast needs a ConstraintLayout
      // root.
      return new FragmentKpListBinding((ConstraintLayout) rootView, editSearchKP,
          floatingActionButton, recyclerView, swipeRefreshLayout, toolbar);
    }
    // The numeric id is turned into its resource name so the exception message names the missing
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
