package com.lanvanex.serve.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.constants.RegisterKey;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * WeChat starts this activity with its reply to a SendAuth request. A granted login keeps the auth
 * code in RegisterKey.WXCode and broadcasts it with the "authlogin" action; every reply closes the page.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!MainActivity.wxapi_main.handleIntent(getIntent(), this)) finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        MainActivity.wxapi_main.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            RegisterKey.WXCode = ((SendAuth.Resp) resp).code;
            sendBroadcast(new Intent("authlogin").putExtra("code", RegisterKey.WXCode));
        }
        finish();
    }
}
