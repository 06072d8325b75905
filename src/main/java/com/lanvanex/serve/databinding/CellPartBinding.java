/*
 * Binds the cell_part layout, whose root is itself the only view: a single TextView exposed both
 * as the root and as txtPart. bind does no id lookups; it only checks for null and casts.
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

public final class CellPartBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtPart;

  private CellPartBinding(@NonNull TextView rootView, @NonNull TextView txtPart) {
    this.rootView = rootView;
    this.txtPart = txtPart;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPartBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would yield a binding whose
    // fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txtPart and rootView refer to the same object, so changes through either field affect one
    // view. A root that is not a TextView throws ClassCastException.
    TextView txtPart = (TextView) rootView;

    return new CellPartBinding((TextView) rootView, txtPart);
  }
}
