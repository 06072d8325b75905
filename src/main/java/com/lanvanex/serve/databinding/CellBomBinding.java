/*
 * Inflates or wraps the cell_bom layout and keeps typed references to its LinearLayout root and
 * four TextViews, whose IDs and fields start with a capital letter: CompanyName, PieceAmount,
 * PieceName and PieceSpec. Both inflate overloads end in bind, which looks the children up in that
 * order and stops at the first one it cannot find.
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

public final class CellBomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView CompanyName;

  @NonNull
  public final TextView PieceAmount;

  @NonNull
  public final TextView PieceName;

  @NonNull
  public final TextView PieceSpec;

  private CellBomBinding(@NonNull LinearLayout rootView, @NonNull TextView CompanyName,
      @NonNull TextView PieceAmount, @NonNull TextView PieceName, @NonNull TextView PieceSpec) {
    this.rootView = rootView;
    this.CompanyName = CompanyName;
    this.PieceAmount = PieceAmount;
    this.PieceName = PieceName;
    this.PieceSpec = PieceSpec;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellBomBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellBomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is what bind receives; attachToParent
    // true therefore needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.cell_bom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellBomBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break reports that step: if PieceName is missing,
    // the message names R.id.PieceName and PieceSpec is never searched.
    missingId: {
      id = R.id.CompanyName;
      TextView CompanyName = rootView.findViewById(id);
      if (CompanyName == null) {
        break missingId;
      }

      id = R.id.PieceAmount;
      TextView PieceAmount = rootView.findViewById(id);
      if (PieceAmount == null) {
        break missingId;
      }

      id = R.id.PieceName;
      TextView PieceName = rootView.findViewById(id);
      if (PieceName == null) {
        break missingId;
      }

      id = R.id.PieceSpec;
      TextView PieceSpec = rootView.findViewById(id);
      if (PieceSpec == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException even
      // with all four children present.
      return new CellBomBinding((LinearLayout) rootView, CompanyName, PieceAmount, PieceName,
          PieceSpec);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
