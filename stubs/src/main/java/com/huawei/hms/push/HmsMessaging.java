// Stand-in for Huawei HMS push: no push service; turning push on completes at once.
package com.huawei.hms.push;

import android.content.Context;

import com.huawei.hmf.tasks.Task;

public class HmsMessaging {
    private static HmsMessaging sInstance;

    public static synchronized HmsMessaging getInstance(Context context) {
        if (sInstance == null) sInstance = new HmsMessaging();
        return sInstance;
    }

    public Task<Void> turnOnPush() {
        // Succeeds at once without doing anything, unlike HMS, which turns push on asynchronously.
        return new Task<>(null, null);
    }
}
