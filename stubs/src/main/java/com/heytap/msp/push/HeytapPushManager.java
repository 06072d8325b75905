// Stand-in for the OPPO/Heytap push SDK: no push service; supported only on an OPPO-family device brand.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;

public class HeytapPushManager {
    /**
     * Empty here, unlike the Heytap SDK, which sets up push.
     */
    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        String brand = String.valueOf(Build.BRAND).toLowerCase();
        return brand.equals("oppo") || brand.equals("realme") || brand.equals("oneplus");
    }
}
