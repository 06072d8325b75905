/*
 * Inflates or wraps the cell_spinner_text layout, whose root is a single TextView. The root and
 * text1 fields therefore refer to the same object. Both inflate overloads end in bind, which only
 * casts the root and searches no children.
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

public final class CellSpinnerTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private CellSpinnerTextBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSpinnerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only, and the inflater never attaches here. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.cell_spinner_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSpinnerTextBinding bind(@NonNull View rootView) {
    // Fails fast on a null root with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException unless the root is a TextView. That view is then stored
    // as both root and text1.
    TextView textView = (TextView) rootView;

    return new CellSpinnerTextBinding((TextView) rootView, textView);
  }
}
