/*
 * Binds the cell_parts_parameter2 layout, a LinearLayout root containing a RecyclerView, a text
 * view and a view10 view, to final fields. bind resolves them in that order and throws on the
 * first missing one, so any returned binding has all three set. The RecyclerView's adapter and
 * layout manager are not touched here.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellPartsParameter2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtItemName;

  /**
   * Typed as plain View, so any widget carrying the view10 id satisfies the lookup.
   */
  @NonNull
  public final View view10;

  private CellPartsParameter2Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView txtItemName, @NonNull View view10) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtItemName = txtItemName;
    this.view10 = view10;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPartsParameter2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPartsParameter2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_parts_parameter2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPartsParameter2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtItemName;
      TextView txtItemName = rootView.findViewById(id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.view10;
      // No widget type is enforced at this lookup. The only failure is a null result when the id
      // is absent from the tree.
      View view10 = rootView.findViewById(id);
      if (view10 == null) {
        break missingId;
      }

      return new CellPartsParameter2Binding((LinearLayout) rootView, recyclerView, txtItemName,
          view10);
    }
    // The failing id is turned into its resource name, for example one ending in id/recyclerView
    // when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
