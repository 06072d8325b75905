// Stand-in for the Tencent IM SDK: a friend request.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMFriendApplication implements Serializable {
    private final String mUserID;
    private final String mNickname;
    private final String mAddWording;

    public V2TIMFriendApplication(String userID, String nickname, String addWording) {
        mUserID = userID;
        mNickname = nickname;
        mAddWording = addWording;
    }

    public String getUserID() {
        return mUserID;
    }

    public String getNickname() {
        return mNickname;
    }

    public String getAddWording() {
        return mAddWording;
    }
}
