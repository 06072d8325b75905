/*
 * Holds WeChat open SDK constants and process-wide mutable statics; nothing here assigns api,
 * WXCode, PUSHID or WXREGS beyond their initial values.
 */
package com.lanvanex.serve.constants;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class RegisterKey {
    public static class WXKey{
        public static final String APP_ID = "YOUR_WX_APP_ID";//微信id
         public static IWXAPI api;//微信api
        /**
         * 微信登录AppSecret
         */
        public static final String AppSecret = "YOUR_WX_APP_SECRET";//微信登录密钥
    }

    /**
     * 微信用户code
     */
    public static String WXCode="";

    /**
     * 个推id
     */
    public static String PUSHID="";

    public static int WXREGS=0;

}
