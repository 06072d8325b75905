// Stand-in for the vivo push SDK: no push service.
package com.vivo.push;

import android.content.Context;

public class PushClient {
    private static PushClient sInstance;

    public static synchronized PushClient getInstance(Context context) {
        if (sInstance == null) sInstance = new PushClient();
        return sInstance;
    }

    public void initialize() {
    }
}
