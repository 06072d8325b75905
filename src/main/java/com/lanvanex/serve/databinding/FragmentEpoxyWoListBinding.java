/*
 * Binds the fragment_epoxy_wo_list layout: a search field, a floating action button, the baselib
 * CustomRecyclerView and CustomSwipeRefreshLayout, and a Toolbar under a ConstraintLayout root.
 * Callers either inflate, which creates the tree and passes its root to bind, or call bind
 * directly on an existing tree. bind resolves the five ids in declaration order and returns only
 * when all are present, so every public field is non-null afterwards. Each lookup also fixes the
 * view's class: a view of another class at one of these ids fails with ClassCastException at
 * assignment.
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

public final class FragmentEpoxyWoListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearchKP;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Typed as the library's CustomRecyclerView, not a plain RecyclerView, so the layout must
   * declare that class at this id.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  /**
   * This is the androidx Toolbar; a platform android.widget.Toolbar at this id would not satisfy
   * the assignment in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private FragmentEpoxyWoListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentEpoxyWoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpoxyWoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload reaches here with a null parent, so in that case the root's
    // layout_ attributes are not resolved.
    View root = inflater.inflate(R.layout.fragment_epoxy_wo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpoxyWoListBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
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

      // The search is confined to this rootView's subtree, so another screen's view with the same
      // id name is never picked up here.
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

      return new FragmentEpoxyWoListBinding((ConstraintLayout) rootView, editSearchKP,
          floatingActionButton, recyclerView, swipeRefreshLayout, toolbar);
    }
    // Turns the numeric id left by the failed lookup into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
