/*
 * Wraps the custom_bottom_txt layout, whose root is itself a TextView, so bind needs no child
 * lookup.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CustomBottomTxtBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtMenuName;

  private CustomBottomTxtBinding(@NonNull TextView rootView, @NonNull TextView txtMenuName) {
    this.rootView = rootView;
    this.txtMenuName = txtMenuName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_bottom_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomTxtBinding bind(@NonNull View rootView) {
    // No findViewById call runs first, and casting null succeeds. Without this check a binding
    // with null fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtMenuName and rootView are the same TextView, so text set through either shows on that one
    // view.
    TextView txtMenuName = (TextView) rootView;

    return new CustomBottomTxtBinding((TextView) rootView, txtMenuName);
  }
}
