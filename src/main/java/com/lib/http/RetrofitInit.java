/*
 * Keeps the Application given to init in a static field; getContext returns null until init has
 * run.
 */
package com.lib.http;

import android.app.Application;
import android.content.Context;

/**
 * Gives the http library the application context; the app calls init once from its onCreate.
 */
public class RetrofitInit {

    private static Context mContext;

    public static void init(Application application) {
        // The Application is kept rather than an activity, so it lives as long as the process.
        mContext = application;
    }

    public static Context getContext() {
        return mContext;
    }
}
