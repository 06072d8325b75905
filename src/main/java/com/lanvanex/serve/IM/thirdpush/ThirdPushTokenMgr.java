/*
 * A process-wide singleton that keeps the last push token it was given. Each setThirdPushToken
 * logs the value and overwrites the previous one, null included.
 */
package com.lanvanex.serve.IM.thirdpush;

import com.lanvanex.serve.IM.utils.DemoLog;

/**
 * Keeps the token the vendor push channel (or FCM) gave this device.
 */
public class ThirdPushTokenMgr {

    private static final String TAG = "ThirdPushTokenMgr";
    private static final ThirdPushTokenMgr mInstance = new ThirdPushTokenMgr();
    private String mThirdPushToken;

    public static ThirdPushTokenMgr getInstance() {
        return mInstance;
    }

    public void setThirdPushToken(String token) {
        DemoLog.i(TAG, "setThirdPushToken: " + token);
        mThirdPushToken = token;
    }
}
