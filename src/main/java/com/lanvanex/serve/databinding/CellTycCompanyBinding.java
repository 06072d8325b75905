/*
 * Binds the cell_tyc_company layout. Its root view is itself the single TextView exposed as
 * txtCompanyName, so both fields refer to the same object. Callers either inflate the layout,
 * which then goes through bind, or pass an existing view to bind directly.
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

public final class CellTycCompanyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtCompanyName;

  private CellTycCompanyBinding(@NonNull TextView rootView, @NonNull TextView txtCompanyName) {
    this.rootView = rootView;
    this.txtCompanyName = txtCompanyName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellTycCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellTycCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives the layout root rather than the parent.
    // The parent only supplies layout parameters, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.cell_tyc_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellTycCompanyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView txtCompanyName = (TextView) rootView;

    return new CellTycCompanyBinding((TextView) rootView, txtCompanyName);
  }
}
