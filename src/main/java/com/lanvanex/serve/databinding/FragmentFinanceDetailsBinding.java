/*
 * Binds the fragment_finance_details layout, whose NestedScrollView root holds twelve TextViews
 * and one RecyclerView. It is used on its own through inflate, and also by
 * FragmentFinanceDetails0Binding, whose bind passes the included view straight to bind here. In
 * both paths bind is the only place that resolves these views. If a layout change drops or renames
 * one of these ids, both callers fail at bind time with the same exception.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentFinanceDetailsBinding implements ViewBinding {
  /**
   * The root is typed as NestedScrollView because bind casts to it. When this class is reached
   * through the details0 binding, the view carrying the include's id must therefore be a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView IsAllFinance;

  @NonNull
  public final TextView financeDetailsEdit;

  @NonNull
  public final RecyclerView rcvFinancePrj;

  @NonNull
  public final TextView tvBeginInvTime;

  @NonNull
  public final TextView tvFinanceActualAmount;

  @NonNull
  public final TextView tvFinanceAmount;

  @NonNull
  public final TextView tvFinanceCode;

  @NonNull
  public final TextView tvFinanceCompany;

  @NonNull
  public final TextView tvFinanceCreatePsn;

  @NonNull
  public final TextView tvFinanceCreateTime;

  @NonNull
  public final TextView tvFinanceLastEditTime;

  @NonNull
  public final TextView tvFinanceLastPsn;

  @NonNull
  public final TextView tvShouldFinanceTime;

  /**
   * The constructor is private, so every instance comes from bind with all thirteen children
   * already checked for null.
   */
  private FragmentFinanceDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView IsAllFinance, @NonNull TextView financeDetailsEdit,
      @NonNull RecyclerView rcvFinancePrj, @NonNull TextView tvBeginInvTime,
      @NonNull TextView tvFinanceActualAmount, @NonNull TextView tvFinanceAmount,
      @NonNull TextView tvFinanceCode, @NonNull TextView tvFinanceCompany,
      @NonNull TextView tvFinanceCreatePsn, @NonNull TextView tvFinanceCreateTime,
      @NonNull TextView tvFinanceLastEditTime, @NonNull TextView tvFinanceLastPsn,
      @NonNull TextView tvShouldFinanceTime) {
    this.rootView = rootView;
    this.IsAllFinance = IsAllFinance;
    this.financeDetailsEdit = financeDetailsEdit;
    this.rcvFinancePrj = rcvFinancePrj;
    this.tvBeginInvTime = tvBeginInvTime;
    this.tvFinanceActualAmount = tvFinanceActualAmount;
    this.tvFinanceAmount = tvFinanceAmount;
    this.tvFinanceCode = tvFinanceCode;
    this.tvFinanceCompany = tvFinanceCompany;
    this.tvFinanceCreatePsn = tvFinanceCreatePsn;
    this.tvFinanceCreateTime = tvFinanceCreateTime;
    this.tvFinanceLastEditTime = tvFinanceLastEditTime;
    this.tvFinanceLastPsn = tvFinanceLastPsn;
    this.tvShouldFinanceTime = tvShouldFinanceTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinanceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that root is the NestedScrollView itself rather than the
    // parent. When attachToParent is true, the view is added to parent manually on the next step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_finance_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only from rootView downward. When the outer details0 binding calls this with the
   * included view, an id that exists elsewhere in the outer tree but not inside the include still
   * counts as missing here.
   */
  @NonNull
  public static FragmentFinanceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it holds the failing id. For example,
      // if IsAllFinance and financeDetailsEdit resolve but rcvFinancePrj does not, the block is
      // left with id equal to R.id.rcvFinancePrj, and the last nine lookups never run.
      id = R.id.IsAllFinance;
      TextView IsAllFinance = rootView.findViewById(id);
      if (IsAllFinance == null) {
        break missingId;
      }

      id = R.id.financeDetailsEdit;
      TextView financeDetailsEdit = rootView.findViewById(id);
      if (financeDetailsEdit == null) {
        break missingId;
      }

      id = R.id.rcvFinancePrj;
      RecyclerView rcvFinancePrj = rootView.findViewById(id);
      if (rcvFinancePrj == null) {
        break missingId;
      }

      id = R.id.tvBeginInvTime;
      TextView tvBeginInvTime = rootView.findViewById(id);
      if (tvBeginInvTime == null) {
        break missingId;
      }

      id = R.id.tvFinanceActualAmount;
      TextView tvFinanceActualAmount = rootView.findViewById(id);
      if (tvFinanceActualAmount == null) {
        break missingId;
      }

      id = R.id.tvFinanceAmount;
      TextView tvFinanceAmount = rootView.findViewById(id);
      if (tvFinanceAmount == null) {
        break missingId;
      }

      id = R.id.tvFinanceCode;
      TextView tvFinanceCode = rootView.findViewById(id);
      if (tvFinanceCode == null) {
        break missingId;
      }

      id = R.id.tvFinanceCompany;
      TextView tvFinanceCompany = rootView.findViewById(id);
      if (tvFinanceCompany == null) {
        break missingId;
      }

      id = R.id.tvFinanceCreatePsn;
      TextView tvFinanceCreatePsn = rootView.findViewById(id);
      if (tvFinanceCreatePsn == null) {
        break missingId;
      }

      id = R.id.tvFinanceCreateTime;
      TextView tvFinanceCreateTime = rootView.findViewById(id);
      if (tvFinanceCreateTime == null) {
        break missingId;
      }

      id = R.id.tvFinanceLastEditTime;
      TextView tvFinanceLastEditTime = rootView.findViewById(id);
      if (tvFinanceLastEditTime == null) {
        break missingId;
      }

      id = R.id.tvFinanceLastPsn;
      TextView tvFinanceLastPsn = rootView.findViewById(id);
      if (tvFinanceLastPsn == null) {
        break missingId;
      }

      id = R.id.tvShouldFinanceTime;
      TextView tvShouldFinanceTime = rootView.findViewById(id);
      if (tvShouldFinanceTime == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. A root of any class other than
      // NestedScrollView fails at this cast.
      return new FragmentFinanceDetailsBinding((NestedScrollView) rootView, IsAllFinance,
          financeDetailsEdit, rcvFinancePrj, tvBeginInvTime, tvFinanceActualAmount,
          tvFinanceAmount, tvFinanceCode, tvFinanceCompany, tvFinanceCreatePsn,
          tvFinanceCreateTime, tvFinanceLastEditTime, tvFinanceLastPsn, tvShouldFinanceTime);
    }
    // The resource name, rather than the raw integer, makes the message identify the layout entry.
    // An id not known to these resources makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
