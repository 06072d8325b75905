/*
 * Gives typed access to the views of layout fragment_qualified_parts: a root ConstraintLayout, the
 * editSearchHK EditText, a CustomRecyclerView, a CustomSwipeRefreshLayout, a Toolbar and the
 * tvNoData TextView. The inflate overloads inflate the layout and hand the root to bind, which
 * checks each of the five views by id before the private constructor stores them.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.R;

public final class FragmentQualifiedPartsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editSearchHK;

  /**
   * Typed as the baselib CustomRecyclerView rather than RecyclerView, so bind's lookup casts to
   * that class.
   */
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvNoData;

  private FragmentQualifiedPartsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editSearchHK, @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull Toolbar toolbar,
      @NonNull TextView tvNoData) {
    this.rootView = rootView;
    this.editSearchHK = editSearchHK;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQualifiedPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQualifiedPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching happens through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_qualified_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQualifiedPartsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editSearchHK;
      EditText editSearchHK = rootView.findViewById(id);
      if (editSearchHK == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment casts the found view. A view with this id of
      // another class throws ClassCastException instead of reaching the missing-view path.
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

      id = R.id.tvNoData;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root cast requires the layout's top view
      // to be a ConstraintLayout.
      return new FragmentQualifiedPartsBinding((ConstraintLayout) rootView, editSearchHK,
          recyclerView, swipeRefreshLayout, toolbar, tvNoData);
    }
    // Here id holds whichever lookup failed first, for example R.id.toolbar when the three views
    // before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
