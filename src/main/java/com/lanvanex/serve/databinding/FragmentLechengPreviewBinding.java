/*
 * Binds a preview layout: five ImageViews and two FrameLayouts, liveWindow and liveWindowContent,
 * under a ConstraintLayout root. Either inflate variant builds the tree and hands its root to
 * bind. bind resolves the seven children in declaration order before calling the private
 * constructor, and throws on the first one missing so no partial binding is returned.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;

public final class FragmentLechengPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBitRate;

  @NonNull
  public final ImageView imgCapture;

  @NonNull
  public final ImageView imgFullPreview;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView imgRecord;

  /**
   * This view is found through the snake_case id live_window, and the field name is its camel-case
   * form, unlike the image fields, whose names equal their ids.
   */
  @NonNull
  public final FrameLayout liveWindow;

  @NonNull
  public final FrameLayout liveWindowContent;

  private FragmentLechengPreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgBitRate, @NonNull ImageView imgCapture,
      @NonNull ImageView imgFullPreview, @NonNull ImageView imgPreview,
      @NonNull ImageView imgRecord, @NonNull FrameLayout liveWindow,
      @NonNull FrameLayout liveWindowContent) {
    this.rootView = rootView;
    this.imgBitRate = imgBitRate;
    this.imgCapture = imgCapture;
    this.imgFullPreview = imgFullPreview;
    this.imgPreview = imgPreview;
    this.imgRecord = imgRecord;
    this.liveWindow = liveWindow;
    this.liveWindowContent = liveWindowContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLechengPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLechengPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does so below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lecheng_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLechengPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. If
    // imgRecord and live_window are both absent, only imgRecord is reported because the lookups
    // stop there.
    missingId: {
      id = R.id.imgBitRate;
      ImageView imgBitRate = rootView.findViewById(id);
      if (imgBitRate == null) {
        break missingId;
      }

      id = R.id.imgCapture;
      ImageView imgCapture = rootView.findViewById(id);
      if (imgCapture == null) {
        break missingId;
      }

      id = R.id.imgFullPreview;
      ImageView imgFullPreview = rootView.findViewById(id);
      if (imgFullPreview == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      ImageView imgPreview = rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.imgRecord;
      ImageView imgRecord = rootView.findViewById(id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.live_window;
      FrameLayout liveWindow = rootView.findViewById(id);
      if (liveWindow == null) {
        break missingId;
      }

      id = R.id.live_window_content;
      FrameLayout liveWindowContent = rootView.findViewById(id);
      if (liveWindowContent == null) {
        break missingId;
      }

      // All seven views were found; the cast requires a ConstraintLayout root.
      return new FragmentLechengPreviewBinding((ConstraintLayout) rootView, imgBitRate, imgCapture,
          imgFullPreview, imgPreview, imgRecord, liveWindow, liveWindowContent);
    }
    // getResourceName resolves the stored id, so the message shows the resource name, such as
    // id/live_window, not the field name liveWindow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
