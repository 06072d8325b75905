/*
 * Binds the cell_pop layout, a LinearLayout root with one TextView, tvPop. inflate creates the
 * view and passes it to bind. bind finds tvPop by id, throws NullPointerException with the
 * resource name if it is absent, and otherwise returns a binding whose getRoot is the outer
 * layout.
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

public final class CellPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPop;

  private CellPopBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPop) {
    this.rootView = rootView;
    this.tvPop = tvPop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the inflater from adding the view, while the parent still provides layout
    // params; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.cell_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPopBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Only one child is checked, so a failure always names tvPop. The root must additionally be a
    // LinearLayout for the cast.
    missingId: {
      id = R.id.tvPop;
      TextView tvPop = rootView.findViewById(id);
      if (tvPop == null) {
        break missingId;
      }

      return new CellPopBinding((LinearLayout) rootView, tvPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
