/*
 * Binds the cell_project_maintenance_record layout, a LinearLayout root holding the TextViews
 * txtContent and txtName, to typed fields. Both inflate overloads end in bind, which looks each
 * child up by ID and throws on the first one absent, so any instance bind returns holds only
 * non-null views. Code that already has an inflated root can call bind directly.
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

public final class CellProjectMaintenanceRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtName;

  private CellProjectMaintenanceRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtContent, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.txtContent = txtContent;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectMaintenanceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters for the root without attaching it.
    // Attaching happens below, so attachToParent true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.cell_project_maintenance_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectMaintenanceRecordBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break skips the return and lands on the throw with id still holding the failed lookup,
    // e.g. txtName's ID when only txtContent was found.
    missingId: {
      id = R.id.txtContent;
      TextView txtContent = (TextView) rootView.findViewById(id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = (TextView) rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new CellProjectMaintenanceRecordBinding((LinearLayout) rootView, txtContent, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
