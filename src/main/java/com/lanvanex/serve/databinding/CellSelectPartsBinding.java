/*
 * Inflates the cell_select_parts layout, or wraps an existing copy, and exposes a LinearLayout
 * plus two TextViews as final fields. Both inflate overloads delegate to bind. bind reuses the
 * root itself as partsLayout, then looks up the two text children by ID.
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

public final class CellSelectPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout partsLayout;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtMaintType;

  private CellSelectPartsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout partsLayout, @NonNull TextView txtItemName,
      @NonNull TextView txtMaintType) {
    this.rootView = rootView;
    this.partsLayout = partsLayout;
    this.txtItemName = txtItemName;
    this.txtMaintType = txtMaintType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSelectPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSelectPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but the inflater never attaches. That
    // happens below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_select_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSelectPartsBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so the error path can name the child whose lookup failed.
    int id;
    missingId: {
      // partsLayout is not searched for; it is the root view cast to LinearLayout, so partsLayout
      // and getRoot() return the same object.
      LinearLayout partsLayout = (LinearLayout) rootView;

      // Checks run in order, and the first null leaves the labeled block. If txtItemName is
      // missing, txtMaintType is never looked up, and the message names txtItemName.
      id = R.id.txtItemName;
      TextView txtItemName = rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtMaintType;
      TextView txtMaintType = rootView.findViewById(id);
      if (txtMaintType == null) {
        break missingId;
      }

      return new CellSelectPartsBinding((LinearLayout) rootView, partsLayout, txtItemName,
          txtMaintType);
    }
    // This line turns the missing ID into its package:type/entry resource name and throws a
    // NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
