/*
 * Binds the fragment_doc_select layout, a ConstraintLayout holding a RecyclerView, a
 * CustomSwipeRefreshLayout and a TextView, to typed final fields. Each inflate overload passes the
 * inflated root to bind. bind looks the three ids up in order and either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.baselib.widget.CustomSwipeRefreshLayout;
import com.lanvanex.serve.R;

public final class FragmentDocSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as CustomSwipeRefreshLayout, so the findViewById result is cast on assignment; a view of
   * another class under this id throws ClassCastException rather than reaching the null check.
   */
  @NonNull
  public final CustomSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView3;

  private FragmentDocSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull CustomSwipeRefreshLayout swipeRefreshLayout, @NonNull TextView textView3) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent is null, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the single addView below is the only
    // attach.
    View root = inflater.inflate(R.layout.fragment_doc_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      CustomSwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        break missingId;
      }

      return new FragmentDocSelectBinding((ConstraintLayout) rootView, recyclerView,
          swipeRefreshLayout, textView3);
    }
    // The id reported is the one set just before the break. With recyclerView present but
    // swipeRefreshLayout absent, id holds R.id.swipeRefreshLayout here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
