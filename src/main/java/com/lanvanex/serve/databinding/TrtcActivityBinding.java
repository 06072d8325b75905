/*
 * Binds the trtc_activity layout to typed fields. Either inflate overload builds the view tree and
 * passes its root to bind. bind finds the hangup image and the two TXCloudVideoView panes by id
 * and stores them, along with the RelativeLayout root, in an immutable instance. Callers then
 * reach the views through the public final fields and getRoot instead of repeating findViewById.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class TrtcActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hangup;

  @NonNull
  public final TXCloudVideoView localVideoPreview;

  @NonNull
  public final TXCloudVideoView subVideo;

  private TrtcActivityBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hangup,
      @NonNull TXCloudVideoView localVideoPreview, @NonNull TXCloudVideoView subVideo) {
    this.rootView = rootView;
    this.hangup = hangup;
    this.localVideoPreview = localVideoPreview;
    this.subVideo = subVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrtcActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrtcActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so it is added at most once, by the explicit
    // addView below, while parent still supplies layout params; when attachToParent is true, a
    // null parent makes addView throw.
    View root = inflater.inflate(R.layout.trtc_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrtcActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block sends every failed lookup to one shared error path; id always holds the
    // last id tried, so the message names the first view that was not found.
    missingId: {
      id = R.id.hangup;
      ImageView hangup = rootView.findViewById(id);
      if (hangup == null) {
        break missingId;
      }

      id = R.id.local_video_preview;
      TXCloudVideoView localVideoPreview = rootView.findViewById(id);
      if (localVideoPreview == null) {
        break missingId;
      }

      id = R.id.sub_video;
      TXCloudVideoView subVideo = rootView.findViewById(id);
      if (subVideo == null) {
        break missingId;
      }

      // The cast expects the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new TrtcActivityBinding((RelativeLayout) rootView, hangup, localVideoPreview,
          subVideo);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name, so a missing
    // hangup view is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
