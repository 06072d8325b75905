/*
 * Binds the sales expense form layout to typed fields. inflate builds the tree from
 * R.layout.fragment_sales_expense and passes its root to bind. bind finds ten child views by id
 * and stores them in one immutable object, so callers use widgets such as btnSubmit or the two
 * RecyclerView fields without further lookups. If any view is absent, bind throws instead of
 * returning a partly filled binding, so every public field is non-null once an instance exists.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentSalesExpenseBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to ConstraintLayout, so a layout whose
   * root has another type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etxtTotalAmount;

  @NonNull
  public final LinearLayout layoutAddInvoiceDetails;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final RecyclerView recyclerViewInvoiceDetails;

  @NonNull
  public final RecyclerView recyclerViewProcess;

  @NonNull
  public final TextView txtCurrencyType;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtPrj;

  @NonNull
  public final TextView txtPrjCode;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private FragmentSalesExpenseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etxtTotalAmount, @NonNull LinearLayout layoutAddInvoiceDetails,
      @NonNull LinearLayout linearLayout20, @NonNull RecyclerView recyclerViewInvoiceDetails,
      @NonNull RecyclerView recyclerViewProcess, @NonNull TextView txtCurrencyType,
      @NonNull TextView txtDelete, @NonNull TextView txtPrj, @NonNull TextView txtPrjCode) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etxtTotalAmount = etxtTotalAmount;
    this.layoutAddInvoiceDetails = layoutAddInvoiceDetails;
    this.linearLayout20 = linearLayout20;
    this.recyclerViewInvoiceDetails = recyclerViewInvoiceDetails;
    this.recyclerViewProcess = recyclerViewProcess;
    this.txtCurrencyType = txtCurrencyType;
    this.txtDelete = txtDelete;
    this.txtPrj = txtPrj;
    this.txtPrjCode = txtPrjCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root is built without a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static FragmentSalesExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root rather than the
    // parent, and bind searches the right tree. The parent still lets the inflater build layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.fragment_sales_expense, parent, false);
    // With attachToParent true, parent must be non-null, or this addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesExpenseBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. For example, if btnSubmit and
    // etxtTotalAmount are found but layoutAddInvoiceDetails is not, id stays
    // R.id.layoutAddInvoiceDetails and the seven later views are never searched.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etxtTotalAmount;
      EditText etxtTotalAmount = rootView.findViewById(id);
      if (etxtTotalAmount == null) {
        break missingId;
      }

      id = R.id.layoutAddInvoiceDetails;
      LinearLayout layoutAddInvoiceDetails = rootView.findViewById(id);
      if (layoutAddInvoiceDetails == null) {
        break missingId;
      }

      id = R.id.linearLayout20;
      LinearLayout linearLayout20 = rootView.findViewById(id);
      if (linearLayout20 == null) {
        break missingId;
      }

      id = R.id.recyclerViewInvoiceDetails;
      RecyclerView recyclerViewInvoiceDetails = rootView.findViewById(id);
      if (recyclerViewInvoiceDetails == null) {
        break missingId;
      }

      id = R.id.recyclerViewProcess;
      RecyclerView recyclerViewProcess = rootView.findViewById(id);
      if (recyclerViewProcess == null) {
        break missingId;
      }

      id = R.id.txtCurrencyType;
      TextView txtCurrencyType = rootView.findViewById(id);
      if (txtCurrencyType == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      TextView txtDelete = rootView.findViewById(id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtPrj;
      TextView txtPrj = rootView.findViewById(id);
      if (txtPrj == null) {
        break missingId;
      }

      id = R.id.txtPrjCode;
      TextView txtPrjCode = rootView.findViewById(id);
      if (txtPrjCode == null) {
        break missingId;
      }

      return new FragmentSalesExpenseBinding((ConstraintLayout) rootView, btnSubmit, etxtTotalAmount,
          layoutAddInvoiceDetails, linearLayout20, recyclerViewInvoiceDetails,
          recyclerViewProcess, txtCurrencyType, txtDelete, txtPrj, txtPrjCode);
    }
    // Reached only through a break, so id names the first missing view; getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
