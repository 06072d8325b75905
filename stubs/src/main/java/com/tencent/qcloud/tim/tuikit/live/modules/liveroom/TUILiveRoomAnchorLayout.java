// Stand-in for Tencent TUIKit-live's live-room anchor layout: a plain FrameLayout (no live video).
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TUILiveRoomAnchorLayout extends FrameLayout {
    public TUILiveRoomAnchorLayout(Context context) {
        super(context);
    }

    public TUILiveRoomAnchorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
