/*
 * Holds typed references to the cell_ewo_selected_step layout: its LinearLayout root and a single
 * TextView. inflate creates the tree and passes it to bind. bind exposes the root both as rootView
 * and as partsLayout and looks up only the TextView, throwing NullPointerException with its
 * resource name if it is absent.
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

public final class CellEwoSelectedStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root view itself, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout partsLayout;

  @NonNull
  public final TextView tvEpoxyWOStep;

  private CellEwoSelectedStepBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout partsLayout, @NonNull TextView tvEpoxyWOStep) {
    this.rootView = rootView;
    this.partsLayout = partsLayout;
    this.tvEpoxyWOStep = tvEpoxyWOStep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEwoSelectedStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent with attachToParent true makes addView throw NullPointerException.
   */
  @NonNull
  public static CellEwoSelectedStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_ewo_selected_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEwoSelectedStepBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a LinearLayout fails with
      // ClassCastException before the TextView lookup.
      LinearLayout partsLayout = (LinearLayout) rootView;

      // This is the only lookup in bind, so a missing-view exception here can only name
      // R.id.tvEpoxyWOStep.
      id = R.id.tvEpoxyWOStep;
      TextView tvEpoxyWOStep = rootView.findViewById(id);
      if (tvEpoxyWOStep == null) {
        break missingId;
      }

      return new CellEwoSelectedStepBinding((LinearLayout) rootView, partsLayout, tvEpoxyWOStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
