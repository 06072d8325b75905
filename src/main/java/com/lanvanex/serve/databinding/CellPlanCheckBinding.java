/*
 * Binds the cell_plan_check layout, whose root is a single CheckBox with no child views. bind
 * checks for null and casts the root, and getRoot returns the CheckBox for reading or setting its
 * checked state.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellPlanCheckBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private CellPlanCheckBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPlanCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPlanCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params; actual attachment happens only in the addView below.
    View root = inflater.inflate(R.layout.cell_plan_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPlanCheckBinding bind(@NonNull View rootView) {
    // Needed because there is no child lookup to fail first, and casting null would succeed and
    // produce a binding with a null root. A root that is not a CheckBox makes the cast throw
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellPlanCheckBinding((CheckBox) rootView);
  }
}
