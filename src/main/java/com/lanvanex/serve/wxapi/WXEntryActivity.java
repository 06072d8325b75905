/*
 * WeChat's reply intent is passed to MainActivity.wxapi_main.handleIntent, which calls back
 * onResp. A successful SendAuth reply stores the code in RegisterKey.WXCode. If the WXREGS marker
 * is set, the code goes to the bind request and the page closes on its answer; otherwise the code
 * is broadcast for the login flow and the page closes at once. Failed or cancelled replies just
 * close the page.
 */
package com.lanvanex.serve.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.RegisterKey;
import com.lanvanex.serve.model.User;
import com.lanvanex.serve.net.RetrofitHelper;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat starts this activity with its reply to a SendAuth request. A granted login keeps the auth
 * code in RegisterKey.WXCode and broadcasts it with the "authlogin" action; a granted bind (the
 * personal centre set RegisterKey.WXREGS) sends the code to BindingWX and marks the account bound on
 * a 200 reply. Every reply closes the page, a bind once the server has answered.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the API object does not handle the intent, the page has nothing to do and closes.
        if (!MainActivity.wxapi_main.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent is stored so getIntent returns the one being handled.
        setIntent(intent);
        MainActivity.wxapi_main.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Replies that are denied, cancelled or not SendAuth skip straight to finish.
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RegisterKey.WXCode = ((SendAuth.Resp) resp).code;
            if (RegisterKey.WXREGS == 2020092901) {
                // Reset before the request so the next auth reply is treated as a login.
                RegisterKey.WXREGS = 0;
                RetrofitHelper.getApiService().getBindingWX(RegisterKey.WXCode).observeForever(response -> {
                    // The personal centre shows User.wxStates when it comes back to the front.
                    if (response != null && response.code == 200) {
                        User.getInstance().setWxStates("已绑定");
                    }
                    finish();
                });
                // Returns early so the page is not finished before the bind reply arrives.
                return;
            }
            // Login flow: the code is sent in a broadcast to whichever receiver registered for
            // this action.
            sendBroadcast(new Intent("authlogin").putExtra("code", RegisterKey.WXCode));
        }
        finish();
    }
}
