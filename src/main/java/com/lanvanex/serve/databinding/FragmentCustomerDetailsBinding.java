/*
 * Binds the fragment_customer_details layout, a LinearLayout root with thirteen TextViews.
 * Creation always goes through bind, either directly or from the inflate overloads after the
 * layout resource is inflated. bind checks the ids one by one and constructs the instance only
 * when all are present. The fields are final and set once, so one instance refers to one view tree
 * for its whole life.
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

public final class FragmentCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isSign;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComAddress;

  @NonNull
  public final TextView tvDepartment;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView txtCustomerCompany;

  @NonNull
  public final TextView txtOwnersCorpType;

  @NonNull
  public final TextView visitNum1;

  @NonNull
  public final TextView visitTime;

  /**
   * Arguments arrive in the order bind finds them. With thirteen parameters of the same type,
   * swapping two would still compile but would put text into the wrong view.
   */
  private FragmentCustomerDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView isSign,
      @NonNull TextView tvAddress, @NonNull TextView tvComAddress, @NonNull TextView tvDepartment,
      @NonNull TextView tvEmail, @NonNull TextView tvGender, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvPosition, @NonNull TextView txtCustomerCompany,
      @NonNull TextView txtOwnersCorpType, @NonNull TextView visitNum1,
      @NonNull TextView visitTime) {
    this.rootView = rootView;
    this.isSign = isSign;
    this.tvAddress = tvAddress;
    this.tvComAddress = tvComAddress;
    this.tvDepartment = tvDepartment;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvPosition = tvPosition;
    this.txtCustomerCompany = txtCustomerCompany;
    this.txtOwnersCorpType = txtOwnersCorpType;
    this.visitNum1 = visitNum1;
    this.visitTime = visitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout attributes are not turned into layout parameters and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with false so it returns the layout root itself; attaching, if
    // requested, is done by addView afterwards.
    View root = inflater.inflate(R.layout.fragment_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first id not found. For example, if tvEmail
    // and tvGender are both absent, only tvEmail is reported, because the block is left before
    // tvGender is searched.
    missingId: {
      TextView isSign = (TextView) rootView.findViewById(R.id.isSign);
      if (isSign == null) {
        id = R.id.isSign;
        break missingId;
      }
      TextView tvAddress = (TextView) rootView.findViewById(R.id.tvAddress);
      if (tvAddress == null) {
        id = R.id.tvAddress;
        break missingId;
      }
      TextView tvComAddress = (TextView) rootView.findViewById(R.id.tvComAddress);
      if (tvComAddress == null) {
        id = R.id.tvComAddress;
        break missingId;
      }
      TextView tvDepartment = (TextView) rootView.findViewById(R.id.tvDepartment);
      if (tvDepartment == null) {
        id = R.id.tvDepartment;
        break missingId;
      }
      TextView tvEmail = (TextView) rootView.findViewById(R.id.tvEmail);
      if (tvEmail == null) {
        id = R.id.tvEmail;
        break missingId;
      }
      TextView tvGender = (TextView) rootView.findViewById(R.id.tvGender);
      if (tvGender == null) {
        id = R.id.tvGender;
        break missingId;
      }
      TextView tvMobile = (TextView) rootView.findViewById(R.id.tvMobile);
      if (tvMobile == null) {
        id = R.id.tvMobile;
        break missingId;
      }
      TextView tvName = (TextView) rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }
      TextView tvPosition = (TextView) rootView.findViewById(R.id.tvPosition);
      if (tvPosition == null) {
        id = R.id.tvPosition;
        break missingId;
      }
      TextView txtCustomerCompany = (TextView) rootView.findViewById(R.id.txtCustomerCompany);
      if (txtCustomerCompany == null) {
        id = R.id.txtCustomerCompany;
        break missingId;
      }
      TextView txtOwnersCorpType = (TextView) rootView.findViewById(R.id.txtOwnersCorpType);
      if (txtOwnersCorpType == null) {
        id = R.id.txtOwnersCorpType;
        break missingId;
      }
      TextView visitNum1 = (TextView) rootView.findViewById(R.id.visitNum1);
      if (visitNum1 == null) {
        id = R.id.visitNum1;
        break missingId;
      }
      // visitTime is the last lookup, so passing this check means all thirteen child views exist
      // in the tree.
      TextView visitTime = (TextView) rootView.findViewById(R.id.visitTime);
      if (visitTime == null) {
        id = R.id.visitTime;
        break missingId;
      }
      // The cast requires rootView to be a LinearLayout; any other type throws ClassCastException
      // here even though every child was found.
      return new FragmentCustomerDetailsBinding((LinearLayout) rootView, isSign, tvAddress,
          tvComAddress, tvDepartment, tvEmail, tvGender, tvMobile, tvName, tvPosition,
          txtCustomerCompany, txtOwnersCorpType, visitNum1, visitTime);
    }
    // The name is resolved through the view's own Resources, so it is looked up in the context the
    // view belongs to.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
