/*
 * Switches the activity's window in and out of full screen by adding or clearing FLAG_FULLSCREEN,
 * which hides or shows the status bar.
 */
package com.lib.lecheng.business.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Full screen for the video preview: hides and shows the status bar of the activity's window.
 */
public class MediaPlayHelper {

    public static void setFullScreen(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    public static void quitFullScreen(Activity activity) {
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
}
