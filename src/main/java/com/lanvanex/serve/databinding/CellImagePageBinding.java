/*
 * Binds the cell_image_page layout, a FrameLayout root holding a PhotoView from the
 * uk.co.senab.photoview library and a VideoView. The inflate overloads feed bind, which finds
 * touchImageView, then videoView, and throws a NullPointerException naming the first ID not found.
 * Which of the two is shown is left to the caller; this class only holds the references.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

import uk.co.senab.photoview.PhotoView;

public final class CellImagePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView touchImageView;

  @NonNull
  public final VideoView videoView;

  private CellImagePageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView touchImageView,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.touchImageView = touchImageView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CellImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.cell_image_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellImagePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.touchImageView;
      PhotoView touchImageView = rootView.findViewById(id);
      if (touchImageView == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after both child lookups pass; a root of any other type
      // throws ClassCastException.
      return new CellImagePageBinding((FrameLayout) rootView, touchImageView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
