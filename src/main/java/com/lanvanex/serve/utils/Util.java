/*
 * Compresses a bitmap losslessly to PNG in memory and returns the bytes, recycling the bitmap
 * afterwards when asked.
 */
package com.lanvanex.serve.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Bitmap to PNG bytes (the thumbnail of a WeChat share).
 */
public class Util {
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycled only after compress has finished; a caller passing true must not use the bitmap
        // again.
        if (needRecycle) bitmap.recycle();
        return output.toByteArray();
    }
}
