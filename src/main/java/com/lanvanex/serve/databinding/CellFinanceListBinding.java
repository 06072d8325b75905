/*
 * Binds the cell_finance_list layout, whose LinearLayout root holds six TextViews covering applied
 * date, amount, company, connected project, manager and status. Both inflate overloads inflate the
 * layout and end in bind. bind resolves the six views in declaration order and builds the binding
 * through the private constructor only after every one was found. Otherwise it throws with the
 * resource name of the first missing id.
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

public final class CellFinanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppliedFinanceDate;

  @NonNull
  public final TextView tvFinanceAmount;

  @NonNull
  public final TextView tvFinanceCompany;

  @NonNull
  public final TextView tvFinanceConnectedPrj;

  @NonNull
  public final TextView tvFinanceManager;

  @NonNull
  public final TextView tvFinanceStatus;

  private CellFinanceListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppliedFinanceDate, @NonNull TextView tvFinanceAmount,
      @NonNull TextView tvFinanceCompany, @NonNull TextView tvFinanceConnectedPrj,
      @NonNull TextView tvFinanceManager, @NonNull TextView tvFinanceStatus) {
    this.rootView = rootView;
    this.tvAppliedFinanceDate = tvAppliedFinanceDate;
    this.tvFinanceAmount = tvFinanceAmount;
    this.tvFinanceCompany = tvFinanceCompany;
    this.tvFinanceConnectedPrj = tvFinanceConnectedPrj;
    this.tvFinanceManager = tvFinanceManager;
    this.tvFinanceStatus = tvFinanceStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFinanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned detached and with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFinanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only provides layout params. The manual
    // addView below attaches when the flag is true and throws a NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.cell_finance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFinanceListBinding bind(@NonNull View rootView) {
    // id names the current lookup until the block ends. If the first three views resolve but
    // tvFinanceConnectedPrj does not, the break leaves id at R.id.tvFinanceConnectedPrj,
    // tvFinanceManager and tvFinanceStatus are never looked up, and the message names the fourth
    // view.
    int id;
    missingId: {
      id = R.id.tvAppliedFinanceDate;
      TextView tvAppliedFinanceDate = rootView.findViewById(id);
      if (tvAppliedFinanceDate == null) {
        break missingId;
      }

      id = R.id.tvFinanceAmount;
      TextView tvFinanceAmount = rootView.findViewById(id);
      if (tvFinanceAmount == null) {
        break missingId;
      }

      id = R.id.tvFinanceCompany;
      TextView tvFinanceCompany = rootView.findViewById(id);
      if (tvFinanceCompany == null) {
        break missingId;
      }

      id = R.id.tvFinanceConnectedPrj;
      TextView tvFinanceConnectedPrj = rootView.findViewById(id);
      if (tvFinanceConnectedPrj == null) {
        break missingId;
      }

      id = R.id.tvFinanceManager;
      TextView tvFinanceManager = rootView.findViewById(id);
      if (tvFinanceManager == null) {
        break missingId;
      }

      id = R.id.tvFinanceStatus;
      TextView tvFinanceStatus = rootView.findViewById(id);
      if (tvFinanceStatus == null) {
        break missingId;
      }

      // Runs only when all six lookups succeeded; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new CellFinanceListBinding((LinearLayout) rootView, tvAppliedFinanceDate,
          tvFinanceAmount, tvFinanceCompany, tvFinanceConnectedPrj, tvFinanceManager,
          tvFinanceStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
