/*
 * Gives typed access to the cell_epoxy_wo_info0 layout, which holds only a LinearLayout root and
 * the TextView tvEpoxyWOParameterName. It is the smallest of the WoInfo bindings, whose larger
 * variants add input and photo views. inflate creates the tree and bind finds the single child,
 * failing fast if it is absent.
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

/**
 * Typed handles to the views of cell_epoxy_wo_info0.
 */
public final class CellEpoxyWoInfo0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvEpoxyWOParameterName;

  /**
   * Receives views bind has already verified, so both fields are non-null for the object's whole
   * life.
   */
  private CellEpoxyWoInfo0Binding(@NonNull LinearLayout rootView, @NonNull TextView tvEpoxyWOParameterName) {
    this.rootView = rootView;
    this.tvEpoxyWOParameterName = tvEpoxyWOParameterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEpoxyWoInfo0Binding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEpoxyWoInfo0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView after inflation has already
    // happened.
    View root = inflater.inflate(R.layout.cell_epoxy_wo_info0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEpoxyWoInfo0Binding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a failure always reports R.id.tvEpoxyWOParameterName.
    missingId: {
      id = R.id.tvEpoxyWOParameterName;
      TextView tvEpoxyWOParameterName = rootView.findViewById(id);
      if (tvEpoxyWOParameterName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the child lookup succeeds, so a wrong root
      // type surfaces as ClassCastException here rather than as a missing-ID error.
      return new CellEpoxyWoInfo0Binding((LinearLayout) rootView, tvEpoxyWOParameterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
