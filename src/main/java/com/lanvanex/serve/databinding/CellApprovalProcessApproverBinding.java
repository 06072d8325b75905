/*
 * Binds the two child views of cell_approval_process_approver, an ImageView and a TextView, under
 * a LinearLayout root. inflate builds the tree and calls bind. bind returns an instance only when
 * both ids resolve and otherwise throws a NullPointerException naming the missing one.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellApprovalProcessApproverBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final TextView txtName;

  private CellApprovalProcessApproverBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageHead, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imageHead = imageHead;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellApprovalProcessApproverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellApprovalProcessApproverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here, and attaching is decided separately
    // below.
    View root = inflater.inflate(R.layout.cell_approval_process_approver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellApprovalProcessApproverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageHead;
      ImageView imageHead = rootView.findViewById(id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new CellApprovalProcessApproverBinding((LinearLayout) rootView, imageHead, txtName);
    }
    // id is imageHead if the first search failed and txtName if the second one did.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
