/*
 * Binds the cell_parts_source_radio layout, whose root is a single RadioButton with no child
 * views, so the binding exposes only getRoot. bind just null-checks and casts the root.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellPartsSourceRadioBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private CellPartsSourceRadioBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPartsSourceRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPartsSourceRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_parts_source_radio, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since the root is added here by hand.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPartsSourceRadioBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a binding whose
    // getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RadioButton throws ClassCastException here.
    return new CellPartsSourceRadioBinding((RadioButton) rootView);
  }
}
