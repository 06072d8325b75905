// Stand-in for Tencent TUIKit: a request to join a group.
package com.tencent.qcloud.tim.uikit.modules.group.apply;

import com.tencent.imsdk.v2.V2TIMGroupApplication;

import java.io.Serializable;

public class GroupApplyInfo implements Serializable {
    private final V2TIMGroupApplication mApplication;

    public GroupApplyInfo(V2TIMGroupApplication application) {
        mApplication = application;
    }

    public V2TIMGroupApplication getGroupApplication() {
        return mApplication;
    }
}
