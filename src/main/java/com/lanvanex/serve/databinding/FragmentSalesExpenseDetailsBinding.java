/*
 * Binds the sales expense details screen, which shows a saved record with approve and reject
 * buttons, to typed view fields. One of the two inflate overloads inflates
 * R.layout.fragment_sales_expense_details and passes the root to bind. bind resolves fourteen
 * child views in a fixed order and either returns a binding holding all of them or throws, naming
 * the first one it could not find. The fields are final and set once in the private constructor,
 * so a binding always reflects the tree it was built from.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentSalesExpenseDetailsBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a ConstraintLayout, which is why bind casts the root view to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgHeardPortrait;

  @NonNull
  public final LinearLayout linearLayout20;

  @NonNull
  public final RecyclerView recyclerViewInvoiceDetails;

  @NonNull
  public final RecyclerView recyclerViewProcess;

  @NonNull
  public final TextView txtBizNo;

  @NonNull
  public final TextView txtCreateName;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtCurrencyTypeName;

  @NonNull
  public final TextView txtDeptName;

  @NonNull
  public final TextView txtPayTypeName;

  @NonNull
  public final TextView txtProjectNo;

  @NonNull
  public final TextView txtTotalAmount;

  /**
   * Parameters follow the same order as the lookups in bind. Adding a view to the layout's id set
   * means adding a field, a parameter and a lookup together.
   */
  private FragmentSalesExpenseDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnReject, @NonNull Button btnSubmit, @NonNull ImageView imgHeardPortrait,
      @NonNull LinearLayout linearLayout20, @NonNull RecyclerView recyclerViewInvoiceDetails,
      @NonNull RecyclerView recyclerViewProcess, @NonNull TextView txtBizNo,
      @NonNull TextView txtCreateName, @NonNull TextView txtCreateTime,
      @NonNull TextView txtCurrencyTypeName, @NonNull TextView txtDeptName,
      @NonNull TextView txtPayTypeName, @NonNull TextView txtProjectNo,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.btnReject = btnReject;
    this.btnSubmit = btnSubmit;
    this.imgHeardPortrait = imgHeardPortrait;
    this.linearLayout20 = linearLayout20;
    this.recyclerViewInvoiceDetails = recyclerViewInvoiceDetails;
    this.recyclerViewProcess = recyclerViewProcess;
    this.txtBizNo = txtBizNo;
    this.txtCreateName = txtCreateName;
    this.txtCreateTime = txtCreateTime;
    this.txtCurrencyTypeName = txtCurrencyTypeName;
    this.txtDeptName = txtDeptName;
    this.txtPayTypeName = txtPayTypeName;
    this.txtProjectNo = txtProjectNo;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the result is a detached tree that the caller must add to a
   * container.
   */
  @NonNull
  public static FragmentSalesExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSalesExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never inflated straight into the parent. If it were, inflate would return the
    // parent, and bind would cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_sales_expense_details, parent, false);
    // This branch dereferences parent, so attachToParent true needs a non-null parent. The view is
    // added before bind runs, so a missing id still throws after the view has joined the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSalesExpenseDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Each failed check breaks out with id still set to the view just searched. For example, if
    // btnReject, btnSubmit and imgHeardPortrait are found but linearLayout20 is missing, the
    // exception names linearLayout20 and the ten remaining lookups are skipped.
    missingId: {
      id = R.id.btnReject;
      Button btnReject = rootView.findViewById(id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgHeardPortrait;
      ImageView imgHeardPortrait = rootView.findViewById(id);
      if (imgHeardPortrait == null) {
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

      id = R.id.txtBizNo;
      TextView txtBizNo = rootView.findViewById(id);
      if (txtBizNo == null) {
        break missingId;
      }

      id = R.id.txtCreateName;
      TextView txtCreateName = rootView.findViewById(id);
      if (txtCreateName == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = rootView.findViewById(id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtCurrencyTypeName;
      TextView txtCurrencyTypeName = rootView.findViewById(id);
      if (txtCurrencyTypeName == null) {
        break missingId;
      }

      id = R.id.txtDeptName;
      TextView txtDeptName = rootView.findViewById(id);
      if (txtDeptName == null) {
        break missingId;
      }

      id = R.id.txtPayTypeName;
      TextView txtPayTypeName = rootView.findViewById(id);
      if (txtPayTypeName == null) {
        break missingId;
      }

      id = R.id.txtProjectNo;
      TextView txtProjectNo = rootView.findViewById(id);
      if (txtProjectNo == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = rootView.findViewById(id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups found a view, so no field of the new binding is null.
      return new FragmentSalesExpenseDetailsBinding((ConstraintLayout) rootView, btnReject,
          btnSubmit, imgHeardPortrait, linearLayout20, recyclerViewInvoiceDetails,
          recyclerViewProcess, txtBizNo, txtCreateName, txtCreateTime, txtCurrencyTypeName,
          txtDeptName, txtPayTypeName, txtProjectNo, txtTotalAmount);
    }
    // Only the break path reaches here, so id is always the id of a view that findViewById
    // returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
