/*
 * Binds the three TextViews of the cell_cust_login_log layout to typed fields under a LinearLayout
 * root. inflate builds the view tree and passes it to bind. bind finds txtCompanyName,
 * txtLoginCount and txtLoginTime in that order and constructs the binding only when all three
 * exist, otherwise it throws naming the first one absent.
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

public final class CellCustLoginLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtLoginCount;

  @NonNull
  public final TextView txtLoginTime;

  private CellCustLoginLogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCompanyName, @NonNull TextView txtLoginCount,
      @NonNull TextView txtLoginTime) {
    this.rootView = rootView;
    this.txtCompanyName = txtCompanyName;
    this.txtLoginCount = txtLoginCount;
    this.txtLoginTime = txtLoginTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCustLoginLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the row comes back without layout params from a
    // container and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCustLoginLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the View returned is the layout's own root, which
    // bind needs in order to search and cast it.
    View root = inflater.inflate(R.layout.cell_cust_login_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCustLoginLogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves its id for the error.
    int id;
    missingId: {
      id = R.id.txtCompanyName;
      TextView txtCompanyName = rootView.findViewById(id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtLoginCount;
      TextView txtLoginCount = rootView.findViewById(id);
      if (txtLoginCount == null) {
        break missingId;
      }

      id = R.id.txtLoginTime;
      TextView txtLoginTime = rootView.findViewById(id);
      if (txtLoginTime == null) {
        break missingId;
      }

      // Reaching this return means all three lookups found a view, so every field of the new
      // binding is non-null.
      return new CellCustLoginLogBinding((LinearLayout) rootView, txtCompanyName, txtLoginCount,
          txtLoginTime);
    }
    // For example, if txtLoginCount is missing, id is left at R.id.txtLoginCount and txtLoginTime
    // is not searched; the message carries the resource name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
