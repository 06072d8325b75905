/*
 * Holds the five TextViews of the cell_customer_referral layout in typed fields under a
 * LinearLayout root. inflate creates the view tree and delegates to bind. bind resolves the ids in
 * declared order and only then calls the private constructor, so no binding ever holds a null
 * view; a missing child makes bind throw with that child's resource name.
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

public final class CellCustomerReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDockTime;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtOrgName;

  @NonNull
  public final TextView txtRegTime;

  /**
   * Only bind calls this constructor, and only after each of the five lookups has returned a view.
   */
  private CellCustomerReferralBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDockTime, @NonNull TextView txtName, @NonNull TextView txtNum,
      @NonNull TextView txtOrgName, @NonNull TextView txtRegTime) {
    this.rootView = rootView;
    this.txtDockTime = txtDockTime;
    this.txtName = txtName;
    this.txtNum = txtNum;
    this.txtOrgName = txtOrgName;
    this.txtRegTime = txtRegTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCustomerReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustomerReferralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params suited to that parent without adding
    // it; the addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.cell_customer_referral, parent, false);
    // True requires a non-null parent, since the root is then added to it as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustomerReferralBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.txtDockTime;
      TextView txtDockTime = rootView.findViewById(id);
      if (txtDockTime == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtNum;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      id = R.id.txtOrgName;
      TextView txtOrgName = rootView.findViewById(id);
      if (txtOrgName == null) {
        break missingId;
      }

      id = R.id.txtRegTime;
      TextView txtRegTime = rootView.findViewById(id);
      if (txtRegTime == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so these five views need not be direct children
      // of the root; only the root itself must be a LinearLayout.
      return new CellCustomerReferralBinding((LinearLayout) rootView, txtDockTime, txtName, txtNum,
          txtOrgName, txtRegTime);
    }
    // For example, if txtName and txtNum exist but txtOrgName does not, the first two lookups
    // pass, then txtNum, and the break leaves id at R.id.txtOrgName so that txtRegTime is skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
