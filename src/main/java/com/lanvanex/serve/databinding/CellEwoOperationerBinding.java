/*
 * Holds typed references to the cell_ewo_operationer layout: its LinearLayout root and two
 * TextViews. inflate builds the tree and hands it to bind. In bind the root is exposed twice, as
 * rootView and as partsLayout, and only the two TextViews are looked up by id. bind throws
 * NullPointerException naming the first of those two that is missing.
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

public final class CellEwoOperationerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as getRoot() returns, because bind assigns it from the root rather
   * than from a lookup.
   */
  @NonNull
  public final LinearLayout partsLayout;

  @NonNull
  public final TextView tvModelDetailParameter;

  @NonNull
  public final TextView tvModelDetailParameterValue;

  private CellEwoOperationerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout partsLayout, @NonNull TextView tvModelDetailParameter,
      @NonNull TextView tvModelDetailParameterValue) {
    this.rootView = rootView;
    this.partsLayout = partsLayout;
    this.tvModelDetailParameter = tvModelDetailParameter;
    this.tvModelDetailParameterValue = tvModelDetailParameterValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEwoOperationerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView; otherwise parent only
   * supplies layout params during inflation.
   */
  @NonNull
  public static CellEwoOperationerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_ewo_operationer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEwoOperationerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The root needs no lookup; the cast throws ClassCastException if the layout root is not a
      // LinearLayout, and that happens before any id check.
      LinearLayout partsLayout = (LinearLayout) rootView;

      // Only these two lookups can trigger the break, so the message can only name one of these
      // two ids.
      id = R.id.tvModelDetailParameter;
      TextView tvModelDetailParameter = rootView.findViewById(id);
      if (tvModelDetailParameter == null) {
        break missingId;
      }

      id = R.id.tvModelDetailParameterValue;
      TextView tvModelDetailParameterValue = rootView.findViewById(id);
      if (tvModelDetailParameterValue == null) {
        break missingId;
      }

      return new CellEwoOperationerBinding((LinearLayout) rootView, partsLayout,
          tvModelDetailParameter, tvModelDetailParameterValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
