/*
 * Inflates the cell_royalty_money layout, or wraps a copy already inflated elsewhere, and holds
 * its LinearLayout root and six TextViews as final fields. Callers can then fill the cell without
 * repeated lookups. Both inflate overloads end in bind. bind resolves every child by ID and either
 * builds the holder or throws, naming the first ID it could not find.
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

public final class CellRoyaltyMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtInvoiceDate;

  @NonNull
  public final TextView txtInvoiceMoney;

  @NonNull
  public final TextView txtPrjCode;

  @NonNull
  public final TextView txtPrjName;

  @NonNull
  public final TextView txtPrjSupervisorName;

  @NonNull
  public final TextView txtRoyalty;

  private CellRoyaltyMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtInvoiceDate, @NonNull TextView txtInvoiceMoney,
      @NonNull TextView txtPrjCode, @NonNull TextView txtPrjName,
      @NonNull TextView txtPrjSupervisorName, @NonNull TextView txtRoyalty) {
    this.rootView = rootView;
    this.txtInvoiceDate = txtInvoiceDate;
    this.txtInvoiceMoney = txtInvoiceMoney;
    this.txtPrjCode = txtPrjCode;
    this.txtPrjName = txtPrjName;
    this.txtPrjSupervisorName = txtPrjSupervisorName;
    this.txtRoyalty = txtRoyalty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRoyaltyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRoyaltyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes. Attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cell_royalty_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRoyaltyMoneyBinding bind(@NonNull View rootView) {
    // id always holds the ID of the most recent lookup, so the code after the block can report
    // exactly which view is absent.
    int id;
    // Lookups run in field order, and the first null breaks out of the labeled block. For example,
    // if txtPrjCode is absent, the first two lookups succeed, then the break skips the constructor
    // with id equal to R.id.txtPrjCode.
    missingId: {
      id = R.id.txtInvoiceDate;
      TextView txtInvoiceDate = rootView.findViewById(id);
      if (txtInvoiceDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceMoney;
      TextView txtInvoiceMoney = rootView.findViewById(id);
      if (txtInvoiceMoney == null) {
        break missingId;
      }

      id = R.id.txtPrjCode;
      TextView txtPrjCode = rootView.findViewById(id);
      if (txtPrjCode == null) {
        break missingId;
      }

      id = R.id.txtPrjName;
      TextView txtPrjName = rootView.findViewById(id);
      if (txtPrjName == null) {
        break missingId;
      }

      id = R.id.txtPrjSupervisorName;
      TextView txtPrjSupervisorName = rootView.findViewById(id);
      if (txtPrjSupervisorName == null) {
        break missingId;
      }

      id = R.id.txtRoyalty;
      TextView txtRoyalty = rootView.findViewById(id);
      if (txtRoyalty == null) {
        break missingId;
      }

      // This line is reached only when all six lookups succeed. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new CellRoyaltyMoneyBinding((LinearLayout) rootView, txtInvoiceDate, txtInvoiceMoney,
          txtPrjCode, txtPrjName, txtPrjSupervisorName, txtRoyalty);
    }
    // getResourceName turns the failed ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
