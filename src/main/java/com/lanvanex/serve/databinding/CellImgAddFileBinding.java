/*
 * Binds the cell_img_add_file layout, whose root is itself a single ImageView, so there are no
 * child lookups: bind checks the view for null and casts it. Both inflate overloads end in that
 * same bind call.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellImgAddFileBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private CellImgAddFileBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellImgAddFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellImgAddFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_img_add_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellImgAddFileBinding bind(@NonNull View rootView) {
    // Checked explicitly because no findViewById call would fail first; a non-null root that is
    // not an ImageView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CellImgAddFileBinding((ImageView) rootView);
  }
}
