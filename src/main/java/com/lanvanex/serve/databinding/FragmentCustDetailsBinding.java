/*
 * Holds typed references to the views of the fragment_cust_details layout: a LinearLayout root,
 * one nested LinearLayout and thirteen TextViews. Both inflate overloads turn the layout resource
 * into a view tree and pass its root to bind. bind looks up each child by id in a fixed order and
 * builds the instance through the private constructor. Every public reference is final and
 * non-null once an instance exists, because bind throws before construction if any id is absent.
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

public final class FragmentCustDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a LinearLayout rather
   * than a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutReg;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtComAddress;

  @NonNull
  public final TextView txtCustomerCompany;

  @NonNull
  public final TextView txtDepartment;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtLoginCount;

  @NonNull
  public final TextView txtLoginTime;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOwnersCorpType;

  @NonNull
  public final TextView txtPosition;

  @NonNull
  public final TextView txtRegStatus;

  @NonNull
  public final TextView txtSex;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private FragmentCustDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutReg, @NonNull TextView txtAddress,
      @NonNull TextView txtComAddress, @NonNull TextView txtCustomerCompany,
      @NonNull TextView txtDepartment, @NonNull TextView txtEmail, @NonNull TextView txtLoginCount,
      @NonNull TextView txtLoginTime, @NonNull TextView txtMobile, @NonNull TextView txtName,
      @NonNull TextView txtOwnersCorpType, @NonNull TextView txtPosition,
      @NonNull TextView txtRegStatus, @NonNull TextView txtSex) {
    this.rootView = rootView;
    this.layoutReg = layoutReg;
    this.txtAddress = txtAddress;
    this.txtComAddress = txtComAddress;
    this.txtCustomerCompany = txtCustomerCompany;
    this.txtDepartment = txtDepartment;
    this.txtEmail = txtEmail;
    this.txtLoginCount = txtLoginCount;
    this.txtLoginTime = txtLoginTime;
    this.txtMobile = txtMobile;
    this.txtName = txtName;
    this.txtOwnersCorpType = txtOwnersCorpType;
    this.txtPosition = txtPosition;
    this.txtRegStatus = txtRegStatus;
    this.txtSex = txtSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout attributes are not turned into layout
   * parameters and the view is left unattached; the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentCustDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: with true the inflater would return parent instead of the
    // layout's own root, and bind would then search from the wrong view. parent is still used to
    // build layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_cust_details, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly;
    // the view is appended after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so a missing id still throws even when the view has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCustDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup records its id and breaks out of this labelled block as soon as a view is not
    // found; reaching the return means all fourteen views exist. findViewById searches rootView
    // and its descendants, and each cast throws ClassCastException if the view with that id has
    // another type.
    missingId: {
      LinearLayout layoutReg = (LinearLayout) rootView.findViewById(R.id.layoutReg);
      if (layoutReg == null) {
        id = R.id.layoutReg;
        break missingId;
      }
      TextView txtAddress = (TextView) rootView.findViewById(R.id.txtAddress);
      if (txtAddress == null) {
        id = R.id.txtAddress;
        break missingId;
      }
      TextView txtComAddress = (TextView) rootView.findViewById(R.id.txtComAddress);
      if (txtComAddress == null) {
        id = R.id.txtComAddress;
        break missingId;
      }
      TextView txtCustomerCompany = (TextView) rootView.findViewById(R.id.txtCustomerCompany);
      if (txtCustomerCompany == null) {
        id = R.id.txtCustomerCompany;
        break missingId;
      }
      TextView txtDepartment = (TextView) rootView.findViewById(R.id.txtDepartment);
      if (txtDepartment == null) {
        id = R.id.txtDepartment;
        break missingId;
      }
      TextView txtEmail = (TextView) rootView.findViewById(R.id.txtEmail);
      if (txtEmail == null) {
        id = R.id.txtEmail;
        break missingId;
      }
      TextView txtLoginCount = (TextView) rootView.findViewById(R.id.txtLoginCount);
      if (txtLoginCount == null) {
        id = R.id.txtLoginCount;
        break missingId;
      }
      TextView txtLoginTime = (TextView) rootView.findViewById(R.id.txtLoginTime);
      if (txtLoginTime == null) {
        id = R.id.txtLoginTime;
        break missingId;
      }
      TextView txtMobile = (TextView) rootView.findViewById(R.id.txtMobile);
      if (txtMobile == null) {
        id = R.id.txtMobile;
        break missingId;
      }
      TextView txtName = (TextView) rootView.findViewById(R.id.txtName);
      if (txtName == null) {
        id = R.id.txtName;
        break missingId;
      }
      TextView txtOwnersCorpType = (TextView) rootView.findViewById(R.id.txtOwnersCorpType);
      if (txtOwnersCorpType == null) {
        id = R.id.txtOwnersCorpType;
        break missingId;
      }
      TextView txtPosition = (TextView) rootView.findViewById(R.id.txtPosition);
      if (txtPosition == null) {
        id = R.id.txtPosition;
        break missingId;
      }
      TextView txtRegStatus = (TextView) rootView.findViewById(R.id.txtRegStatus);
      if (txtRegStatus == null) {
        id = R.id.txtRegStatus;
        break missingId;
      }
      TextView txtSex = (TextView) rootView.findViewById(R.id.txtSex);
      if (txtSex == null) {
        id = R.id.txtSex;
        break missingId;
      }
      // The root itself must be a LinearLayout, otherwise this cast throws ClassCastException
      // instead of the missing-view error.
      return new FragmentCustDetailsBinding((LinearLayout) rootView, layoutReg, txtAddress,
          txtComAddress, txtCustomerCompany, txtDepartment, txtEmail, txtLoginCount, txtLoginTime,
          txtMobile, txtName, txtOwnersCorpType, txtPosition, txtRegStatus, txtSex);
    }
    // Only the first missing id in lookup order is reported. For example, with layoutReg and
    // txtAddress present but txtComAddress absent, id holds R.id.txtComAddress and the name takes
    // the package:id/txtComAddress form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
