/*
 * Wraps R.layout.fragment_report_client, rooted at a ConstraintLayout, and exposes a search
 * EditText, a RecyclerView and a LinearLayoutCompat. Unlike a root-as-field binding,
 * swipeRefreshLayout here is looked up by its own id, so it is a separate child of the root. Both
 * inflate overloads inflate the layout and call bind. bind checks the three ids in order and
 * throws naming the first one absent.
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

public final class FragmentReportClientBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, returned as-is by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etxtSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A LinearLayoutCompat found by R.id.swipeRefreshLayout. bind fails if that id is missing or
   * belongs to another view type.
   */
  @NonNull
  public final LinearLayoutCompat swipeRefreshLayout;

  private FragmentReportClientBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentReportClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static FragmentReportClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the ConstraintLayout root, not the parent, so bind can cast it.
    View root = inflater.inflate(R.layout.fragment_report_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportClientBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so a break leaves the failing id here for the message.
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

      // Throws ClassCastException if the root is not a ConstraintLayout, even after all three
      // children were found.
      return new FragmentReportClientBinding((ConstraintLayout) rootView, etxtSearch, recyclerView,
          swipeRefreshLayout);
    }
    // Only a null lookup reaches this point; the message carries the resource name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
