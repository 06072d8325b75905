/*
 * Wraps an OkHttpClient so that every call it creates carries Authorization and VersionName
 * headers. Both values are read again for each request, from the current User token and from
 * MainActivity.
 */
package com.lanvanex.serve.net;

import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.model.User;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class CallFactory implements Call.Factory {

    private final OkHttpClient mOkHttpClient;

    public CallFactory(OkHttpClient okHttpClient) {
        mOkHttpClient = okHttpClient;
    }

    @Override
    public Call newCall(Request request) {
        // header() replaces any existing value of the same name, so these two values always win
        // over headers set by the caller.
        return mOkHttpClient.newCall(request.newBuilder()
                .header("Authorization", User.getInstance().token)
                .header("VersionName", MainActivity.getVersionName())
                .build());
    }
}
