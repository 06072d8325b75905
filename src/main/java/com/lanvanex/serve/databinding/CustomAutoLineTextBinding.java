/*
 * Exposes the two TextViews, txtName and txtTel, of the custom_auto_line_text layout under its
 * LinearLayout root. inflate hands its result to bind, which checks the two IDs in that order. It
 * throws for the first one missing, so a binding never holds a null field.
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

public final class CustomAutoLineTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTel;

  private CustomAutoLineTextBinding(@NonNull LinearLayout rootView, @NonNull TextView txtName,
      @NonNull TextView txtTel) {
    this.rootView = rootView;
    this.txtName = txtName;
    this.txtTel = txtTel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAutoLineTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAutoLineTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so it needs a non-null parent. With false, the
    // parent, if any, only shapes layout params.
    View root = inflater.inflate(R.layout.custom_auto_line_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAutoLineTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Reassigning id here lets the failure message name txtTel rather than txtName when only the
      // second lookup fails.
      id = R.id.txtTel;
      TextView txtTel = rootView.findViewById(id);
      if (txtTel == null) {
        break missingId;
      }

      return new CustomAutoLineTextBinding((LinearLayout) rootView, txtName, txtTel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
