/*
 * Binds cell_work_prj, whose root is itself the TextView exposed as txtPrjName. rootView and
 * txtPrjName are the same object, so no child lookup is done.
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

public final class CellWorkPrjBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtPrjName;

  private CellWorkPrjBinding(@NonNull TextView rootView, @NonNull TextView txtPrjName) {
    this.rootView = rootView;
    this.txtPrjName = txtPrjName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellWorkPrjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellWorkPrjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_work_prj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellWorkPrjBinding bind(@NonNull View rootView) {
    // The check is explicit because the root is used directly rather than searched. It throws a
    // NullPointerException that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the supplied view is not a TextView, for instance a container
    // view.
    TextView txtPrjName = (TextView) rootView;

    return new CellWorkPrjBinding((TextView) rootView, txtPrjName);
  }
}
