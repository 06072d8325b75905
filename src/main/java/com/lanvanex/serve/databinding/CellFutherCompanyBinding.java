/*
 * Binds the cell_futher_company layout, a LinearLayout root holding two TextViews, tvCompanyName
 * and tvState. Both inflate overloads inflate the layout and finish in bind, which finds the two
 * views by id in that order. If either is missing, bind throws a NullPointerException naming that
 * id.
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

public final class CellFutherCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvState;

  private CellFutherCompanyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCompanyName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvCompanyName = tvCompanyName;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFutherCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent returns a detached root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFutherCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag is always false, so parent only sets layout params; when
    // attachToParent is true, addView attaches the root, and a null parent then throws.
    View root = inflater.inflate(R.layout.cell_futher_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFutherCompanyBinding bind(@NonNull View rootView) {
    // After a break, id still names the view that was not found. If tvCompanyName resolves but
    // tvState does not, the message names tvState.
    int id;
    missingId: {
      id = R.id.tvCompanyName;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new CellFutherCompanyBinding((LinearLayout) rootView, tvCompanyName, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
