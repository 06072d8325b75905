/*
 * Wraps the cell_model_name layout, a LinearLayout root with a single TextView, in an object with
 * final references to both. Both inflate overloads end in bind. bind checks only that the root is
 * a LinearLayout holding a TextView with the tvFacilityName ID, not which layout produced it.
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

public final class CellModelNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFacilityName;

  private CellModelNameBinding(@NonNull LinearLayout rootView, @NonNull TextView tvFacilityName) {
    this.rootView = rootView;
    this.tvFacilityName = tvFacilityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellModelNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root keeps no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellModelNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the returned view is the layout root; parent just supplies layout
    // params.
    View root = inflater.inflate(R.layout.cell_model_name, parent, false);
    // parent must be non-null if this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellModelNameBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvFacilityName;
      TextView tvFacilityName = rootView.findViewById(id);
      if (tvFacilityName == null) {
        break missingId;
      }

      return new CellModelNameBinding((LinearLayout) rootView, tvFacilityName);
    }
    // This is reached only when tvFacilityName is missing, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
