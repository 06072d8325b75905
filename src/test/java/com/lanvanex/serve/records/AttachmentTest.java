/*
 * Exercises project attachments. One test uploads a picked file from the action menu under a
 * chosen type. The other opens the 更多文件 list, deletes a row with a long press and opens another
 * file in the document viewer. Both go through RecordsTest.openProject, passing it either the menu
 * pair or the extra file list.
 */
package com.lanvanex.serve.records;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lanvanex.serve.fragment.DocReadFragment;
import com.lanvanex.serve.fragment.project.PrjMoreFileFragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Upload an attachment from the action menu (F036); view and delete files from 更多文件. */
public class AttachmentTest extends RecordsTest {
    /**
     * Appended to the project's details JSON, so it starts with a comma; it lists three files,
     * each with an accessoryId, a display name and a filePath.
     */
    private static final String FILES = ",\"fileInfo\":[{\"accessoryId\":\"31\",\"fileName\":\"旧报价.pdf\",\"filePath\":\"old.pdf\",\"attchUsage\":\"1\"},"
            + "{\"accessoryId\":\"32\",\"fileName\":\"维修方案.pdf\",\"filePath\":\"plan.pdf\",\"attchUsage\":\"1\"},"
            + "{\"accessoryId\":\"33\",\"fileName\":\"验收单.pdf\",\"filePath\":\"check.pdf\",\"attchUsage\":\"1\"}]";

    @Test
    public void pickedFileIsUploadedWithTheChosenType() throws Exception {
        reply("api/app/Project/Type_List", OK + "[{\"valueCode\":\"5\",\"valueName\":\"合同\"},{\"valueCode\":\"6\",\"valueName\":\"图纸\"}]}");
        // Storage permissions are granted up front, so the flow goes straight to the file picker.
        shadowOf((android.app.Application) context()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ProjectDetailsFragment details = openProject("", "F036", "项目附件");
        menu(details, "项目附件");
        click("图纸");
        // Robolectric records the picker's start rather than running it. Its result is delivered
        // by hand below, with a Uri to a small PDF in the cache directory.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertTrue(picker.intent.toString(), Intent.ACTION_GET_CONTENT.equals(picker.intent.getAction()));
        File file = new File(context().getCacheDir(), "pump-drawing.pdf");
        Files.write(file.toPath(), "%PDF-1.4 1 0 obj<</Type/Page>>endobj".getBytes(StandardCharsets.ISO_8859_1));
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        String sent = request("/api/app/Accessory/Add");
        // The chosen type 图纸 has valueCode 6, which is sent as AttchUsage together with the file
        // name and the project code P7.
        assertTrue(sent, sent.contains("pump-drawing.pdf") && sent.contains("\"AttchUsage\":\"6\"") && sent.contains("P7"));
    }

    @Test
    public void fileOpensInTheViewerAndALongPressDeletesOne() throws Exception {
        Files.createDirectories(data.resolve("doc"));
        // Written under data at doc/plan.pdf to match the second row's filePath plan.pdf. With two
        // Page objects the viewer's counter reads 1/2, and 文件不存在 is not shown.
        Files.write(data.resolve("doc/plan.pdf"), "%PDF-1.4 1 0 obj<</Type/Page>>endobj 2 0 obj<</Type/Page>>endobj".getBytes(StandardCharsets.ISO_8859_1));
        click(openProject(FILES).viewBinding.detail.MoreFile);
        waitForFragment(PrjMoreFileFragment.class);
        // Deleting the first row sends its accessoryId and filePath and removes the row from the
        // list.
        longClickRow("旧报价.pdf");
        click("确认");
        String sent = request("/api/app/Accessory/Del");
        assertTrue(sent, sent.contains("\"accessoryId\":\"31\"") && sent.contains("old.pdf"));
        waitFor("the row removed", () -> !shows("旧报价.pdf"));
        click("维修方案.pdf");
        DocReadFragment viewer = waitForFragment(DocReadFragment.class);
        waitFor("the page count", () -> "1/2".contentEquals(viewer.viewBinding.txtPageNum.getText()));
        assertFalse(shows("文件不存在"));
    }

}
