/*
 * Writes cloud channel data with one online and one offline camera and points stub.lecheng.data at
 * it. It then walks the device list and the preview: the offline camera is refused, a snapshot
 * before play is refused, and then a snapshot and a recording succeed.
 */
package com.lanvanex.serve.dining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.lecheng.LeChengDeviceFragment;
import com.lanvanex.serve.fragment.lecheng.LeChengPreviewFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class LeChengTest extends DiningAppTest {

    /** The account's cameras from the LeCheng cloud; an offline one won't open; an online one previews, snaps and records. */
    @Test
    public void camerasPreviewSnapshotAndRecord() throws Exception {
        Path cloud = data.resolve("lecheng.json");
        Files.write(cloud, ("{\"accessToken\":\"at-1\",\"channels\":[{\"name\":\"一号机\",\"deviceCode\":\"5H08FADPAJ8AAE8\",\"state\":\"Online\"},"
                + "{\"name\":\"二号机\",\"deviceCode\":\"7G02F83PAZ1632D\",\"state\":\"Offline\"}]}").getBytes(StandardCharsets.UTF_8));
        // Set before launch; DiningAppTest clears it after the test.
        System.setProperty("stub.lecheng.data", cloud.toString());
        click(home().viewBinding.button12);
        waitForFragment(LeChengDeviceFragment.class);
        waitFor("the cameras", () -> shows("5H08FADPAJ8AAE8") && shows("在线") && shows("离线"));
        // Tapping the offline camera's code is expected to show a toast.
        click("7G02F83PAZ1632D");
        assertEquals("设备不在线", ShadowToast.getTextOfLatestToast());

        click("5H08FADPAJ8AAE8");
        waitForFragment(LeChengPreviewFragment.class);
        click("截图");
        // A snapshot before 播放 is expected to be refused with a toast.
        assertEquals("请先开启预览", ShadowToast.getTextOfLatestToast());
        click("播放");
        click("截图");
        assertEquals("截图成功", ShadowToast.getTextOfLatestToast());
        click("录像");
        // The second 录像 tap ends the recording and saves the file.
        click("录像");
        assertEquals("文件已保存", ShadowToast.getTextOfLatestToast());
    }
}
