/*
 * Offers one static tag-and-message method per log level plus longLog, so callers can log
 * anywhere, but nothing is written or kept.
 */
package com.lanvanex.baselib.utils;

// All logging methods are no-ops.
public class LogsUtils {

    public static void d(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void longLog(String tag, String msg) {
    }

    public static void v(String tag, String msg) {
    }

    public static void w(String tag, String msg) {
    }
}
