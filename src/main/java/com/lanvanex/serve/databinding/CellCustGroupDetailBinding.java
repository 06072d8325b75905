/*
 * Gives typed access to the seven required children of the cell_cust_group_detail layout: two
 * ImageViews and five TextViews under a LinearLayout root. A layout is turned into a binding
 * either by inflate, which builds the tree first, or by bind, which takes an existing tree. Only
 * bind runs the lookups, in the order the fields are declared, and it stops at the first absent
 * view by throwing.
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

public final class CellCustGroupDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHeardPortrait;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final TextView txtActive;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOperateTime;

  @NonNull
  public final TextView txtPhone;

  /**
   * Stores references already checked by bind; it is private, so a binding with a null field
   * cannot be built from outside.
   */
  private CellCustGroupDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageHeardPortrait, @NonNull ImageView imgSwitch,
      @NonNull TextView txtActive, @NonNull TextView txtCompany, @NonNull TextView txtName,
      @NonNull TextView txtOperateTime, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.imageHeardPortrait = imageHeardPortrait;
    this.imgSwitch = imgSwitch;
    this.txtActive = txtActive;
    this.txtCompany = txtCompany;
    this.txtName = txtName;
    this.txtOperateTime = txtOperateTime;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCustGroupDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustGroupDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater size the root for that container without adding
    // it; adding is done separately below.
    View root = inflater.inflate(R.layout.cell_cust_group_detail, parent, false);
    // addView needs a real parent, so true is valid only together with a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustGroupDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.imageHeardPortrait;
      ImageView imageHeardPortrait = rootView.findViewById(id);
      if (imageHeardPortrait == null) {
        break missingId;
      }

      id = R.id.imgSwitch;
      ImageView imgSwitch = rootView.findViewById(id);
      if (imgSwitch == null) {
        break missingId;
      }

      id = R.id.txtActive;
      TextView txtActive = rootView.findViewById(id);
      if (txtActive == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      TextView txtCompany = rootView.findViewById(id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtOperateTime;
      TextView txtOperateTime = rootView.findViewById(id);
      if (txtOperateTime == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a layout that is missing a child
      // reports the missing id rather than a cast error.
      return new CellCustGroupDetailBinding((LinearLayout) rootView, imageHeardPortrait, imgSwitch,
          txtActive, txtCompany, txtName, txtOperateTime, txtPhone);
    }
    // For example, if only txtOperateTime is missing, the five lookups before it succeed, the
    // break leaves id at R.id.txtOperateTime, and txtPhone is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
