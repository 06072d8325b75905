/*
 * Wraps R.layout.fragment_report_project, rooted at a ConstraintLayout, and exposes a search
 * EditText, a RecyclerView and a LinearLayoutCompat found by the id swipeRefreshLayout. The
 * inflate overloads inflate the layout and hand the root to bind, which can also bind an existing
 * tree. bind looks up the three children in order. It returns a binding only when all exist;
 * otherwise it throws naming the first missing id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentReportProjectBinding implements ViewBinding {
  /**
   * The ConstraintLayout given to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Looked up by its own id, so it is a child of the root rather than the root itself.
   */
  @NonNull
  public final LinearLayoutCompat swipeRefreshLayout;

  private FragmentReportProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etxtSearch, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat swipeRefreshLayout) {
    this.rootView = rootView;
    this.etxtSearch = etxtSearch;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentReportProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than the parent. A given parent still sets
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_report_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportProjectBinding bind(@NonNull View rootView) {
    // Kept current before each lookup, so it names the failing view after a break.
    int id;
    missingId: {
      id = R.id.etxtSearch;
      EditText etxtSearch = (EditText) rootView.findViewById(id);
      if (etxtSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      LinearLayoutCompat swipeRefreshLayout = (LinearLayoutCompat) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new FragmentReportProjectBinding((ConstraintLayout) rootView, etxtSearch, recyclerView,
          swipeRefreshLayout);
    }
    // Reached only when a lookup returned null. For example, a missing etxtSearch is reported
    // before the other two ids are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
