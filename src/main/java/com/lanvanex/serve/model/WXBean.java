/*
 * Serializable holder for the WeChat user's fields. The fields are public, so callers can read or
 * write them directly as well as through the accessors, and only unionid and sex have getters.
 */
package com.lanvanex.serve.model;

import java.io.Serializable;

/**
 * The WeChat user of a WeChat login (Register.WXINFO).
 */
public class WXBean implements Serializable {
    public String openid;
    public String unionid;
    /**
     * 0 until set.
     */
    public int sex;
    public String nickname;
    public String province;
    public String headimgurl;

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setHeadimgurl(String headimgurl) {
        this.headimgurl = headimgurl;
    }
}
