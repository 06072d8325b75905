/*
 * Records a before-work checklist item from the pageCode 1 step. The test opens the item's record
 * list, adds a record with a camera photo and a description, then checks both the insert request
 * and the refreshed list. cameraPhoto sets the photo property first, and finally clears it.
 */
package com.lanvanex.serve.process;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.fragment.JCameraFragment;
import com.lanvanex.serve.fragment.process.BeforeWorkFragment;
import com.lanvanex.serve.fragment.process.PrepareRecordDetailsFragment;
import com.lanvanex.serve.fragment.process.PrepareRecordFragment;

import org.junit.Test;

/** A before-work checklist item gets a record with a photo and a description. */
public class PrepareRecordTest extends ProcessTest {

    @Test
    public void recordAChecklistItem() throws Exception {
        cameraPhoto();
        try {
            reply("api/app/ProjectProcess/ProjectRecord_Get", ok("[{\"prjItemId\":91,\"itemName\":\"现场安全确认\",\"prjRecordId\":81}]"));
            openWorkOrder("1", 3);
            waitForFragment(BeforeWorkFragment.class);
            // Camera, audio and storage permissions are granted once the step is open, before the
            // record pages use them.
            shadowOf(LanvanexApp.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            waitFor("checklist", () -> findText("现场安全确认") != null);
            click((View) findText("现场安全确认").getParent());
            waitForFragment(PrepareRecordFragment.class);
            // The record list is requested with the item's prjRecordId 81.
            assertTrue(request("ProjectItemImgRecord_Get").contains("81"));
            click("添加");
            PrepareRecordDetailsFragment details = waitForFragment(PrepareRecordDetailsFragment.class);
            RecyclerView photos = details.viewBinding.recyclerView;
            // The last cell of the photo list is the one that opens the camera.
            click(photos.getChildAt(photos.getChildCount() - 1));
            waitForFragment(JCameraFragment.class);
            click("拍照");
            waitForFragment(PrepareRecordDetailsFragment.class);
            // The list goes from one cell to two once the shot is handed back.
            waitFor("the photo", () -> photos.getChildCount() == 2);
            type(details.viewBinding.etxtCheckDesc, "围挡已设置");
            // Registered before submitting so the list reloaded afterwards shows the new record.
            reply("api/app/ProjectProcess/ProjectItemImgRecord_Get", ok("[{\"prjRecordId\":81,\"prjInfoId\":7,\"itemName\":\"现场安全确认\","
                    + "\"describe\":\"围挡已设置\",\"userName\":\"张工\",\"updateBy\":\"u1\",\"imgs\":[]}]"));
            click(details.viewBinding.btnSubmit);
            String save = request("ProjectItemRecord_Insert");
            assertTrue(save, save.contains("\"ProjectInfoId\":7") && save.contains("\"PrjRecordId\":81")
                    && save.contains("\"Remark\":\"围挡已设置\"") && save.contains("files=<file "));
            waitForFragment(PrepareRecordFragment.class);
            waitFor("the new record", () -> shows("围挡已设置"));
        } finally {
            System.clearProperty("stub.camera.photo");
        }
    }
}
