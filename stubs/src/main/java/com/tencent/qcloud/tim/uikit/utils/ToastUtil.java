// Stand-in for Tencent TUIKit's toast helper.
package com.tencent.qcloud.tim.uikit.utils;

import android.app.ActivityThread;
import android.widget.Toast;

public class ToastUtil {
    public static void toastShortMessage(String message) {
        Toast.makeText(ActivityThread.currentApplication(), message, Toast.LENGTH_SHORT).show();
    }

    public static void toastLongMessage(String message) {
        Toast.makeText(ActivityThread.currentApplication(), message, Toast.LENGTH_LONG).show();
    }
}
