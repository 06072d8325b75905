// Stand-in for Tencent TUIKit's settings row: a plain LinearLayout.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LineControllerView extends LinearLayout {
    public LineControllerView(Context context) {
        super(context);
    }

    public LineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
