/*
 * Holds the custom_auto_line_text1 layout, a LinearLayout root with a single txtName TextView.
 * Both inflate overloads feed bind, which also serves as the entry point for a view inflated
 * elsewhere. getRoot returns the same root on every call.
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

public final class CustomAutoLineText1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtName;

  private CustomAutoLineText1Binding(@NonNull LinearLayout rootView, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAutoLineText1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAutoLineText1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached even when attaching, so the parent only supplies layout params
    // and addView below does the attach.
    View root = inflater.inflate(R.layout.custom_auto_line_text1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAutoLineText1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtName;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new CustomAutoLineText1Binding((LinearLayout) rootView, txtName);
    }
    // Reached only after a break, when id is R.id.txtName, and the exception text carries that
    // entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
