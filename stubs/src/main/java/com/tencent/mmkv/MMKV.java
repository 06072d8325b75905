// Stand-in for Tencent MMKV (native key-value store): keeps its values in SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;

public class MMKV {
    private static Context sContext;
    private final SharedPreferences mPreferences;

    private MMKV(SharedPreferences preferences) {
        mPreferences = preferences;
    }

    /** Returns the root folder of the store. */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        // The returned folder is never written to in this stub, since values go to
        // SharedPreferences, unlike the real MMKV, which keeps its store files in that root
        // folder.
        return new File(sContext.getFilesDir(), "mmkv").getAbsolutePath();
    }

    public static MMKV defaultMMKV() {
        if (sContext == null) throw new IllegalStateException("MMKV.initialize has not been called");
        return new MMKV(sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public boolean encode(String key, String value) {
        return mPreferences.edit().putString(key, value).commit();
    }

    public String decodeString(String key) {
        return mPreferences.getString(key, null);
    }
}
