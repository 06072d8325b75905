/*
 * Holds typed references to the two children of the cell_dining_menu_tab layout, a plain view and
 * a text view. inflate creates the tree and optionally attaches it. bind then finds both children
 * by id and builds the holder.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellDiningMenuTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts any view type carrying this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtTypeName;

  private CellDiningMenuTabBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TextView txtTypeName) {
    this.rootView = rootView;
    this.line = line;
    this.txtTypeName = txtTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellDiningMenuTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellDiningMenuTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes the inflater return the cell root, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.cell_dining_menu_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellDiningMenuTabBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it.
    int id;
    missingId: {
      // If line is absent, the second lookup never runs, and the message names line even when
      // txtTypeName is missing too.
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtTypeName;
      TextView txtTypeName = rootView.findViewById(id);
      if (txtTypeName == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the cast throws otherwise.
      return new CellDiningMenuTabBinding((LinearLayout) rootView, line, txtTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
