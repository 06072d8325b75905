/*
 * Wraps an inflated cell_eq1 layout whose root is a LinearLayout and gives access to nothing but
 * that root. Both inflate overloads inflate the layout, add it to a parent only when asked, and
 * hand the root to bind, which checks it and casts it; a root of any other type fails that cast
 * with a ClassCastException.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

/**
 * Binding for cell_eq1: a LinearLayout row with no views of its own.
 */
public final class CellEq1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CellEq1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellEq1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellEq1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters; the
    // addView below is the only attachment, made when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_eq1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellEq1Binding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and give a binding whose getRoot returns
    // null; here it fails at once with a NullPointerException named rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CellEq1Binding((LinearLayout) rootView);
  }
}
