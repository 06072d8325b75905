/*
 * Binds the fragment_j_camera layout to its single JCameraView child. inflate inflates the layout
 * and delegates to bind. bind finds the camera view by id and throws a NullPointerException naming
 * that id if it is absent.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cjt2325.cameralibrary.JCameraView;
import com.lanvanex.serve.R;

public final class FragmentJCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only required child; a binding that exists always holds a non-null instance here.
   */
  @NonNull
  public final JCameraView mJCameraView;

  private FragmentJCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull JCameraView mJCameraView) {
    this.rootView = rootView;
    this.mJCameraView = mJCameraView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added explicitly when attachToParent is true, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_j_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJCameraBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A single lookup, so on failure id can only name mJCameraView.
      id = R.id.mJCameraView;
      JCameraView mJCameraView = rootView.findViewById(id);
      if (mJCameraView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout and throws
      // ClassCastException otherwise.
      return new FragmentJCameraBinding((ConstraintLayout) rootView, mJCameraView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
