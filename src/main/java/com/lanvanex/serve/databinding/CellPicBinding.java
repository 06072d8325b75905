/*
 * Binds the cell_pic layout, whose root view is itself the only ImageView. bind does no id lookup;
 * it casts the root and stores it twice, as the root and as imgPhoto.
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

public final class CellPicBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as the root, not a child of it.
   */
  @NonNull
  public final ImageView imgPhoto;

  private CellPicBinding(@NonNull ImageView rootView, @NonNull ImageView imgPhoto) {
    this.rootView = rootView;
    this.imgPhoto = imgPhoto;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.cell_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPicBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, because casting null succeeds in Java,
    // and yield a binding whose fields are null. The cast still throws ClassCastException if the
    // root is not an ImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView imgPhoto = (ImageView) rootView;

    return new CellPicBinding((ImageView) rootView, imgPhoto);
  }
}
