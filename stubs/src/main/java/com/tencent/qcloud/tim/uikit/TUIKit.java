// Stand-in for Tencent TUIKit (IM UI kit over the native IM SDK): no IM server; keeps the event listeners.
package com.tencent.qcloud.tim.uikit;

import android.content.Context;

import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

import java.util.ArrayList;
import java.util.List;

public class TUIKit {
    private static final List<IMEventListener> sListeners = new ArrayList<>();

    /** No IM server to log in to; nothing in the configuration applies to the stand-in. */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !sListeners.contains(listener)) sListeners.add(listener);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        sListeners.remove(listener);
    }
}
