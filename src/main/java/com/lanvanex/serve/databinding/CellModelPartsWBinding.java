/*
 * Wraps the cell_model_parts_w layout in an object with final references to its LinearLayout root
 * and four TextViews. It uses the same IDs as the cell_model_parts binding, and bind checks only
 * those IDs and the root type, so a view from either layout passes if it has them. The inflate
 * overloads inflate the layout and delegate to bind, which throws a NullPointerException naming
 * the first ID not found.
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

public final class CellModelPartsWBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PieceMarKer;

  @NonNull
  public final TextView PieceName;

  @NonNull
  public final TextView PieceSpec;

  /**
   * Named View though it holds a TextView; this does not hide the android.view.View type, which
   * Java resolves separately from field names.
   */
  @NonNull
  public final TextView View;

  private CellModelPartsWBinding(@NonNull LinearLayout rootView, @NonNull TextView PieceMarKer,
      @NonNull TextView PieceName, @NonNull TextView PieceSpec, @NonNull TextView View) {
    this.rootView = rootView;
    this.PieceMarKer = PieceMarKer;
    this.PieceName = PieceName;
    this.PieceSpec = PieceSpec;
    this.View = View;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellModelPartsWBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellModelPartsWBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_model_parts_w, parent, false);
    // Calls addView on parent, so parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellModelPartsWBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.PieceMarKer;
      TextView PieceMarKer = rootView.findViewById(id);
      if (PieceMarKer == null) {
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

      id = R.id.View;
      TextView View = rootView.findViewById(id);
      if (View == null) {
        break missingId;
      }

      return new CellModelPartsWBinding((LinearLayout) rootView, PieceMarKer, PieceName, PieceSpec,
          View);
    }
    // id keeps the ID of the failed step; if only View is missing, the three earlier views were
    // found and the message names View.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
