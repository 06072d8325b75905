// Stand-in for the Tencent IM SDK: a request to join a group.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupApplication implements Serializable {
    private final String mFromUser;

    public V2TIMGroupApplication(String fromUser) {
        mFromUser = fromUser;
    }

    public String getFromUser() {
        return mFromUser;
    }
}
