// Stand-in for the Baidu LocationClient: each start delivers one location built from the stub.location.* settings.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new ArrayList<>();
    private boolean mStarted;

    public LocationClient(Context context) {
    }

    /** Whatever the option says, a start delivers one fix. */
    public void setLocOption(LocationClientOption option) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        mListeners.add(listener);
    }

    /**
     * A fixed word here, not the SDK's version number.
     */
    public String getVersion() {
        return "stand-in";
    }

    /** The result reaches the listeners on the main thread, as the SDK's does. */
    public void start() {
        mStarted = true;
        mHandler.post(() -> {
            if (!mStarted) return;
            BDLocation location = new BDLocation();
            for (BDAbstractLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    /**
     * Only stops a fix that start queued from being delivered, since there is no location service
     * to stop.
     */
    public void stop() {
        mStarted = false;
    }
}
