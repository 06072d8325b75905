/*
 * Finds the two children of fragment_eq_details_bom under a LinearLayout root: a linear layout
 * named layNoData and a recycler view named rcvEQParts. Both inflate overloads end in bind, which
 * returns an instance only when both IDs resolve and otherwise throws, naming the missing one.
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

public final class FragmentEqDetailsBomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layNoData;

  @NonNull
  public final RecyclerView rcvEQParts;

  private FragmentEqDetailsBomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layNoData, @NonNull RecyclerView rcvEQParts) {
    this.rootView = rootView;
    this.layNoData = layNoData;
    this.rcvEQParts = rcvEQParts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEqDetailsBomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEqDetailsBomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; parent.addView attaches it only when
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_eq_details_bom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEqDetailsBomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // layNoData is searched first, so a tree missing both views reports R.id.layNoData and
    // rcvEQParts is never searched.
    missingId: {
      id = R.id.layNoData;
      LinearLayout layNoData = rootView.findViewById(id);
      if (layNoData == null) {
        break missingId;
      }

      id = R.id.rcvEQParts;
      RecyclerView rcvEQParts = rootView.findViewById(id);
      if (rcvEQParts == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentEqDetailsBomBinding((LinearLayout) rootView, layNoData, rcvEQParts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
