// Stand-in for the Tencent IM SDK (native) entry point: the offline-push and friendship managers.
package com.tencent.imsdk.v2;

public class V2TIMManager {
    private static final V2TIMOfflinePushManager sOfflinePushManager = new V2TIMOfflinePushManager();

    private static final V2TIMFriendshipManager sFriendshipManager = new V2TIMFriendshipManager();

    public static V2TIMOfflinePushManager getOfflinePushManager() {
        return sOfflinePushManager;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return sFriendshipManager;
    }
}
