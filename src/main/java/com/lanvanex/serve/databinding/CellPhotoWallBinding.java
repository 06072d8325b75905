/*
 * Binds the cell_photo_wall layout: a LinearLayout root with a TextView for the creation time and
 * a RecyclerView for the images. inflate creates the tree and calls bind. bind finds both children
 * by id and throws with the missing id if either is absent. The binding only locates the
 * RecyclerView; any adapter or layout manager has to be set on imgRecyclerView by the caller.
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

public final class CellPhotoWallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView imgCreateTime;

  @NonNull
  public final RecyclerView imgRecyclerView;

  private CellPhotoWallBinding(@NonNull LinearLayout rootView, @NonNull TextView imgCreateTime,
      @NonNull RecyclerView imgRecyclerView) {
    this.rootView = rootView;
    this.imgCreateTime = imgCreateTime;
    this.imgRecyclerView = imgRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellPhotoWallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellPhotoWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflater call so the only attach is the explicit addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cell_photo_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellPhotoWallBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // imgCreateTime is checked before imgRecyclerView, so a layout missing both reports
    // imgCreateTime. The root must be a LinearLayout or the constructor cast fails.
    missingId: {
      id = R.id.imgCreateTime;
      TextView imgCreateTime = rootView.findViewById(id);
      if (imgCreateTime == null) {
        break missingId;
      }

      id = R.id.imgRecyclerView;
      RecyclerView imgRecyclerView = rootView.findViewById(id);
      if (imgRecyclerView == null) {
        break missingId;
      }

      return new CellPhotoWallBinding((LinearLayout) rootView, imgCreateTime, imgRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
