/*
 * Holds typed references to the eight text views of the cell_my_approval layout under a
 * LinearLayout root. inflate produces the view tree and routes it through bind, which checks every
 * child in a fixed order before the private constructor stores them. A binding therefore either
 * has all eight fields set or is never created.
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

/**
 * Instances do not change: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class CellMyApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBizNo;

  @NonNull
  public final TextView txtCreateByName;

  @NonNull
  public final TextView txtCreateTime;

  @NonNull
  public final TextView txtFeeTypeNames;

  @NonNull
  public final TextView txtProjectNo;

  @NonNull
  public final TextView txtShortFlowName;

  @NonNull
  public final TextView txtStatusName;

  @NonNull
  public final TextView txtTotalAmount;

  private CellMyApprovalBinding(@NonNull LinearLayout rootView, @NonNull TextView txtBizNo,
      @NonNull TextView txtCreateByName, @NonNull TextView txtCreateTime,
      @NonNull TextView txtFeeTypeNames, @NonNull TextView txtProjectNo,
      @NonNull TextView txtShortFlowName, @NonNull TextView txtStatusName,
      @NonNull TextView txtTotalAmount) {
    this.rootView = rootView;
    this.txtBizNo = txtBizNo;
    this.txtCreateByName = txtCreateByName;
    this.txtCreateTime = txtCreateTime;
    this.txtFeeTypeNames = txtFeeTypeNames;
    this.txtProjectNo = txtProjectNo;
    this.txtShortFlowName = txtShortFlowName;
    this.txtStatusName = txtStatusName;
    this.txtTotalAmount = txtTotalAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellMyApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellMyApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes be resolved against it. With the
    // one-argument inflate, parent is null and attachToParent is false, so addView is never
    // reached.
    View root = inflater.inflate(R.layout.cell_my_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellMyApprovalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Lookups run in field order, txtBizNo first and txtTotalAmount last. If txtCreateTime and
    // txtStatusName were both missing, the break at txtCreateTime fires first and only that id
    // reaches the error.
    missingId: {
      id = R.id.txtBizNo;
      TextView txtBizNo = rootView.findViewById(id);
      if (txtBizNo == null) {
        break missingId;
      }

      id = R.id.txtCreateByName;
      TextView txtCreateByName = rootView.findViewById(id);
      if (txtCreateByName == null) {
        break missingId;
      }

      id = R.id.txtCreateTime;
      TextView txtCreateTime = rootView.findViewById(id);
      if (txtCreateTime == null) {
        break missingId;
      }

      id = R.id.txtFeeTypeNames;
      TextView txtFeeTypeNames = rootView.findViewById(id);
      if (txtFeeTypeNames == null) {
        break missingId;
      }

      id = R.id.txtProjectNo;
      TextView txtProjectNo = rootView.findViewById(id);
      if (txtProjectNo == null) {
        break missingId;
      }

      id = R.id.txtShortFlowName;
      TextView txtShortFlowName = rootView.findViewById(id);
      if (txtShortFlowName == null) {
        break missingId;
      }

      id = R.id.txtStatusName;
      TextView txtStatusName = rootView.findViewById(id);
      if (txtStatusName == null) {
        break missingId;
      }

      id = R.id.txtTotalAmount;
      TextView txtTotalAmount = rootView.findViewById(id);
      if (txtTotalAmount == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null. A root that is not a LinearLayout
      // fails here with ClassCastException.
      return new CellMyApprovalBinding((LinearLayout) rootView, txtBizNo, txtCreateByName,
          txtCreateTime, txtFeeTypeNames, txtProjectNo, txtShortFlowName, txtStatusName,
          txtTotalAmount);
    }
    // id still holds the id of the lookup that failed. The message therefore reads Missing
    // required view with ID: followed by a name in package:type/entry form, ending in id/ and that
    // view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
