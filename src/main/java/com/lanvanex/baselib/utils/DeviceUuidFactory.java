/*
 * Reads the id from private preferences and computes it only when none is stored. ANDROID_ID is
 * hashed into a name-based UUID, so the same ANDROID_ID always gives the same id; a missing or
 * empty one falls back to a random UUID.
 */
package com.lanvanex.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * A stable id for this installation, sent with the login: derived from ANDROID_ID (a random one
 * when that is missing) and kept in preferences so it stays the same.
 */
public class DeviceUuidFactory {
    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";
    private final UUID uuid;

    public DeviceUuidFactory(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        if (id == null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            id = (androidId == null || androidId.isEmpty() ? UUID.randomUUID()
                    : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8))).toString();
            // apply writes asynchronously; this instance already holds the id.
            prefs.edit().putString(PREFS_DEVICE_ID, id).apply();
        }
        // Throws IllegalArgumentException if the stored text is not a UUID.
        uuid = UUID.fromString(id);
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
