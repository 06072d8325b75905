/*
 * Binds fragment_eq_details_history: a LinearLayout root with a layNoData linear layout and an
 * rcvEQDHistory recycler view, both found by ID and stored in final fields. Callers get an
 * instance only through inflate or bind, because the constructor is private and bind throws when
 * either ID is absent.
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

public final class FragmentEqDetailsHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layNoData;

  @NonNull
  public final RecyclerView rcvEQDHistory;

  private FragmentEqDetailsHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layNoData, @NonNull RecyclerView rcvEQDHistory) {
    this.rootView = rootView;
    this.layNoData = layNoData;
    this.rcvEQDHistory = rcvEQDHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEqDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEqDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the call returns it rather than the parent; with
    // attachToParent true, the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_eq_details_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEqDetailsHistoryBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // With layNoData present but rcvEQDHistory absent, the second break leaves id at
    // R.id.rcvEQDHistory, and that name goes into the message.
    missingId: {
      id = R.id.layNoData;
      LinearLayout layNoData = rootView.findViewById(id);
      if (layNoData == null) {
        break missingId;
      }

      id = R.id.rcvEQDHistory;
      RecyclerView rcvEQDHistory = rootView.findViewById(id);
      if (rcvEQDHistory == null) {
        break missingId;
      }

      return new FragmentEqDetailsHistoryBinding((LinearLayout) rootView, layNoData, rcvEQDHistory);
    }
    // The resources come from the root passed in, so the ID's name is resolved through that view's
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
