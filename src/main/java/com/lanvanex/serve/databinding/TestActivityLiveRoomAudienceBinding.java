/*
 * Wraps the test_activity_live_room_audience layout and exposes its TUILiveRoomAudienceLayout
 * child, layoutRoomAudience, under a LinearLayout root. Both inflate overloads end in bind, which
 * looks the child up by id and throws naming that id when it is absent, so the field is never
 * null.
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
import com.tencent.qcloud.tim.tuikit.live.modules.liveroom.TUILiveRoomAudienceLayout;

public final class TestActivityLiveRoomAudienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TUILiveRoomAudienceLayout layoutRoomAudience;

  private TestActivityLiveRoomAudienceBinding(@NonNull LinearLayout rootView,
      @NonNull TUILiveRoomAudienceLayout layoutRoomAudience) {
    this.rootView = rootView;
    this.layoutRoomAudience = layoutRoomAudience;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with no parent and no attach, so the root comes
   * back detached and without layout params from a container.
   */
  @NonNull
  public static TestActivityLiveRoomAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityLiveRoomAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.test_activity_live_room_audience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityLiveRoomAudienceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.layout_room_audience;
      TUILiveRoomAudienceLayout layoutRoomAudience = rootView.findViewById(id);
      if (layoutRoomAudience == null) {
        break missingId;
      }

      return new TestActivityLiveRoomAudienceBinding((LinearLayout) rootView,
          layoutRoomAudience);
    }
    // Only reached by the break, with id left at layout_room_audience, the sole lookup; the
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
