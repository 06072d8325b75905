/*
 * Binds the cell_invoice_details layout: a LinearLayout root with a RecyclerView and five
 * TextViews. It holds the same views as CellInvoiceDetailsEditBinding's matching fields but uses
 * TextViews where that one has EditTexts, and it has no txtDelete or txtTitle. The inflate
 * overloads end in bind, which resolves six IDs in a fixed order and throws a NullPointerException
 * naming the first one not found. Only when all six resolve does it cast the root and build the
 * binding.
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

public final class CellInvoiceDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No adapter is set here; the caller must attach one for the list to show any items.
   */
  @NonNull
  public final RecyclerView recyclerViewInvoicePhoto;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDescriptionMatters;

  @NonNull
  public final TextView txtFeeType;

  @NonNull
  public final TextView txtInvoiceDate;

  @NonNull
  public final TextView txtRemark;

  /**
   * Private; the only caller is bind, once every lookup has returned non-null.
   */
  private CellInvoiceDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerViewInvoicePhoto, @NonNull TextView txtAmount,
      @NonNull TextView txtDescriptionMatters, @NonNull TextView txtFeeType,
      @NonNull TextView txtInvoiceDate, @NonNull TextView txtRemark) {
    this.rootView = rootView;
    this.recyclerViewInvoicePhoto = recyclerViewInvoicePhoto;
    this.txtAmount = txtAmount;
    this.txtDescriptionMatters = txtDescriptionMatters;
    this.txtFeeType = txtFeeType;
    this.txtInvoiceDate = txtInvoiceDate;
    this.txtRemark = txtRemark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInvoiceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; with attachToParent true it must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.cell_invoice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInvoiceDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Checks run in field order, starting with the RecyclerView, so a layout lacking both
      // recyclerViewInvoicePhoto and txtRemark is reported under recyclerViewInvoicePhoto only.
      id = R.id.recyclerViewInvoicePhoto;
      RecyclerView recyclerViewInvoicePhoto = rootView.findViewById(id);
      if (recyclerViewInvoicePhoto == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = rootView.findViewById(id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDescriptionMatters;
      TextView txtDescriptionMatters = rootView.findViewById(id);
      if (txtDescriptionMatters == null) {
        break missingId;
      }

      id = R.id.txtFeeType;
      TextView txtFeeType = rootView.findViewById(id);
      if (txtFeeType == null) {
        break missingId;
      }

      id = R.id.txtInvoiceDate;
      TextView txtInvoiceDate = rootView.findViewById(id);
      if (txtInvoiceDate == null) {
        break missingId;
      }

      // R.id.txtRemark is the same ID value that CellInspectionTemplateBinding looks up; each
      // binding searches only beneath its own root.
      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      return new CellInvoiceDetailsBinding((LinearLayout) rootView, recyclerViewInvoicePhoto,
          txtAmount, txtDescriptionMatters, txtFeeType, txtInvoiceDate, txtRemark);
    }
    // getResourceName turns the failing ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
