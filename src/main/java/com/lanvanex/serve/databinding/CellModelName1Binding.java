/*
 * Wraps the cell_model_name1 layout, a LinearLayout root with one TextView, in an object holding
 * final references to both. The inflate overloads inflate it and call bind, which checks for the
 * TextView and throws a NullPointerException naming its ID if it is absent.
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

public final class CellModelName1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFacilityName;

  private CellModelName1Binding(@NonNull LinearLayout rootView, @NonNull TextView tvFacilityName) {
    this.rootView = rootView;
    this.tvFacilityName = tvFacilityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellModelName1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellModelName1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_model_name1, parent, false);
    // A null parent with attachToParent true fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellModelName1Binding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, it is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvFacilityName;
      TextView tvFacilityName = rootView.findViewById(id);
      if (tvFacilityName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new CellModelName1Binding((LinearLayout) rootView, tvFacilityName);
    }
    // Only one lookup exists, so id here is always R.id.tvFacilityName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
