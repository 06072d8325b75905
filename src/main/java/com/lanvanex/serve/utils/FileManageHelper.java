/*
 * Path and file helpers around the app's external pictures and downloads folders. Picture paths
 * are built under picturesDir, which creates the folder when needed. readOverallFiles walks two
 * download folders recursively through collect, keeps names ending in one of DOCUMENT_TYPES and
 * sorts the result with FileComparator. The other methods stand alone: a media scan, size and time
 * text, and a stream copy.
 */
package com.lanvanex.serve.utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.lanvanex.serve.app.LanvanexApp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The app's picture files (camera output and compressed copies) and the documents offered for
 * upload.
 */
public class FileManageHelper {
    /**
     * Lower-case suffixes, checked against lower-cased names, so "Report.PDF" matches.
     */
    private static final String[] DOCUMENT_TYPES = {".doc", ".docx", ".xls", ".xlsx", ".ppt", ".pptx", ".pdf"};

    private static File picturesDir() {
        File dir = LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // A null folder is returned as is; new File(null, name) then gives only the bare name.
        if (dir != null && !dir.exists()) dir.mkdirs();
        return dir;
    }

    /**
     * The file the camera writes its photo to.
     */
    public static String getDefaultPicturesPath() {
        // Always the same name, so each capture overwrites the last one.
        return new File(picturesDir(), "camera.jpg").getAbsolutePath();
    }

    /**
     * A new picture path, named by the current time.
     */
    public static String createPicturesName() {
        // Millisecond precision; two calls in the same millisecond give the same path.
        String time = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.getDefault()).format(new Date());
        return new File(picturesDir(), "IMG_" + time + ".jpg").getAbsolutePath();
    }

    /**
     * The path of the image picked from the gallery (the result intent's uri).
     */
    public static String handleImageOnKitKat(Context context, Intent data) {
        // FileUtils.getRealPath copies a content uri into the cache folder and gives null when it
        // cannot be read; data must not be null.
        return FileUtils.getRealPath(context, data.getData());
    }

    public static String getEnvironment() {
        return Environment.getExternalStorageState();
    }

    /**
     * Office and PDF documents in the app's and the device's download folders, newest first.
     */
    public static List<File> readOverallFiles() {
        List<File> files = new ArrayList<>();
        collect(LanvanexApp.getInstance().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), files);
        // A folder that cannot be listed adds nothing.
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), files);
        // Files from both folders end up in a single newest-first order.
        Collections.sort(files, new FileComparator());
        return files;
    }

    private static void collect(File dir, List<File> files) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) return;
        for (File child : children) {
            // Subfolders are walked at any depth.
            if (child.isDirectory()) {
                collect(child, files);
                continue;
            }
            for (String type : DOCUMENT_TYPES) {
                if (child.getName().toLowerCase(Locale.ROOT).endsWith(type)) {
                    files.add(child);
                    // Stops at the first matching suffix so each file is added once.
                    break;
                }
            }
        }
    }

    /**
     * Lets the gallery see a saved file.
     */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static String formFileSize(long size) {
        DecimalFormat df = new DecimalFormat("0.00");
        // Each unit is 1024 of the one below: 1023 gives "1023B" and 1536 gives "1.50KB".
        if (size < 1024) return size + "B";
        if (size < 1024 * 1024) return df.format(size / 1024.0) + "KB";
        if (size < 1024 * 1024 * 1024) return df.format(size / 1024.0 / 1024) + "MB";
        // 1024*1024*1024 still fits in int; 3221225472 bytes reach this line and give "3.00GB".
        return df.format(size / 1024.0 / 1024 / 1024) + "GB";
    }

    public static String getFileLastModifiedTime(File file) {
        // Uses the device's default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(file.lastModified()));
    }

    /**
     * Copies source to target; false when it failed.
     */
    public static boolean copy(File source, File target) {
        // try-with-resources closes both streams even when a read or write fails; FileOutputStream
        // replaces any existing target.
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
            return true;
        } catch (IOException e) {
            // A failure part way through can leave a partly written target.
            return false;
        }
    }
}
