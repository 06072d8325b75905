// Stand-in for Tencent TUIKit's conversation list layout: a plain RelativeLayout (no IM server).
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ConversationLayout extends RelativeLayout {
    public ConversationLayout(Context context) {
        super(context);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
