// Stand-in for Tencent TUIKit-live's live-room audience layout: a plain FrameLayout (no live video).
package com.tencent.qcloud.tim.tuikit.live.modules.liveroom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TUILiveRoomAudienceLayout extends FrameLayout {
    public TUILiveRoomAudienceLayout(Context context) {
        super(context);
    }

    public TUILiveRoomAudienceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
