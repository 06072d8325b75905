/*
 * Binds the cell_approval_process_approver_details layout, whose root is a ConstraintLayout rather
 * than the LinearLayout of the approver cell binding, though both use the imageHead and txtName
 * ids. It exposes two ImageViews, four TextViews and a plain View. inflate and bind follow the
 * same path as the other bindings: build or take a tree, resolve seven ids in order, and either
 * construct the object or throw a NullPointerException naming the first id not found.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellApprovalProcessApproverDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRemark;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  /**
   * Typed only as View, so a view of any class carrying this id passes the lookup.
   */
  @NonNull
  public final View view9;

  private CellApprovalProcessApproverDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageHead, @NonNull ImageView imgStatus, @NonNull TextView txtName,
      @NonNull TextView txtRemark, @NonNull TextView txtStatus, @NonNull TextView txtTime,
      @NonNull View view9) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.imgStatus = imgStatus;
    this.txtName = txtName;
    this.txtRemark = txtRemark;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellApprovalProcessApproverDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Detached result: no parent, no attaching, so no layout params from a container are applied
    // to the root yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellApprovalProcessApproverDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated ConstraintLayout as the returned view, which bind then
    // casts.
    View root = inflater.inflate(R.layout.cell_approval_process_approver_details, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellApprovalProcessApproverDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageHead;
      ImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.imgStatus;
      ImageView imgStatus = rootView.findViewById(id);
      if (imgStatus == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRemark;
      TextView txtRemark = rootView.findViewById(id);
      if (txtRemark == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = rootView.findViewById(id);
      if (view9 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a tree whose root is of another type fails here with
      // a ClassCastException even after every child is found.
      return new CellApprovalProcessApproverDetailsBinding((ConstraintLayout) rootView, imageHead,
          imgStatus, txtName, txtRemark, txtStatus, txtTime, view9);
    }
    // With view9 missing but all the others present, id is view9 here, the last value assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
