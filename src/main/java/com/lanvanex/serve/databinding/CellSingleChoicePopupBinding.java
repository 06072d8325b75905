/*
 * Inflates or wraps the cell_single_choice_popup layout, whose entire content is one TextView.
 * That TextView serves as both the root and the text field. Both inflate overloads end in bind,
 * which performs no child lookups.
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

public final class CellSingleChoicePopupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private CellSingleChoicePopupBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSingleChoicePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSingleChoicePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. It is added to parent only when attachToParent is true,
    // so that case requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_single_choice_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSingleChoicePopupBinding bind(@NonNull View rootView) {
    // This line rejects a null argument up front with a NullPointerException whose message is
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here. Otherwise the one object fills
    // both fields.
    TextView textView = (TextView) rootView;

    return new CellSingleChoicePopupBinding((TextView) rootView, textView);
  }
}
