/*
 * Two static helpers: the installed version name, read from PackageManager for this package, and a
 * short toast.
 */
package com.lanvanex.serve.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

/**
 * App version and short toasts.
 */
public class AppUtils {
    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Returns "" instead of throwing when the package cannot be found.
            return "";
        }
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
