/*
 * Binds the market share header cell, a RelativeLayout holding the two text views txtName and
 * txtValue. Inflating goes through bind, which looks up txtName and then txtValue and throws a
 * NullPointerException naming the first one absent.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellEpoxyMarketShareHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtValue;

  private CellEpoxyMarketShareHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtName, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEpoxyMarketShareHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEpoxyMarketShareHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching is left to the addView step so
    // that bind always receives the inflated root, never the parent.
    View root = inflater.inflate(R.layout.cell_epoxy_market_share_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEpoxyMarketShareHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = rootView.findViewById(id);
      if (txtValue == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, matching getRoot's return type, and another root type
      // throws ClassCastException.
      return new CellEpoxyMarketShareHeaderBinding((RelativeLayout) rootView, txtName, txtValue);
    }
    // getResourceName resolves the failing id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
