/*
 * Stateless checks that read android.os.Build and the application's package manager, so each call
 * answers from the current device and nothing is cached.
 */
package com.lanvanex.serve.IM.utils;

import android.content.pm.PackageManager;
import android.os.Build;

import com.lanvanex.serve.app.LanvanexApp;

/**
 * Which vendor push channel the device can use, from android.os.Build.
 */
public class BrandUtil {

    /**
     * The match ignores case, and a match on either Build.BRAND or Build.MANUFACTURER is enough;
     * for example a brand of "Redmi" passes isBrandXiaoMi whatever the manufacturer says.
     */
    private static boolean isBrand(String... names) {
        for (String name : names) {
            if (name.equalsIgnoreCase(Build.BRAND) || name.equalsIgnoreCase(Build.MANUFACTURER)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBrandXiaoMi() {
        return isBrand("xiaomi", "redmi");
    }

    public static boolean isBrandHuawei() {
        return isBrand("huawei", "honor");
    }

    public static boolean isBrandVivo() {
        return isBrand("vivo");
    }

    /**
     * True when Google Play services is installed, which FCM needs.
     */
    public static boolean isGoogleServiceSupport() {
        try {
            // Flag 0 asks for no extra package details; only whether the lookup throws matters.
            LanvanexApp.getInstance().getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
