// Stand-in for the cjt2325 camera library's file helper: writes a bitmap as a JPEG file.
package com.cjt2325.cameralibrary.util;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    /** Saves the bitmap in dir as picture_<time>.jpg and returns its path, or "" when it cannot be written. */
    public static String saveBitmapCustomPath(String dir, Bitmap bitmap) {
        File folder = new File(dir);
        folder.mkdirs();
        File file = new File(folder, "picture_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }
}
