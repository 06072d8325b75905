/*
 * Binds the cell_offline_photo_select layout, a ConstraintLayout root with three image views
 * (imageCover, imageSelect, imgMp4), to final fields. Both inflate overloads end in bind, which
 * finds the children by id and stops at the first missing one. It builds the binding only when all
 * three exist.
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

public final class CellOfflinePhotoSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageSelect;

  @NonNull
  public final ImageView imgMp4;

  private CellOfflinePhotoSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCover, @NonNull ImageView imageSelect, @NonNull ImageView imgMp4) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imageSelect = imageSelect;
    this.imgMp4 = imgMp4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOfflinePhotoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOfflinePhotoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.cell_offline_photo_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOfflinePhotoSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // A break leaves the labeled block with id pointing at the missing view, skipping the later
    // lookups and the constructor.
    missingId: {
      id = R.id.imageCover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageSelect;
      ImageView imageSelect = rootView.findViewById(id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.imgMp4;
      ImageView imgMp4 = rootView.findViewById(id);
      if (imgMp4 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, matching the getRoot return type. A different root
      // type throws ClassCastException.
      return new CellOfflinePhotoSelectBinding((ConstraintLayout) rootView, imageCover, imageSelect,
          imgMp4);
    }
    // The NullPointerException carries the resource name of the id, not the raw integer, for
    // example one ending in id/imgMp4 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
