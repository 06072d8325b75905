/*
 * Wraps an inflated single-image cell, a LinearLayout root holding one ImageView exposed as
 * ImgPic. Inflation passes the new root to bind, which checks for the ImageView and builds the
 * instance only when it is found.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class CellProjectImg1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImgPic;

  private CellProjectImg1Binding(@NonNull LinearLayout rootView, @NonNull ImageView ImgPic) {
    this.rootView = rootView;
    this.ImgPic = ImgPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellProjectImg1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellProjectImg1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the cell root; attaching with a null parent would
    // throw at addView.
    View root = inflater.inflate(R.layout.cell_project_img1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellProjectImg1Binding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by resource name.
    int id;
    missingId: {
      // The ID is passed directly and stored in id only when the lookup fails. That is enough for
      // Java's definite assignment, because the only path out of the block to the throw is the
      // break.
      ImageView ImgPic = rootView.findViewById(R.id.ImgPic);
      if (ImgPic == null) {
        id = R.id.ImgPic;
        break missingId;
      }
      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new CellProjectImg1Binding((LinearLayout) rootView, ImgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
