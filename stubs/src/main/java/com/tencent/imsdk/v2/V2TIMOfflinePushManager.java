// Stand-in for the Tencent IM SDK's offline push manager: no IM server; foreground/background reports answer success.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    public void doForeground(V2TIMCallback callback) {
        if (callback != null) callback.onSuccess();
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        if (callback != null) callback.onSuccess();
    }
}
