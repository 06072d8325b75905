/*
 * Gives typed access to the fragment_project layout: a ConstraintLayout root with a search
 * EditText, a FloatingActionButton, a plain RecyclerView, a CustomRecyclerView and a
 * CustomSwipeRefreshLayout. Both inflate overloads inflate the layout and pass its root to bind.
 * bind finds the five children by id in order and throws a NullPointerException naming the first
 * missing one.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.baselib.widget.CustomRecyclerView;
import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentProjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final FloatingActionButton floatingActionButton;

  /**
   * A plain RecyclerView, kept apart from the CustomRecyclerView field below.
   */
  @NonNull
  public final RecyclerView rcvProTab;

  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private; instances are built only by bind, after all five lookups succeed.
   */
  private FragmentProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etxtSearch, @NonNull FloatingActionButton floatingActionButton,
      @NonNull RecyclerView rcvProTab, @NonNull CustomRecyclerView recyclerView,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.etxtSearch = etxtSearch;
    this.floatingActionButton = floatingActionButton;
    this.rcvProTab = rcvProTab;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives this layout's root rather than parent;
    // attaching is done by hand.
    View root = inflater.inflate(R.layout.fragment_project, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id holding that lookup's id, skipping the
    // constructor.
    missingId: {
      id = R.id.etxtSearch;
      EditText etxtSearch = rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.floatingActionButton;
      FloatingActionButton floatingActionButton = rootView.findViewById(id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.rcvProTab;
      RecyclerView rcvProTab = rootView.findViewById(id);
      if (rcvProTab == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The assignment casts to CustomRecyclerView, so a plain RecyclerView under this id throws
      // ClassCastException.
      CustomRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentProjectBinding((ConstraintLayout) rootView, etxtSearch,
          floatingActionButton, rcvProTab, recyclerView, swipeRefreshLayout);
    }
    // Example: if the first three lookups succeed and recyclerView fails, id is R.id.recyclerView,
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
