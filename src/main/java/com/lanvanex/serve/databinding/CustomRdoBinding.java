/*
 * Wraps the custom_rdo layout, whose root is a single RadioButton with no bound children, so
 * getRoot is the only view access.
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

public final class CustomRdoBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  private CustomRdoBinding(@NonNull RadioButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomRdoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomRdoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it. With false,
    // the button stays unattached for the caller to add.
    View root = inflater.inflate(R.layout.custom_rdo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomRdoBinding bind(@NonNull View rootView) {
    // No ID lookup runs, so this check is what stops a null root; the cast alone would accept
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CustomRdoBinding((RadioButton) rootView);
  }
}
