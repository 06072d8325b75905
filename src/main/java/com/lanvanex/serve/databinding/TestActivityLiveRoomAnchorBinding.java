/*
 * Wraps the test_activity_live_room_anchor layout and exposes its TUILiveRoomAnchorLayout child
 * under a LinearLayout root. Either inflate overload inflates the layout and passes the root to
 * bind. Bind looks up the child by id and throws if it is missing, so a returned instance always
 * holds it.
 */
package com.lanvanex.serve.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lanvanex.serve.R;
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAnchorLayout;

public final class TestActivityLiveRoomAnchorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TUILiveRoomAnchorLayout tuiLiveroomAnchorLayout;

  private TestActivityLiveRoomAnchorBinding(@NonNull LinearLayout rootView,
      @NonNull TUILiveRoomAnchorLayout tuiLiveroomAnchorLayout) {
    this.rootView = rootView;
    this.tuiLiveroomAnchorLayout = tuiLiveroomAnchorLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityLiveRoomAnchorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; parent only supplies layout params, and addView attaches the root
   * afterwards when attachToParent is true. With attachToParent true, parent must not be null.
   */
  @NonNull
  public static TestActivityLiveRoomAnchorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_activity_live_room_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityLiveRoomAnchorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.tui_liveroom_anchor_layout;
      TUILiveRoomAnchorLayout tuiLiveroomAnchorLayout = rootView.findViewById(id);
      if (tuiLiveroomAnchorLayout == null) {
        break missingId;
      }

      // The cast requires the top element of the layout to be a LinearLayout, or it throws
      // ClassCastException.
      return new TestActivityLiveRoomAnchorBinding((LinearLayout) rootView,
          tuiLiveroomAnchorLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
