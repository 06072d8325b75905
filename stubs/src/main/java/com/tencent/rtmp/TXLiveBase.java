// Stand-in for Tencent LiteAV's TXLiveBase (native): setLicence does nothing; it grants and checks nothing.
package com.tencent.rtmp;

import android.content.Context;

public class TXLiveBase {
    private static TXLiveBase sInstance;

    public static synchronized TXLiveBase getInstance() {
        if (sInstance == null) sInstance = new TXLiveBase();
        return sInstance;
    }

    public void setLicence(Context context, String url, String key) {
    }
}
