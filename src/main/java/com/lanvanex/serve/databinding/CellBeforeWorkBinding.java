/*
 * Inflates or wraps the cell_before_work layout and keeps typed references to its LinearLayout
 * root and the txtItemName and txtStatus TextViews. Both inflate overloads end in bind, which
 * finds the children in that order and throws, naming the ID, on the first one missing.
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

public final class CellBeforeWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtStatus;

  private CellBeforeWorkBinding(@NonNull LinearLayout rootView, @NonNull TextView txtItemName,
      @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.txtItemName = txtItemName;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBeforeWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBeforeWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to size the root's layout params; attaching is done by addView, so a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.cell_before_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBeforeWorkBinding bind(@NonNull View rootView) {
    int id;
    // findViewById searches the root and all its descendants; on a miss, id already names the view
    // that was not found.
    missingId: {
      id = R.id.txtItemName;
      TextView txtItemName = rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after both children
      // were found.
      return new CellBeforeWorkBinding((LinearLayout) rootView, txtItemName, txtStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
