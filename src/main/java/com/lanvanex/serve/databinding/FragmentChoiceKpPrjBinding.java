/*
 * Gives typed access to the views of the fragment_choice_kp_prj layout, a ConstraintLayout root
 * holding an EditText, a FloatingActionButton, a Toolbar and two widgets from
 * com.lanvanex.baselib. Both inflate overloads funnel into bind. bind looks up the five ids in
 * declaration order and builds the binding only when each is present, or throws an exception
 * naming the first one absent. Because the fields are typed as the library classes, the layout
 * must declare those exact classes or subclasses of them.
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

public final class FragmentChoiceKpPrjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText SearchChoicePrjList;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * Typed as CustomRecyclerView, so the element with id recyclerView must be that class or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChoiceKpPrjBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText SearchChoicePrjList, @NonNull FloatingActionButton floatingActionButton,
      @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.SearchChoicePrjList = SearchChoicePrjList;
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
  public static FragmentChoiceKpPrjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceKpPrjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the inflater layout params to apply, while attachment waits for the
    // explicit addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choice_kp_prj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceKpPrjBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // The stop-at-first-miss order means that with recyclerView and toolbar both absent, only
    // recyclerView appears in the exception message.
    missingId: {
      EditText SearchChoicePrjList = rootView.findViewById(R.id.SearchChoicePrjList);
      if (SearchChoicePrjList == null) {
        id = R.id.SearchChoicePrjList;
        break missingId;
      }
      FloatingActionButton floatingActionButton = rootView.findViewById(R.id.floatingActionButton);
      if (floatingActionButton == null) {
        id = R.id.floatingActionButton;
        break missingId;
      }
      CustomRecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }
      // Like recyclerView, this lookup also fails with ClassCastException if the view with this id
      // is not a CustomSwipeRefreshLayout.
      CustomSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
      if (swipeRefreshLayout == null) {
        id = R.id.swipeRefreshLayout;
        break missingId;
      }
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // Reached only after all five lookups succeed, and the root must be a ConstraintLayout for
      // the cast to pass.
      return new FragmentChoiceKpPrjBinding((ConstraintLayout) rootView, SearchChoicePrjList,
          floatingActionButton, recyclerView, swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
