/*
 * Wraps R.layout.fragment_repair_img_list, whose root LinearLayout contains a RecyclerView found
 * by id. Only one lookup can fail in bind. swipeRefreshLayout is not searched for: bind stores the
 * root itself in that field, so rootView and swipeRefreshLayout are the same object and a change
 * made through either shows in both. A missing RecyclerView makes bind throw with that id's name.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentRepairImgListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout swipeRefreshLayout;

  /**
   * Receives the same LinearLayout for rootView and swipeRefreshLayout when called from bind.
   */
  private FragmentRepairImgListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRepairImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static FragmentRepairImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's root rather than the parent, so bind can cast it.
    View root = inflater.inflate(R.layout.fragment_repair_img_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRepairImgListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup in bind. A null result breaks out and the error names R.id.recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root layout itself serves as the swipeRefreshLayout view.
      LinearLayout swipeRefreshLayout = (LinearLayout) rootView;

      // A root that is not a LinearLayout throws ClassCastException here, after the RecyclerView
      // has already been found.
      return new FragmentRepairImgListBinding((LinearLayout) rootView, recyclerView,
          swipeRefreshLayout);
    }
    // Only reachable when the RecyclerView lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
