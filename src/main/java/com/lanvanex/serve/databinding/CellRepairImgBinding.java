/*
 * Wraps the cell_repair_img layout in typed references. inflate builds the view tree and passes
 * its root to bind, which finds the two RoundImageView children by id and stores them with the
 * root. A missing child stops bind with a NullPointerException, so a binding is only ever built
 * with both views present.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.lanvanex.serve.utils.RoundImageView;

public final class CellRepairImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ImgPic;

  @NonNull
  public final RoundImageView imgMp4;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private CellRepairImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ImgPic, @NonNull RoundImageView imgMp4) {
    this.rootView = rootView;
    this.ImgPic = ImgPic;
    this.imgMp4 = imgMp4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellRepairImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellRepairImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching here would make inflate return the
    // parent rather than the cell root that bind expects.
    View root = inflater.inflate(R.layout.cell_repair_img, parent, false);
    // Callers asking to attach must pass a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellRepairImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ImgPic;
      RoundImageView ImgPic = rootView.findViewById(id);
      if (ImgPic == null) {
        break missingId;
      }

      id = R.id.imgMp4;
      RoundImageView imgMp4 = rootView.findViewById(id);
      if (imgMp4 == null) {
        break missingId;
      }

      return new CellRepairImgBinding((ConstraintLayout) rootView, ImgPic, imgMp4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
