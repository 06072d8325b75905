/*
 * Binds the cell_invoice_details_edit layout: a LinearLayout root holding three EditTexts, a
 * RecyclerView and four TextViews. It shares fields with CellInvoiceDetailsBinding but has
 * EditTexts in place of txtAmount, txtDescriptionMatters and txtRemark, plus two extra TextViews,
 * txtDelete and txtTitle. Both inflate overloads end in bind, which resolves eight IDs in a fixed
 * order and throws a NullPointerException naming the first one not found. Only when all eight
 * resolve does it cast the root and build the binding.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellInvoiceDetailsEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditText lets callers read what the user typed through getText; this class reads and writes no
   * text itself.
   */
  @NonNull
  public final EditText etxtAmount;

  @NonNull
  public final EditText etxtDescriptionMatters;

  @NonNull
  public final EditText etxtRemark;

  @NonNull
  public final RecyclerView recyclerViewInvoicePhoto;

  /**
   * txtDelete is a plain TextView, and any click handling for it is attached by the caller, not
   * here.
   */
  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtFeeType;

  @NonNull
  public final TextView txtInvoiceDate;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; the only caller is bind, after every one of the eight lookups has returned non-null.
   */
  private CellInvoiceDetailsEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etxtAmount, @NonNull EditText etxtDescriptionMatters,
      @NonNull EditText etxtRemark, @NonNull RecyclerView recyclerViewInvoicePhoto,
      @NonNull TextView txtDelete, @NonNull TextView txtFeeType, @NonNull TextView txtInvoiceDate,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etxtAmount = etxtAmount;
    this.etxtDescriptionMatters = etxtDescriptionMatters;
    this.etxtRemark = etxtRemark;
    this.recyclerViewInvoicePhoto = recyclerViewInvoicePhoto;
    this.txtDelete = txtDelete;
    this.txtFeeType = txtFeeType;
    this.txtInvoiceDate = txtInvoiceDate;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellInvoiceDetailsEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellInvoiceDetailsEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is a separate addView call below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_invoice_details_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellInvoiceDetailsEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      // Lookups run in this order: the three EditTexts, the RecyclerView, then the four TextViews.
      // The first null stops the chain and leaves id on the failing view.
      id = R.id.etxtAmount;
      EditText etxtAmount = rootView.findViewById(id);
      if (etxtAmount == null) {
        break missingId;
      }

      id = R.id.etxtDescriptionMatters;
      EditText etxtDescriptionMatters = rootView.findViewById(id);
      if (etxtDescriptionMatters == null) {
        break missingId;
      }

      id = R.id.etxtRemark;
      EditText etxtRemark = rootView.findViewById(id);
      if (etxtRemark == null) {
        break missingId;
      }

      id = R.id.recyclerViewInvoicePhoto;
      RecyclerView recyclerViewInvoicePhoto = rootView.findViewById(id);
      if (recyclerViewInvoicePhoto == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      TextView txtDelete = rootView.findViewById(id);
      if (txtDelete == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // txtDelete, txtFeeType, txtInvoiceDate and txtTitle are all TextViews, so a swap among
      // these arguments would compile and bind the wrong view to a field.
      return new CellInvoiceDetailsEditBinding((LinearLayout) rootView, etxtAmount,
          etxtDescriptionMatters, etxtRemark, recyclerViewInvoicePhoto, txtDelete, txtFeeType,
          txtInvoiceDate, txtTitle);
    }
    // id holds the ID whose lookup failed; its resource name makes the exception message identify
    // the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
