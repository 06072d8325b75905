// Stand-in for Tencent TUIKit: the title bar's interface.
package com.tencent.qcloud.tim.uikit.base;

import android.view.View;

public interface ITitleBarLayout {
    enum POSITION {
        LEFT, MIDDLE, RIGHT
    }

    void setTitle(String title, POSITION position);

    void setOnLeftClickListener(View.OnClickListener listener);

    void setOnRightClickListener(View.OnClickListener listener);
}
