/*
 * Three static helpers, each building an intent and starting an activity with it. shareFileAll
 * turns a file path into a content URI from the app's FileProvider (authority is the package name
 * plus ".fileprovider") and offers it in a chooser. toDuanXin opens an SMS composer filled with
 * the text. toQYWX sends plain text straight to the WeCom app, or shows a toast when no matching
 * activity exists.
 */
package com.lanvanex.serve.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Sharing through Android's share intents: a file to any app, a text by SMS or to WeCom
 * (企业微信).
 */
public class ShareUtils {

    public static void shareFileAll(Context context, String path) {
        File file = new File(path);
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(type == null ? "*/*" : type);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // Without this flag the receiving app cannot open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // chooser.
        context.startActivity(Intent.createChooser(intent, "分享").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void toDuanXin(Context context, String text) {
        // An empty smsto: address leaves the recipient for the user to choose.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", text);
        context.startActivity(intent);
    }

    public static void toQYWX(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage("com.tencent.wework");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // Checked first because startActivity throws when no activity matches the intent.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            Toast.makeText(context, "未安装企业微信", Toast.LENGTH_SHORT).show();
            return;
        }
        context.startActivity(intent);
    }
}
