/*
 * The fields are named exactly as the reply's JSON keys.
 */
package com.lanvanex.serve.wxapi;

/**
 * WeChat OAuth reply of sns/oauth2/access_token.
 */
public class WXAccessResponse {
    public String access_token;
    public String openid;
    public String unionid;
}
