/*
 * Holds the views of the cell_cust_auth_company_stats layout so callers reach each child through a
 * typed field instead of repeated lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind finds all five required children by id and only then runs the private
 * constructor. A layout missing any of them makes bind throw rather than return a partial object,
 * and the root must be a LinearLayout because bind casts it.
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

public final class CellCustAuthCompanyStatsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, handed out by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final TextView txtActiveCount;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtDockCount;

  @NonNull
  public final TextView txtUnDockCount;

  private CellCustAuthCompanyStatsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout companyLayout, @NonNull TextView txtActiveCount,
      @NonNull TextView txtCompany, @NonNull TextView txtDockCount,
      @NonNull TextView txtUnDockCount) {
    this.rootView = rootView;
    this.companyLayout = companyLayout;
    this.txtActiveCount = txtActiveCount;
    this.txtCompany = txtCompany;
    this.txtDockCount = txtDockCount;
    this.txtUnDockCount = txtUnDockCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCustAuthCompanyStatsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row: with no parent, the inflater has no container to derive layout params
    // for the root from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustAuthCompanyStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create layout params that fit it, but false keeps
    // the inflater from attaching the root. Attaching, when asked for, happens on the next line
    // instead, so a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.cell_cust_auth_company_stats, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustAuthCompanyStatsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.companyLayout;
      LinearLayout companyLayout = rootView.findViewById(id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.txtActiveCount;
      TextView txtActiveCount = rootView.findViewById(id);
      if (txtActiveCount == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      TextView txtCompany = rootView.findViewById(id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtDockCount;
      TextView txtDockCount = rootView.findViewById(id);
      if (txtDockCount == null) {
        break missingId;
      }

      id = R.id.txtUnDockCount;
      TextView txtUnDockCount = rootView.findViewById(id);
      if (txtUnDockCount == null) {
        break missingId;
      }

      return new CellCustAuthCompanyStatsBinding((LinearLayout) rootView, companyLayout,
          txtActiveCount, txtCompany, txtDockCount, txtUnDockCount);
    }
    // This is reached only through a break, so id holds the first id that failed. For example, if
    // txtCompany is absent, the lookups for txtDockCount and txtUnDockCount never run and the
    // message names txtCompany; getResourceName supplies the full package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
