/*
 * Drives the offline camera from the home screen to a stored photo. A blue 64×48 JPEG is written
 * to a temp file and named in the stub.camera.photo system property. The test then logs in, types
 * a lower-case project code, shoots through JCameraFragment, and checks the toast, the one stored
 * file and the date row the file yields. The property is cleared in finally so later tests in the
 * same JVM never get this photo.
 */
package com.lanvanex.serve.process;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.fragment.JCameraFragment;
import com.lanvanex.serve.fragment.home.OfflineCameraFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

public class OfflineCameraTest extends ProcessTest {

    @Test
    public void offlinePhotoIsStoredUnderTheProjectCode() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        System.setProperty("stub.camera.photo", photo.getPath());
        try {
            storeLogin(0);
            launch();
            shadowOf(LanvanexApp.getInstance()).grantPermissions(Manifest.permission.CAMERA);
            click(activity.findViewById(R.id.button10));
            OfflineCameraFragment page = waitForFragment(OfflineCameraFragment.class);
            type(page.viewBinding.etxtPrjCode, "wx-007");
            // The first 拍照 is on the offline page and opens the camera; the second, on
            // JCameraFragment, takes the shot.
            click("拍照");
            waitForFragment(JCameraFragment.class);
            click("拍照");
            waitForFragment(OfflineCameraFragment.class);
            later(200);
            assertEquals("照片已存储到本地", ShadowToast.getTextOfLatestToast());
            // The code was typed as wx-007 but the folder is WX-007, so the code is stored
            // upper-cased; one file means one shot made one photo.
            File[] stored = new File(LanvanexApp.getInstance().getExternalFilesDir("Offline"), "WX-007").listFiles();
            assertEquals(1, stored.length);
            waitFor("today's photos", () -> shows(new SimpleDateFormat("yyyy/MM/dd").format(new Date(stored[0].lastModified()))));
        } finally {
            System.clearProperty("stub.camera.photo");
        }
    }
}
