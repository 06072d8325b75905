/*
 * Gives typed access to the views of the fragment_choice_hk_prj layout, whose root is a
 * ConstraintLayout. The views are an EditText, a FloatingActionButton, a LinearLayout, a
 * RecyclerView, a Toolbar and an included refresh section. The inflate overloads build the tree
 * and call bind. bind resolves the plain views by id and wraps the refreshLayout view in its own
 * CustomRefreshLayoutBinding, so that field holds a binding rather than a view. The first id that
 * cannot be found ends bind with an exception, so the constructor only ever sees fully resolved
 * arguments.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentChoiceHkPrjBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText SearchChoicePrjListHK;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final RecyclerView rcvProTab;

  /**
   * Holds the object CustomRefreshLayoutBinding.bind built from the refreshLayout view, not the
   * view itself.
   */
  @NonNull
  public final CustomRefreshLayoutBinding refreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentChoiceHkPrjBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText SearchChoicePrjListHK,
      @NonNull FloatingActionButton floatingActionButton, @NonNull LinearLayout linearLayout4,
      @NonNull RecyclerView rcvProTab, @NonNull CustomRefreshLayoutBinding refreshLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.SearchChoicePrjListHK = SearchChoicePrjListHK;
    this.floatingActionButton = floatingActionButton;
    this.linearLayout4 = linearLayout4;
    this.rcvProTab = rcvProTab;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoiceHkPrjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoiceHkPrjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The addView below attaches the root and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_choice_hk_prj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoiceHkPrjBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      EditText SearchChoicePrjListHK = rootView.findViewById(R.id.SearchChoicePrjListHK);
      if (SearchChoicePrjListHK == null) {
        id = R.id.SearchChoicePrjListHK;
        break missingId;
      }
      FloatingActionButton floatingActionButton = rootView.findViewById(R.id.floatingActionButton);
      if (floatingActionButton == null) {
        id = R.id.floatingActionButton;
        break missingId;
      }
      LinearLayout linearLayout4 = rootView.findViewById(R.id.linearLayout4);
      if (linearLayout4 == null) {
        id = R.id.linearLayout4;
        break missingId;
      }
      RecyclerView rcvProTab = rootView.findViewById(R.id.rcvProTab);
      if (rcvProTab == null) {
        id = R.id.rcvProTab;
        break missingId;
      }
      // Typed as a plain View because it is only checked for presence here and then passed to the
      // nested binding's bind.
      View refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        id = R.id.refreshLayout;
        break missingId;
      }
      // Runs before the toolbar lookup. Whatever the nested bind does therefore happens even when
      // the toolbar turns out to be missing and this bind throws.
      CustomRefreshLayoutBinding binding_refreshLayout = CustomRefreshLayoutBinding.bind(refreshLayout);
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        id = R.id.toolbar;
        break missingId;
      }
      // The binding is built from the nested binding object, not the raw refreshLayout view.
      return new FragmentChoiceHkPrjBinding((ConstraintLayout) rootView, SearchChoicePrjListHK,
          floatingActionButton, linearLayout4, rcvProTab, binding_refreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
