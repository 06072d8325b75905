/*
 * Writes the app's unread badge count through a launcher content provider. It runs only on
 * Huawei-brand devices and logs, rather than throws, any failure.
 */
package com.lanvanex.serve.IM.thirdpush;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.lanvanex.serve.IM.utils.BrandUtil;
import com.lanvanex.serve.IM.utils.DemoLog;
import com.lanvanex.serve.app.MainActivity;

/**
 * Huawei push: shows the unread count as the badge on the launcher icon.
 */
public class HUAWEIHmsMessageService {

    private static final String TAG = "HUAWEIHmsMessageService";

    /**
     * Sets the badge through the Huawei launcher's badge provider; other launchers are left alone.
     */
    public static void updateBadge(Context context, int number) {
        if (!BrandUtil.isBrandHuawei()) return;
        Bundle extra = new Bundle();
        extra.putString("package", context.getPackageName());
        // The extras name this package, the activity whose icon carries the badge, and the count,
        // which the provider reads.
        extra.putString("class", MainActivity.class.getName());
        extra.putInt("badgenumber", number);
        try {
            // Any exception from the provider call, for example when the provider is absent, is
            // caught and logged, so badge updates never crash the caller.
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"), "change_badge", null, extra);
        } catch (Exception e) {
            DemoLog.w(TAG, "updateBadge failed: " + e.getMessage());
        }
    }
}
