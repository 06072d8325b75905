// Stand-in for the JPush (极光推送) client SDK: no push service; the registration id comes from the setting stub.push.regid.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

import stubs.StubSettings;

public class JPushInterface {
    private static boolean sDebug;
    private static boolean sInit;

    public static void setDebugMode(boolean debug) {
        sDebug = debug;
    }

    /**
     * Only sets a flag here; JPush's init also starts its push service and registers the device.
     */
    public static void init(Context context) {
        sInit = true;
        if (sDebug) Log.d("JPush", "init, registration id " + getRegistrationID(context));
    }

    /** The id the push service gave this device; empty until init has run or when none is set. */
    public static String getRegistrationID(Context context) {
        return sInit ? StubSettings.get("stub.push.regid", "") : "";
    }
}
