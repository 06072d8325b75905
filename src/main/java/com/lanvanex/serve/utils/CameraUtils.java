/*
 * Opens a camera once runtime permissions are granted. The two takePhoto variants start
 * JCameraFragment through the MainActivity singleton, with or without arguments.
 * takeWatermarkPhoto instead hands an image-capture Intent to the system camera app, together with
 * a file URI to write into. Each path requests permissions through LivePermissions, observes the
 * result on the calling fragment and acts only on GRANT; DENY and RATIONALE just log each listed
 * permission. The two watermark helpers build the same seven-entry string array from the caller's
 * values, the current User and the main activity's mark location.
 */
package com.lanvanex.serve.utils;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.app.LivePermissions;
import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.app.StackAnimType;
import com.lanvanex.serve.fragment.JCameraFragment;
import com.lanvanex.serve.model.User;

import java.io.File;

public class CameraUtils {
    private static final String TAG = "CameraUtils";

    /**
     * 拍摄照片
     *
     * @param fragment  父级Fragment
     * @param requestCode 拍摄Code
     */
    public static void takePhoto(Fragment fragment, int requestCode) {
        // Requests storage, camera and audio permissions. The camera screen opens only from the
        // GRANT branch of the observer below.
        new LivePermissions(fragment).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)
                .observe(fragment, result -> {
                    switch (result.anEnum) {
                        case GRANT: {//权限通过
                            // Opens the camera screen through the MainActivity singleton with no
                            // arguments. requestCode is passed through unchanged.
                            MainActivity.getInstance().startFragment(JCameraFragment.class, null, StackAnimType.LEFT, true, true, true, requestCode);
                        }
                        break;

                        // On denial no camera opens and the caller is not told. The permissions
                        // are only logged.
                        case DENY:
                            for (String permission : result.permissions) {
                                LogsUtils.e(TAG, "[DENY]：" + permission);
                            }
                            break;
                        case RATIONALE:
                            for (String permission : result.permissions) {
                                LogsUtils.e(TAG, "[RATIONALE]：" + permission);
                            }
                            break;
                    }
                });
    }

    /**
     * 拍摄照片
     *
     * @param fragment  父级Fragment
     * @param requestCode 拍摄Code
     */
    public static void takePhoto(Fragment fragment, int requestCode, Bundle args) {
        // Same flow as the two-argument takePhoto, except that args is handed to JCameraFragment
        // instead of null.
        new LivePermissions(fragment).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO)
                .observe(fragment, result -> {
                    switch (result.anEnum) {
                        case GRANT: {//权限通过
                            MainActivity.getInstance().startFragment(JCameraFragment.class, args, StackAnimType.LEFT, true, true, true, requestCode);
                        }
                        break;

                        case DENY:
                            for (String permission : result.permissions) {
                                LogsUtils.e(TAG, "[DENY]：" + permission);
                            }
                            break;
                        case RATIONALE:
                            for (String permission : result.permissions) {
                                LogsUtils.e(TAG, "[RATIONALE]：" + permission);
                            }
                            break;
                    }
                });
    }

    /**
     * 直接拍摄水印照
     *
     * @param fragment  父级Fragment
     * @param requestCode 拍摄Code
     */
    public static void takeWatermarkPhoto(Fragment fragment, int requestCode) {
        // Requests only storage and camera. Unlike the takePhoto variants, it leaves out
        // RECORD_AUDIO.
        new LivePermissions(fragment).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .observe(fragment, result -> {
                    switch (result.anEnum) {
                        case GRANT: {//权限通过
                            Intent imageCaptureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            Uri mCapturedImageURI = null;
                            File file = new File(FileManageHelper.getDefaultPicturesPath());
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                String authority = fragment.requireContext().getPackageName() + ".fileprovider";
                                mCapturedImageURI = FileProvider.getUriForFile(fragment.requireContext(), authority, file);
                            } else mCapturedImageURI = Uri.fromFile(file);
                            Log.i(TAG, "takePhoto: " + mCapturedImageURI);
                            // The camera app writes the full image to this file. The result
                            // arrives in the fragment's onActivityResult under requestCode, and its
                            // data Intent may be null when EXTRA_OUTPUT is set.
                            imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI);
                            fragment.startActivityForResult(imageCaptureIntent, requestCode);
                        }
                        break;

                        case DENY:
                            for (String permission : result.permissions) {
                                LogsUtils.e(TAG, "[DENY]：" + permission);
                            }
                            break;
                        case RATIONALE:
                            for (String permission : result.permissions) {
                                LogsUtils.e(TAG, "[RATIONALE]：" + permission);
                            }
                            break;
                    }
                });
    }


    /**
     * 获取拍照水印信息
     */
    public static String[] getWatermarkDes(String position, String address, String weight) {
        // Entries come in a fixed order: position, address, weight, current company, userAuto, the
        // main activity's mark location, then the flag "1". Readers index into this array, so the
        // order must not change.
        return new String[]{position, address, weight, User.getInstance().currentCompany, User.getInstance().userAuto,
                MainActivity.getInstance().getMarkLocation(), "1"};
    }
    /**
     * 获取离线拍照水印信息
     */
    public static String[] getOfflineWatermarkDes(String position, String address, String weight) {
        // Matches getWatermarkDes entry for entry except the last, which is "2" instead of "1".
        return new String[]{position, address, weight, User.getInstance().currentCompany, User.getInstance().userAuto,
                MainActivity.getInstance().getMarkLocation(), "2"};
    }

}
