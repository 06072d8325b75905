/*
 * Inflates or wraps the cell_select_popup layout, whose root is a single TextView. The root and
 * text fields therefore hold the same object. Both inflate overloads finish in bind, which casts
 * the root and does no child lookups.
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

public final class CellSelectPopupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private CellSelectPopupBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only drives the root's layout params here. The later addView runs only when
    // attachToParent is true, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.cell_select_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSelectPopupBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a TextView, or it throws ClassCastException. The same
    // object then fills both constructor arguments.
    TextView textView = (TextView) rootView;

    return new CellSelectPopupBinding((TextView) rootView, textView);
  }
}
