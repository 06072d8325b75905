/*
 * Wraps the cell_get_bom layout, whose root is a LinearLayout, and holds a reference to its one
 * TextView so callers need no lookups of their own. Both inflate overloads end in bind, which
 * finds tvPieceName under the root and throws a NullPointerException naming that ID if it is
 * absent.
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

public final class CellGetBomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPieceName;

  private CellGetBomBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPieceName) {
    this.rootView = rootView;
    this.tvPieceName = tvPieceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellGetBomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellGetBomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it; attaching happens
    // separately below, so a true attachToParent needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.cell_get_bom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellGetBomBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tvPieceName;
      TextView tvPieceName = rootView.findViewById(id);
      if (tvPieceName == null) {
        break missingId;
      }

      // The cast runs only after the lookup succeeds and throws ClassCastException if the bound
      // root is not a LinearLayout.
      return new CellGetBomBinding((LinearLayout) rootView, tvPieceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
