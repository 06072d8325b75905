/*
 * Inflates or wraps the cell_scheme_formwork layout, whose root is itself a single TextView. The
 * root and txtItem fields therefore refer to the same object. Both inflate overloads end in bind,
 * which needs no child lookups.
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

public final class CellSchemeFormworkBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txtItem;

  private CellSchemeFormworkBinding(@NonNull TextView rootView, @NonNull TextView txtItem) {
    this.rootView = rootView;
    this.txtItem = txtItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellSchemeFormworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellSchemeFormworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, addView fails, so callers asking to attach
    // must supply a parent.
    View root = inflater.inflate(R.layout.cell_scheme_formwork, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellSchemeFormworkBinding bind(@NonNull View rootView) {
    // This line rejects a null view with a NullPointerException whose message is "rootView",
    // before any cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view doubles as txtItem. A root that is not a TextView makes this cast throw
    // ClassCastException.
    TextView textView = (TextView) rootView;

    return new CellSchemeFormworkBinding((TextView) rootView, textView);
  }
}
