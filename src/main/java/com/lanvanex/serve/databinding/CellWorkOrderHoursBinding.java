/*
 * Binds cell_work_order_hours, a LinearLayout root with three TextViews: txtHours, txtName and
 * txtStatus. Both inflate overloads end in bind, which resolves the children by id and throws
 * before building anything if one is absent.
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

public final class CellWorkOrderHoursBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtHours;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStatus;

  private CellWorkOrderHoursBinding(@NonNull LinearLayout rootView, @NonNull TextView txtHours,
      @NonNull TextView txtName, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.txtHours = txtHours;
    this.txtName = txtName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWorkOrderHoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the inflated root gets no parent layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWorkOrderHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_work_order_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWorkOrderHoursBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores in id the identifier it is about to search, and breaking out after a miss
    // leaves that value for the error message. For example, if txtName is missing: txtHours is
    // found, id becomes R.id.txtName, that search fails, and the message names txtName.
    missingId: {
      id = R.id.txtHours;
      TextView txtHours = rootView.findViewById(id);
      if (txtHours == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      return new CellWorkOrderHoursBinding((LinearLayout) rootView, txtHours, txtName, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
