/*
 * Gives typed access to the fragment_epoxy_market_share layout, which is rooted at a LinearLayout
 * and holds three RecyclerViews and two TextViews. Inflation goes through bind, which finds the
 * five views by ID in declaration order. It either builds the binding or throws an exception
 * naming the first view not found.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentEpoxyMarketShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView leftRecycler;

  @NonNull
  public final RecyclerView rightRecycler;

  @NonNull
  public final RecyclerView rightRecyclerHeader;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStarDate;

  /**
   * Private, and bind is the only caller. bind passes the views in the parameter order declared
   * here, so reordering the parameters means editing that call too.
   */
  private FragmentEpoxyMarketShareBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView leftRecycler, @NonNull RecyclerView rightRecycler,
      @NonNull RecyclerView rightRecyclerHeader, @NonNull TextView txtEndDate,
      @NonNull TextView txtStarDate) {
    this.rootView = rootView;
    this.leftRecycler = leftRecycler;
    this.rightRecycler = rightRecycler;
    this.rightRecyclerHeader = rightRecyclerHeader;
    this.txtEndDate = txtEndDate;
    this.txtStarDate = txtStarDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEpoxyMarketShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEpoxyMarketShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflated LinearLayout, not the parent, is returned and
    // bound. A non-null parent is needed when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_epoxy_market_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEpoxyMarketShareBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error below can name the missing view.
    int id;
    // For example, if txtEndDate were missing, the three RecyclerView lookups would succeed and id
    // would be left at R.id.txtEndDate. txtStarDate would not be looked up, and the code after
    // this block would throw.
    missingId: {
      id = R.id.leftRecycler;
      RecyclerView leftRecycler = rootView.findViewById(id);
      if (leftRecycler == null) {
        break missingId;
      }

      id = R.id.rightRecycler;
      RecyclerView rightRecycler = rootView.findViewById(id);
      if (rightRecycler == null) {
        break missingId;
      }

      id = R.id.rightRecyclerHeader;
      RecyclerView rightRecyclerHeader = rootView.findViewById(id);
      if (rightRecyclerHeader == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = rootView.findViewById(id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtStarDate;
      TextView txtStarDate = rootView.findViewById(id);
      if (txtStarDate == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout requires the tree passed to bind to start with a
      // LinearLayout. Any other root type throws ClassCastException here.
      return new FragmentEpoxyMarketShareBinding((LinearLayout) rootView, leftRecycler,
          rightRecycler, rightRecyclerHeader, txtEndDate, txtStarDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
