/*
 * Binds the company cell, whose root is a SleLinearLayout, to its single text view txtCompany. The
 * inflate overloads build the view tree and pass it to bind. bind returns a binding when
 * txtCompany is found and otherwise throws a NullPointerException naming that id.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.freddy.silhouette.widget.layout.SleLinearLayout;

public final class CellEpoxyMarketShareCompanyBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final TextView txtCompany;

  private CellEpoxyMarketShareCompanyBinding(@NonNull SleLinearLayout rootView,
      @NonNull TextView txtCompany) {
    this.rootView = rootView;
    this.txtCompany = txtCompany;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEpoxyMarketShareCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEpoxyMarketShareCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params from the parent while
    // returning the root itself for bind. addView below attaches only on request.
    View root = inflater.inflate(R.layout.cell_epoxy_market_share_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEpoxyMarketShareCompanyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtCompany;
      TextView txtCompany = rootView.findViewById(id);
      if (txtCompany == null) {
        break missingId;
      }

      // getRoot and this cast both use SleLinearLayout, so a layout whose root is a different type
      // fails here with ClassCastException.
      return new CellEpoxyMarketShareCompanyBinding((SleLinearLayout) rootView, txtCompany);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
