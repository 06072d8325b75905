/*
 * Binds the cell_parts layout: a LinearLayout root with an image view, imageCheck, and two text
 * views, txtItemName and txtRepairPlan. Both inflate overloads lead to bind, which returns a
 * binding only after finding every child. Otherwise it throws with the first missing id's name.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtRepairPlan;

  private CellPartsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageCheck,
      @NonNull TextView txtItemName, @NonNull TextView txtRepairPlan) {
    this.rootView = rootView;
    this.imageCheck = imageCheck;
    this.txtItemName = txtItemName;
    this.txtRepairPlan = txtRepairPlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachment, if requested, is a separate addView call on
    // parent, which then must not be null.
    View root = inflater.inflate(R.layout.cell_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPartsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Order matters only for error reporting: imageCheck is checked first, so if it and
    // txtRepairPlan are both absent the message names imageCheck.
    missingId: {
      id = R.id.imageCheck;
      ImageView imageCheck = rootView.findViewById(id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txtRepairPlan;
      TextView txtRepairPlan = rootView.findViewById(id);
      if (txtRepairPlan == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new CellPartsBinding((LinearLayout) rootView, imageCheck, txtItemName, txtRepairPlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
