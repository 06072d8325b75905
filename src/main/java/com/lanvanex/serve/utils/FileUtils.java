/*
 * Resolves picked uris to readable file paths, copying content uris into the cache folder. It also
 * builds camera folder and file paths under the app's external files folder as VCR/<name>/record
 * or VCR/<name>/image. The path methods only build strings, and mkdirsFile creates a folder before
 * anything is written there.
 */
package com.lanvanex.serve.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Paths of picked files and of the camera recordings/snapshots.
 */
public class FileUtils {

    /**
     * A file path for a picked uri: the path itself for a file uri; for a content uri, a copy
     * under the cache folder with the document's own name. null when it cannot be read.
     */
    public static String getRealPath(Context context, Uri uri) {
        if (uri == null) return null;
        // A file uri already names a path, so no copy is made.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        // Fallback name used when the provider gives no display name.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // Uses only the first row's display name, and only when it is non-null.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        } catch (RuntimeException ignored) {
            // no name column: keep the uri's last segment
        }
        // String.valueOf turns a null name into "null". getName strips any folders, so the copy
        // sits directly in the cache folder, and a later pick with the same name overwrites it.
        File file = new File(context.getCacheDir(), new File(String.valueOf(name)).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            // A provider that returns no stream gives null.
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    private static String vcrFolder(Context context, String name, String kind) {
        // For name "cam1" and kind "record" this gives <external files folder>/VCR/cam1/record.
        return context.getExternalFilesDir(null) + File.separator + "VCR" + File.separator + name + File.separator + kind;
    }

    public static String getVCRRecordFolderPath(Context context, String name) {
        return vcrFolder(context, name, "record");
    }

    public static String getVCRRecordFilePath(Context context, String name, String fileName) {
        return getVCRRecordFolderPath(context, name) + File.separator + fileName;
    }

    public static String getVCRImageFolderPath(Context context, String name) {
        return vcrFolder(context, name, "image");
    }

    public static String getVCRImageFilePath(Context context, String name, String fileName) {
        return getVCRImageFolderPath(context, name) + File.separator + fileName;
    }

    /**
     * True when the folder exists or could be made.
     */
    public static boolean mkdirsFile(String path) {
        File dir = new File(path);
        // An existing folder counts as success; a plain file at the path fails, since it is no
        // folder and mkdirs cannot create one there.
        return dir.isDirectory() || dir.mkdirs();
    }
}
