/*
 * Thin wrapper over android.util.Log at info, warning and error level that adds the same prefix to
 * every tag, so all IM output can be filtered together.
 */
package com.lanvanex.serve.IM.utils;

import android.util.Log;

/**
 * Log output of the IM part, under tags prefixed "IM-".
 */
public class DemoLog {

    private static final String PREFIX = "IM-";

    public static void i(String tag, String msg) {
        Log.i(PREFIX + tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(PREFIX + tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, msg);
    }
}
