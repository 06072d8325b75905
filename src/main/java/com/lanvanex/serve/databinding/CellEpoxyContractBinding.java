/*
 * Binds the four text views of the contract cell layout to typed fields, so callers reach them
 * without repeated lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * finds each required child by id and throws a NullPointerException naming the first one that is
 * missing. bind can also be called directly on a view inflated elsewhere, but the root must be a
 * LinearLayout or the cast in bind throws.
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

public final class CellEpoxyContractBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCompanyBuyer;

  @NonNull
  public final TextView txtContractNo;

  @NonNull
  public final TextView txtMaterialName;

  @NonNull
  public final TextView txtShipyardName;

  private CellEpoxyContractBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCompanyBuyer, @NonNull TextView txtContractNo,
      @NonNull TextView txtMaterialName, @NonNull TextView txtShipyardName) {
    this.rootView = rootView;
    this.txtCompanyBuyer = txtCompanyBuyer;
    this.txtContractNo = txtContractNo;
    this.txtMaterialName = txtMaterialName;
    this.txtShipyardName = txtShipyardName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEpoxyContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEpoxyContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the parent supplies layout params while
    // the call still returns the layout root rather than the parent. bind needs that root, and
    // attaching is done separately just below.
    View root = inflater.inflate(R.layout.cell_epoxy_contract, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEpoxyContractBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so when a lookup returns null and breaks out, id still
    // holds the one that failed. For example, with txtContractNo missing, the message names
    // txtContractNo and the two later views are never checked.
    missingId: {
      id = R.id.txtCompanyBuyer;
      TextView txtCompanyBuyer = rootView.findViewById(id);
      if (txtCompanyBuyer == null) {
        break missingId;
      }

      id = R.id.txtContractNo;
      TextView txtContractNo = rootView.findViewById(id);
      if (txtContractNo == null) {
        break missingId;
      }

      id = R.id.txtMaterialName;
      TextView txtMaterialName = rootView.findViewById(id);
      if (txtMaterialName == null) {
        break missingId;
      }

      id = R.id.txtShipyardName;
      TextView txtShipyardName = rootView.findViewById(id);
      if (txtShipyardName == null) {
        break missingId;
      }

      return new CellEpoxyContractBinding((LinearLayout) rootView, txtCompanyBuyer, txtContractNo,
          txtMaterialName, txtShipyardName);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
