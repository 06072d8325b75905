/*
 * Wraps the cell_model_file layout, a LinearLayout root with two TextViews, in an object with
 * final references to them. The inflate overloads inflate the layout and pass the root to bind.
 * bind checks both children before constructing the instance and otherwise throws a
 * NullPointerException with the missing ID's resource name.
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

public final class CellModelFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvModelFileName;

  @NonNull
  public final TextView tvModelFileWatch;

  private CellModelFileBinding(@NonNull LinearLayout rootView, @NonNull TextView tvModelFileName,
      @NonNull TextView tvModelFileWatch) {
    this.rootView = rootView;
    this.tvModelFileName = tvModelFileName;
    this.tvModelFileWatch = tvModelFileWatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellModelFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellModelFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root; parent is used only for
    // its layout params.
    View root = inflater.inflate(R.layout.cell_model_file, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellModelFileBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tvModelFileName;
      TextView tvModelFileName = rootView.findViewById(id);
      if (tvModelFileName == null) {
        break missingId;
      }

      id = R.id.tvModelFileWatch;
      TextView tvModelFileWatch = rootView.findViewById(id);
      if (tvModelFileWatch == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; otherwise it throws ClassCastException even
      // though both children were found.
      return new CellModelFileBinding((LinearLayout) rootView, tvModelFileName, tvModelFileWatch);
    }
    // If tvModelFileName is found but tvModelFileWatch is not, id is R.id.tvModelFileWatch here
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
