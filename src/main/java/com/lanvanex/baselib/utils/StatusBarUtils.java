/*
 * Makes an activity's status bar transparent and lets its content draw underneath the bar,
 * choosing dark or light status-bar icons.
 */
package com.lanvanex.baselib.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtils {

    public static void setStatusBar(Activity act, boolean isWhite) {
        Window window = act.getWindow();

        //添加Flag把状态栏设为可绘制模式,这样设置才能改变背景色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // When isWhite is true, SYSTEM_UI_FLAG_LIGHT_STATUS_BAR is added so the bar draws dark
        // icons that stay visible over light content. When it is false, the default light icons
        // are kept.
        if (isWhite) {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
}
