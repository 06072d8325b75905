/*
 * Binds the market share details cell, exposing five text views as fields over a LinearLayout
 * root. inflate builds the view tree from the layout and hands it to bind, and bind can also wrap
 * a view inflated by other means. bind checks the views in a fixed order and either returns a
 * binding with all five or throws a NullPointerException naming the first missing id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellEpoxyMarketShareDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDose;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView txtQuarter;

  @NonNull
  public final TextView txtShipNumber;

  @NonNull
  public final TextView txtShipType;

  private CellEpoxyMarketShareDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDose, @NonNull TextView txtMaterialName, @NonNull TextView txtQuarter,
      @NonNull TextView txtShipNumber, @NonNull TextView txtShipType) {
    this.rootView = rootView;
    this.txtDose = txtDose;
    this.txtMaterialName = txtMaterialName;
    this.txtQuarter = txtQuarter;
    this.txtShipNumber = txtShipNumber;
    this.txtShipType = txtShipType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEpoxyMarketShareDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is a detached root without layout
    // params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEpoxyMarketShareDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_epoxy_market_share_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEpoxyMarketShareDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The label lets every failed lookup jump to one shared error path. Because id is reassigned
    // before each findViewById, a layout lacking txtQuarter yields a message naming txtQuarter,
    // and txtShipNumber and txtShipType are left unchecked.
    missingId: {
      id = R.id.txtDose;
      TextView txtDose = rootView.findViewById(id);
      if (txtDose == null) {
        break missingId;
      }

      id = R.id.txtMaterialName;
      TextView txtMaterialName = rootView.findViewById(id);
      if (txtMaterialName == null) {
        break missingId;
      }

      id = R.id.txtQuarter;
      TextView txtQuarter = rootView.findViewById(id);
      if (txtQuarter == null) {
        break missingId;
      }

      id = R.id.txtShipNumber;
      TextView txtShipNumber = rootView.findViewById(id);
      if (txtShipNumber == null) {
        break missingId;
      }

      id = R.id.txtShipType;
      TextView txtShipType = rootView.findViewById(id);
      if (txtShipType == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new CellEpoxyMarketShareDetailsBinding((LinearLayout) rootView, txtDose,
          txtMaterialName, txtQuarter, txtShipNumber, txtShipType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
