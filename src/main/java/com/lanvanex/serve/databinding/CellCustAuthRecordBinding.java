/*
 * Binds the cell_cust_auth_record layout to eight typed fields: two ImageViews and six TextViews
 * beneath a LinearLayout root. inflate creates the tree and passes it to bind, which looks each
 * child up by id and builds the instance only when all eight are present. Once an instance exists,
 * every public field is therefore non-null. The fields are final and set once, so a binding keeps
 * pointing at the same views for as long as it is held.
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

public final class CellCustAuthRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHeardPortrait;

  @NonNull
  public final ImageView imgSwitch;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOperateTime;

  @NonNull
  public final TextView txtOperator;

  @NonNull
  public final TextView txtOperatorType;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtRegistTime;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view argument for null before calling it.
   */
  private CellCustAuthRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageHeardPortrait, @NonNull ImageView imgSwitch,
      @NonNull TextView txtName, @NonNull TextView txtOperateTime, @NonNull TextView txtOperator,
      @NonNull TextView txtOperatorType, @NonNull TextView txtPhone,
      @NonNull TextView txtRegistTime) {
    this.rootView = rootView;
    this.imageHeardPortrait = imageHeardPortrait;
    this.imgSwitch = imgSwitch;
    this.txtName = txtName;
    this.txtOperateTime = txtOperateTime;
    this.txtOperator = txtOperator;
    this.txtOperatorType = txtOperatorType;
    this.txtPhone = txtPhone;
    this.txtRegistTime = txtRegistTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCustAuthRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload delegates with a null parent and false, giving a root that is not attached to
    // anything and is left for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustAuthRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned View as the layout's own root rather
    // than the parent. That is why bind can then search it and cast it to LinearLayout.
    View root = inflater.inflate(R.layout.cell_cust_auth_record, parent, false);
    // When true, the root is added as the last child of parent through addView; parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustAuthRecordBinding bind(@NonNull View rootView) {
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

      id = R.id.txtOperator;
      TextView txtOperator = rootView.findViewById(id);
      if (txtOperator == null) {
        break missingId;
      }

      id = R.id.txtOperatorType;
      TextView txtOperatorType = rootView.findViewById(id);
      if (txtOperatorType == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = rootView.findViewById(id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtRegistTime;
      TextView txtRegistTime = rootView.findViewById(id);
      if (txtRegistTime == null) {
        break missingId;
      }

      // The lookups above search rootView and everything below it, so the eight views may sit at
      // any depth under the root; only the root itself has to be a LinearLayout for this cast.
      return new CellCustAuthRecordBinding((LinearLayout) rootView, imageHeardPortrait, imgSwitch,
          txtName, txtOperateTime, txtOperator, txtOperatorType, txtPhone, txtRegistTime);
    }
    // A worked case: with imageHeardPortrait present but imgSwitch missing, the block breaks while
    // id still equals R.id.imgSwitch. The six TextView lookups are skipped, and the exception
    // message names imgSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
