/*
 * Wraps the scenes_fragment layout and exposes its ScenesLayout child under a LinearLayout root.
 * Both inflate overloads hand the new tree to bind, which looks the child up by id and throws with
 * the id's resource name if it is absent, so scenesLayout is never null.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.IM.scenes.view.ScenesLayout;
import com.lanvanex.serve.R;

public final class ScenesFragmentBinding implements ViewBinding {
  /**
   * Root of the bound tree as returned by getRoot; it is the same view object bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScenesLayout scenesLayout;

  private ScenesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ScenesLayout scenesLayout) {
    this.rootView = rootView;
    this.scenesLayout = scenesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScenesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScenesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scenes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScenesFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.scenes_layout;
      ScenesLayout scenesLayout = rootView.findViewById(id);
      if (scenesLayout == null) {
        break missingId;
      }

      return new ScenesFragmentBinding((LinearLayout) rootView, scenesLayout);
    }
    // Reached only through the break; getResourceName turns the failing id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
