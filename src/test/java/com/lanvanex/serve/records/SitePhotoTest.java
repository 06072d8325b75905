/*
 * Takes a site photo for project 7 from the F024 menu entry. The location properties are set and
 * the camera, audio and storage permissions are granted. A tap on 拍照 in JCameraFragment then leads
 * to an AddPrjMap upload whose body holds the street, the 项目随拍 text and the picture file part.
 */
package com.lanvanex.serve.records;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.lanvanex.serve.fragment.JCameraFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** A site photo from the action menu (F024): the camera stand-in's picture is uploaded to the album with its watermark text. */
public class SitePhotoTest extends RecordsTest {
    /**
     * Cleared after each test, because system properties are shared across the whole JVM.
     */
    @After
    public void clearLocation() {
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lng");
        System.clearProperty("stub.location.street");
    }

    @Test
    public void photoTakenOnSiteIsUploaded() throws Exception {
        System.setProperty("stub.location.lat", "31.2304");
        System.setProperty("stub.location.lng", "121.4737");
        System.setProperty("stub.location.street", "人民大道");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        menu(openProject("", "F024", "项目随拍"), "项目随拍");
        waitForFragment(JCameraFragment.class);
        click("拍照");
        // Idling 300 ms lets the capture and upload that follow the tap run on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        String sent = request("/api/app/Accessory/AddPrjMap");
        assertTrue(sent, sent.contains("人民大道") && sent.contains("项目随拍") && sent.contains("pic=<file"));
    }
}
