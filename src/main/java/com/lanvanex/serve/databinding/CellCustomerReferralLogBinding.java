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

/**
 * Binds the cell_customer_referral_log layout to five TextViews under a LinearLayout root. inflate
 * builds the tree and passes it on, while bind can also take a tree that already exists. bind
 * looks up txtCount, txtName, txtNum, txtOrgName and txtTime in turn and constructs the binding
 * once all are present, or throws naming the first one missing.
 */
public final class CellCustomerReferralLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNum;

  @NonNull
  public final TextView txtOrgName;

  @NonNull
  public final TextView txtTime;

  /**
   * It is private and reached only from bind, which has already checked each argument for null.
   */
  private CellCustomerReferralLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCount, @NonNull TextView txtName, @NonNull TextView txtNum,
      @NonNull TextView txtOrgName, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.txtCount = txtCount;
    this.txtName = txtName;
    this.txtNum = txtNum;
    this.txtOrgName = txtOrgName;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCustomerReferralLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false: the row is neither
    // attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustomerReferralLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the returned View the layout root, which is what
    // bind searches and casts.
    View root = inflater.inflate(R.layout.cell_customer_referral_log, parent, false);
    // Attaching is done by hand here, and only on request; a null parent with true would fail at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustomerReferralLogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.txtCount;
      TextView txtCount = rootView.findViewById(id);
      if (txtCount == null) {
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

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // All five lookups succeeded to reach this line, so the cast to LinearLayout is the only
      // step that can still fail.
      return new CellCustomerReferralLogBinding((LinearLayout) rootView, txtCount, txtName, txtNum,
          txtOrgName, txtTime);
    }
    // The error path keeps the id left by the break. For example, with txtCount missing, the very
    // first lookup breaks, none of the other four are searched, and the message names txtCount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
