/*
 * Recursively deletes everything inside the internal and external cache folders, keeping the
 * folders themselves.
 */
package com.lanvanex.serve.utils;

import android.content.Context;

import java.io.File;

/**
 * Empties the app's cache folders (internal and external).
 */
public class CacheUtils {
    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static void deleteContents(File dir) {
        // A null folder or a plain file lists as null and ends the recursion.
        File[] files = dir == null ? null : dir.listFiles();
        if (files == null) return;
        for (File file : files) {
            deleteContents(file);
            // Children are removed first because a folder deletes only when empty; delete failures
            // are ignored.
            file.delete();
        }
    }
}
