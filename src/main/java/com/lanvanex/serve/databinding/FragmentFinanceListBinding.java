/*
 * Binds the fragment_finance_list layout: a ConstraintLayout root with a search EditText, a
 * floating action button, a toolbar, and the baselib CustomRecyclerView and
 * CustomSwipeRefreshLayout. inflate builds the tree and hands it to bind. bind resolves the five
 * views once and either returns a holder with final fields or throws, naming the first id it did
 * not find.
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

public final class FragmentFinanceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearchFinance;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * The field is declared as CustomRecyclerView, so the view with this id must be that class or a
   * subclass. findViewById's generic result is cast on assignment in bind, so a plain RecyclerView
   * there would raise ClassCastException.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  private FragmentFinanceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearchFinance, @NonNull FloatingActionButton floatingActionButton,
      @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.editSearchFinance = editSearchFinance;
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
  public static FragmentFinanceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the ConstraintLayout that bind casts, while parent
    // still supplies layout params. The manual addView that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_finance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinanceListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order of the field declarations. If, say, editSearchFinance is present but
    // floatingActionButton is not, the exception names floatingActionButton and the toolbar is
    // never looked up.
    missingId: {
      id = R.id.editSearchFinance;
      EditText editSearchFinance = rootView.findViewById(id);
      if (editSearchFinance == null) {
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

      // All five views were found, and the cast requires the root to be a ConstraintLayout.
      return new FragmentFinanceListBinding((ConstraintLayout) rootView, editSearchFinance,
          floatingActionButton, recyclerView, swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
