/*
 * openDisassembly registers a device with one part and opens a work order on the disassembly step.
 * Each test starts there and follows one branch: checking the part with a fault tag and a verdict,
 * entering a measurement, or adding a check item with photos from the camera page. Assertions read
 * the saved request bodies, where ids from the part reply must come back unchanged.
 */
package com.lanvanex.serve.process;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.fragment.JCameraFragment;
import com.lanvanex.serve.fragment.process.DisassemblyCheckFragment;
import com.lanvanex.serve.fragment.process.MatterCheckFragment;
import com.lanvanex.serve.fragment.process.PartCheckEditFragment;
import com.lanvanex.serve.fragment.project.PartsMeasureFragment;

import org.junit.Test;

/** The disassembly step lists the bound device's parts; a part is checked, and its measurements are recorded. */
public class DisassemblyTest extends ProcessTest {

    private DisassemblyCheckFragment openDisassembly() throws Exception {
        // The part reply: device 3 with code P-3 and one part, piece 9, project part 21, maintType
        // 0, with one picture.
        reply("api/app/EquipmentManagement/GetProjectPartsInformation_New", ok("{\"deviceID\":3,\"deviceName\":\"3号泵\","
                + "\"deviceCode\":\"P-3\",\"eqName\":\"离心泵\",\"partInformation\":[{\"pieceId\":9,\"pieceName\":\"叶轮\","
                + "\"prjPieceId\":21,\"prjInfoId\":7,\"maintType\":0,\"pictureInfoList\":[{\"filePath\":\"img/a.jpg\",\"imgId\":5}]}]}"));
        openWorkOrder("2", 3);
        DisassemblyCheckFragment page = waitForFragment(DisassemblyCheckFragment.class);
        // The header joins eqName and deviceCode, giving 离心泵（P-3）. Parts are numbered from 1,
        // giving 1、叶轮, and the part with maintType 0 shows 待检.
        waitFor("parts", () -> shows("离心泵（P-3）") && shows("1、叶轮") && shows("待检"));
        return page;
    }

    @Test
    public void checkAPart() throws Exception {
        // Two fault entries, for pieces 9 and 8. Only the one for the opened part, piece 9, may be
        // offered.
        reply("api/app/EquipmentManagement/GetPieceFaultFiles", ok("[{\"pieceId\":9,\"faultDesc\":\"叶片磨损\"},{\"pieceId\":8,\"faultDesc\":\"轴弯曲\"}]"));
        openDisassembly();
        click((View) findText("1、叶轮").getParent());
        PartCheckEditFragment edit = waitForFragment(PartCheckEditFragment.class);
        waitFor("fault tags", () -> shows("叶片磨损"));
        assertTrue(!shows("轴弯曲"));
        click((View) findText("叶片磨损").getParent());
        click("建议更换");
        click(edit.requireView().findViewById(R.id.btnSubmit));
        String save = request("UpdateProjectParts_New");
        // Choosing 建议更换 saves maintType 2, and the chosen tag becomes checkDesc. The part's
        // prjPieceId 21 is sent as projectPartId.
        assertTrue(save, save.contains("\"maintType\":2") && save.contains("\"checkDesc\":\"叶片磨损\"") && save.contains("\"projectPartId\":21"));
    }

    @Test
    public void recordMeasurements() throws Exception {
        reply("api/app/EquipmentManagement/Get_PrjTestRecord_New", ok("[{\"pieceName\":\"叶轮\",\"prjPieceId\":21,\"listRecords\":"
                + "[{\"testName\":\"外径\",\"prjTestPieceId\":42,\"dateDetaile\":[{\"pieceName\":\"叶轮\",\"pieceTestItem\":\"外径\","
                + "\"pieceType\":1,\"maintName\":\"mm\",\"prjTestPieceId\":42}]}]}]"));
        DisassemblyCheckFragment page = openDisassembly();
        click(page.viewBinding.txtPartsMeasure);
        PartsMeasureFragment measure = waitForFragment(PartsMeasureFragment.class);
        // Measure rows are labelled with the part name and the test name, here 叶轮 外径.
        waitFor("measure items", () -> shows("叶轮 外径"));
        // The value field sits inside a list row, so it is found among the shown views by its id.
        EditText value = (EditText) shownViews().stream().filter(v -> v.getId() == R.id.etxtPieceValue).findFirst().get();
        type(value, "152.5");
        click(measure.viewBinding.btnSubmit);
        // The typed value is sent as a string, not as a number.
        assertTrue(request("Update_Record_New").contains("\"pieceTestValue\":\"152.5\""));
    }

    /** A check item takes three photos: the grid keeps the three and the add cell after them. */
    @Test
    public void addCheckItemWithThreePhotos() throws Exception {
        // cameraPhoto is undone by clearing stub.camera.photo in finally, because system
        // properties outlast the test.
        cameraPhoto();
        try {
            openDisassembly();
            // Camera, audio and storage permissions are granted on the application before the
            // camera page is reached.
            shadowOf(LanvanexApp.getInstance()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            click("添加零部件/检查项");
            click("添加检查项");
            click("确定");
            MatterCheckFragment check = waitForFragment(MatterCheckFragment.class);
            type(check.viewBinding.etxtMatter, "密封圈");
            click(check.viewBinding.txtStatus);
            click("更换");
            click("确定");
            RecyclerView photos = check.viewBinding.recyclerView;
            for (int taken = 1; taken <= 3; taken++) {
                // The last cell of the grid is the add cell, so tapping it opens the camera.
                click(photos.getChildAt(photos.getChildCount() - 1));
                waitForFragment(JCameraFragment.class);
                click("拍照");
                waitForFragment(MatterCheckFragment.class);
                // After n photos the grid holds n photos plus the add cell, so 3 photos give 4
                // cells. The count is copied into cells because the lambda needs an effectively
                // final value.
                int cells = taken + 1;
                waitFor(taken + " photos", () -> photos.getChildCount() == cells);
            }
        } finally {
            System.clearProperty("stub.camera.photo");
        }
    }
}
