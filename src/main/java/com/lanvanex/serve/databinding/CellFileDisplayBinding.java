/*
 * Binds the cell_file_display layout, a ConstraintLayout root holding three ImageViews:
 * imageCover, imageDelete and imgMp4. Either inflate overload inflates the layout and passes it to
 * bind, which finds the three views by id in that order. Any missing view stops the lookup with an
 * exception naming it.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellFileDisplayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imgMp4;

  private CellFileDisplayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCover, @NonNull ImageView imageDelete, @NonNull ImageView imgMp4) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imageDelete = imageDelete;
    this.imgMp4 = imgMp4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellFileDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellFileDisplayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only shapes the layout params, and addView attaches
    // when the flag is true. That path requires a non-null parent.
    View root = inflater.inflate(R.layout.cell_file_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellFileDisplayBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it names the first missing view. For
    // example, a layout lacking imgMp4 gets past imageCover and imageDelete and reports imgMp4.
    int id;
    missingId: {
      id = R.id.imageCover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageDelete;
      ImageView imageDelete = rootView.findViewById(id);
      if (imageDelete == null) {
        break missingId;
      }

      id = R.id.imgMp4;
      ImageView imgMp4 = rootView.findViewById(id);
      if (imgMp4 == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout; any other type fails this cast with
      // ClassCastException.
      return new CellFileDisplayBinding((ConstraintLayout) rootView, imageCover, imageDelete,
          imgMp4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
