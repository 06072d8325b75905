/*
 * Binds the cell_plan_before_work layout: a LinearLayout root with a RadioButton for status and a
 * TextView for the item name. The inflate overloads lead into bind, which resolves both children
 * by id before constructing the binding. The checked state is kept by chkStatus, and this class
 * only holds the reference to it.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellPlanBeforeWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as RadioButton, so the view in the layout under this id must be a RadioButton or a
   * subclass of it.
   */
  @NonNull
  public final RadioButton chkStatus;

  @NonNull
  public final TextView txtItemName;

  private CellPlanBeforeWorkBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton chkStatus, @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.chkStatus = chkStatus;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPlanBeforeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPlanBeforeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach false so layout params match it; a later addView attaches
    // only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_plan_before_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPlanBeforeWorkBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // chkStatus is looked up first, so if both views are missing the error names chkStatus. The
    // closing cast requires a LinearLayout root.
    missingId: {
      id = R.id.chkStatus;
      RadioButton chkStatus = rootView.findViewById(id);
      if (chkStatus == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      return new CellPlanBeforeWorkBinding((LinearLayout) rootView, chkStatus, txtItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
