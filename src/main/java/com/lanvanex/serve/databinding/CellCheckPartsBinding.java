/*
 * Inflates or wraps the cell_check_parts layout, keeping typed references to its LinearLayout root
 * and its one txtItemName TextView, which bind must find or it throws.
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

public final class CellCheckPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtItemName;

  private CellCheckPartsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtItemName) {
    this.rootView = rootView;
    this.txtItemName = txtItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellCheckPartsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellCheckPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added with addView only when asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_check_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellCheckPartsBinding bind(@NonNull View rootView) {
    int id;
    // Only txtItemName is looked up, so it is the only ID the exception message can name.
    missingId: {
      id = R.id.txtItemName;
      TextView txtItemName = rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even after txtItemName
      // was found.
      return new CellCheckPartsBinding((LinearLayout) rootView, txtItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
