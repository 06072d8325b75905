// Stand-in for the Tencent IM SDK: one friend (its remark and nickname).
package com.tencent.imsdk.v2;

public class V2TIMFriendInfo {
    private final String mUserID;
    private final String mFriendRemark;
    private final String mNickName;

    public V2TIMFriendInfo(String userID, String friendRemark, String nickName) {
        mUserID = userID;
        mFriendRemark = friendRemark;
        mNickName = nickName;
    }

    public String getUserID() {
        return mUserID;
    }

    public String getFriendRemark() {
        return mFriendRemark;
    }

    public String getNickName() {
        return mNickName;
    }
}
