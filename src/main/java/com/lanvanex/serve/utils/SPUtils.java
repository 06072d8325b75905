/*
 * Reads and writes booleans in one private preferences file owned by the application instance;
 * writes use apply, so they are saved in the background.
 */
package com.lanvanex.serve.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanvanex.serve.app.LanvanexApp;

/**
 * App-wide settings kept in shared preferences.
 */
public class SPUtils {
    /**
     * Looked up again on each call through the application instance rather than kept in a field.
     */
    private static SharedPreferences sp() {
        return LanvanexApp.getInstance().getSharedPreferences("lanvanex_settings", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
