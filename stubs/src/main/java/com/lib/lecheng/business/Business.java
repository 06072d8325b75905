// Stand-in for the LeCheng (乐橙) cloud client: no cloud; the access token and the channel list come from the JSON file
// named by stub.lecheng.data: {"accessToken": "...", "channels": [ {ChannelInfo fields by name}, ... ]}.
package com.lib.lecheng.business;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lib.lecheng.business.entity.ChannelInfo;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import stubs.StubSettings;

public class Business {

    /** A reply: resp holds the result, mMsg the message of a failure. */
    public static class RetObject {
        public Object resp;
        public String mMsg;
    }

    private static final Business sInstance = new Business();
    private String mToken;

    public static Business getInstance() {
        return sInstance;
    }

    /** The app id, secret and host of the cloud; the stand-in calls no host. */
    public void init(String appId, String appSecret, String host) {
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }

    /** Sends what 0 with the token as obj, or what 1 when the data file gives none. */
    public void adminlogin(Handler handler) {
        String token = StubSettings.json("stub.lecheng.data").optString("accessToken", "");
        if (token.isEmpty()) {
            handler.obtainMessage(1, "no accessToken").sendToTarget();
        } else {
            handler.obtainMessage(0, token).sendToTarget();
        }
    }

    /** Sends what 0 with a RetObject whose resp is the List of ChannelInfo, or what -1 with mMsg when there is no token. */
    public void getChannelList(Handler handler) {
        RetObject ret = new RetObject();
        if (mToken == null || mToken.isEmpty()) {
            ret.mMsg = "no token";
            handler.obtainMessage(-1, ret).sendToTarget();
            return;
        }
        JSONObject data = StubSettings.json("stub.lecheng.data");
        JSONArray channels = data.optJSONArray("channels");
        List<ChannelInfo> list = channels == null ? new ArrayList<>()
                : new Gson().fromJson(channels.toString(), new TypeToken<List<ChannelInfo>>() {
                }.getType());
        ret.resp = list;
        handler.obtainMessage(0, ret).sendToTarget();
    }
}
