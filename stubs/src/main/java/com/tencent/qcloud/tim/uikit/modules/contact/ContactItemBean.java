// Stand-in for Tencent TUIKit: one row of a contact list.
package com.tencent.qcloud.tim.uikit.modules.contact;

import android.text.TextUtils;

import java.io.Serializable;

public class ContactItemBean implements Serializable {
    private final String mId;
    private final String mRemark;
    private final String mNickname;

    public ContactItemBean(String id, String remark, String nickname) {
        mId = id;
        mRemark = remark;
        mNickname = nickname;
    }

    public String getId() {
        return mId;
    }

    public String getRemark() {
        return mRemark;
    }

    public String getNickname() {
        return mNickname;
    }

    /** The name a list shows: the remark, else the nickname, else the id. */
    String getDisplayName() {
        return !TextUtils.isEmpty(mRemark) ? mRemark : !TextUtils.isEmpty(mNickname) ? mNickname : mId;
    }
}
