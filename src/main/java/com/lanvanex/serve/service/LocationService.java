/*
 * Wraps one Baidu LocationClient per instance, bound to the application context. The option is
 * static, so setLocationOption and getOption's lazy default affect every instance. start() applies
 * the current option each time, so a changed option takes effect at the next start.
 */
package com.lanvanex.serve.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Wraps a Baidu LocationClient. The option is shared by all instances: setLocationOption changes
 * it, and each start() applies the current one.
 */
public class LocationService {

    /**
     * Shared by all instances; null until getOption or setLocationOption fills it.
     */
    private static LocationClientOption mOption;
    private final LocationClient client;

    public LocationService(Context context) {
        // The application context keeps the client from holding on to an activity.
        client = new LocationClient(context.getApplicationContext());
    }

    public void registerListener(BDAbstractLocationListener listener) {
        client.registerLocationListener(listener);
    }

    public LocationClientOption getOption() {
        if (mOption == null) {
            mOption = new LocationClientOption();
        }
        return mOption;
    }

    public static void setLocationOption(LocationClientOption option) {
        // Passing null makes the next getOption create a fresh default option.
        mOption = option;
    }

    public void start() {
        // Applied on every start so the latest shared option is used.
        client.setLocOption(getOption());
        client.start();
    }

    public void stop() {
        client.stop();
    }

    public String getSDKVersion() {
        return client.getVersion();
    }
}
