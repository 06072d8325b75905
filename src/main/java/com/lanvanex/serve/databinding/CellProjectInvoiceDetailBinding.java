/*
 * Gives typed access to the three text views of the cell_project_invoice_detail layout, whose root
 * is a LinearLayout. Both inflate overloads end in bind, which finds each child by id and throws
 * on the first one absent, so any instance it returns has all fields set.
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

public final class CellProjectInvoiceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtMoney;

  @NonNull
  public final TextView txtMoneyTypeName;

  private CellProjectInvoiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtData, @NonNull TextView txtMoney, @NonNull TextView txtMoneyTypeName) {
    this.rootView = rootView;
    this.txtData = txtData;
    this.txtMoney = txtMoney;
    this.txtMoneyTypeName = txtMoneyTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false lets the inflater build the root's layout params
   * from parent without adding it; the view is then added by hand only when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static CellProjectInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_project_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectInvoiceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtData;
      TextView txtData = rootView.findViewById(id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txtMoney;
      TextView txtMoney = rootView.findViewById(id);
      if (txtMoney == null) {
        break missingId;
      }

      id = R.id.txtMoneyTypeName;
      TextView txtMoneyTypeName = rootView.findViewById(id);
      if (txtMoneyTypeName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; another root type throws
      // ClassCastException here even after every lookup succeeds.
      return new CellProjectInvoiceDetailBinding((LinearLayout) rootView, txtData, txtMoney,
          txtMoneyTypeName);
    }
    // For example, with txtData and txtMoney found but txtMoneyTypeName absent, id still holds
    // R.id.txtMoneyTypeName, so the message ends with that id's resource name in
    // package:id/txtMoneyTypeName form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
