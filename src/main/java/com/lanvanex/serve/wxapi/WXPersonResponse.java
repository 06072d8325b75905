/*
 * The fields are named as the reply's JSON keys, so Gson maps them directly.
 */
package com.lanvanex.serve.wxapi;

/**
 * WeChat OAuth reply of sns/userinfo.
 */
public class WXPersonResponse {
    public String openid;
    public String unionid;
    public int sex;
    public String nickname;
    public String province;
    public String headimgurl;
}
