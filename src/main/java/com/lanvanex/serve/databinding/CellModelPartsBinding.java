/*
 * Wraps the cell_model_parts layout, a LinearLayout root with four TextViews, in an object with
 * final references to them. Each inflate overload inflates it and passes the root to bind. bind
 * resolves PieceMarKer, PieceName, PieceSpec and View in order and throws a NullPointerException
 * naming the first one absent.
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

public final class CellModelPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView PieceMarKer;

  @NonNull
  public final TextView PieceName;

  @NonNull
  public final TextView PieceSpec;

  /**
   * A TextView field named View; the android.view.View type used by inflate and bind still
   * resolves, because Java keeps type names apart from variable names.
   */
  @NonNull
  public final TextView View;

  private CellModelPartsBinding(@NonNull LinearLayout rootView, @NonNull TextView PieceMarKer,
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
  public static CellModelPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellModelPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToRoot false the layout root is what
    // comes back.
    View root = inflater.inflate(R.layout.cell_model_parts, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellModelPartsBinding bind(@NonNull View rootView) {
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

      // The cast requires the root to be a LinearLayout and runs only after all four views are
      // found.
      return new CellModelPartsBinding((LinearLayout) rootView, PieceMarKer, PieceName, PieceSpec,
          View);
    }
    // For example, PieceMarKer and PieceName present but PieceSpec missing leaves id at
    // R.id.PieceSpec, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
