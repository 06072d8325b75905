/*
 * Opens a work order at each process type code from 1 to 11 and checks that the matching step
 * fragment appears and submits, using the ProcessTest helpers submitStep and openWorkOrder.
 * Several steps get deeper tests: plan execution, quality check, product inspection and custom
 * process. These load canned items, act on photos, check boxes and an offline-photo import, and
 * then read the sent request lines. The plan-execution tests share openPlanStep, which gives the
 * scheme a single step named 清洗 and opens its detail page.
 */
package com.lanvanex.serve.process;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.fragment.ImagePageFragment;
import com.lanvanex.serve.fragment.home.OfflinePhotoFragment;
import com.lanvanex.serve.fragment.process.AssembleFragment;
import com.lanvanex.serve.fragment.process.BeforeWorkFragment;
import com.lanvanex.serve.fragment.process.CustomProcessCheckFragment;
import com.lanvanex.serve.fragment.process.CustomProcessFragment;
import com.lanvanex.serve.fragment.process.DefaultProcessFragment;
import com.lanvanex.serve.fragment.process.DisassemblyCheckFragment;
import com.lanvanex.serve.fragment.process.PlanDraftFragment;
import com.lanvanex.serve.fragment.process.PlanExecutDetailsFragment;
import com.lanvanex.serve.fragment.process.PlanExecutFragment;
import com.lanvanex.serve.fragment.process.ProductInspectionDetailsFragment;
import com.lanvanex.serve.fragment.process.ProductInspectionFragment;
import com.lanvanex.serve.fragment.process.QualityCheckDetailsFragment;
import com.lanvanex.serve.fragment.process.QualityCheckFragment;
import com.lanvanex.serve.fragment.process.RepairCheckFragment;
import com.lanvanex.serve.fragment.process.RepairPlan2Fragment;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

/** Each process type code opens its own step, which saves the work record of the order. */
public class StepsTest extends ProcessTest {

    @Test
    public void beforeWork() throws Exception {
        // submitStep takes a process type code and the fragment class that code must open.
        submitStep("1", BeforeWorkFragment.class);
    }

    @Test
    public void disassemblyCheck() throws Exception {
        submitStep("2", DisassemblyCheckFragment.class);
    }

    @Test
    public void repairPlan() throws Exception {
        submitStep("3", RepairPlan2Fragment.class);
    }

    @Test
    public void planDraft() throws Exception {
        submitStep("4", PlanDraftFragment.class);
    }

    @Test
    public void repairCheck() throws Exception {
        submitStep("5", RepairCheckFragment.class);
    }

    @Test
    public void assemble() throws Exception {
        submitStep("6", AssembleFragment.class);
    }

    @Test
    public void productInspection() throws Exception {
        submitStep("7", ProductInspectionFragment.class);
    }

    /** An inspection item's second photo opens the viewer at that photo. */
    @Test
    public void productInspectionPhoto() throws Exception {
        // Item 61 is listed, and its record reply carries two photos, img/front.jpg and
        // img/side.jpg.
        reply("api/app/ProductInspection/ProductInspection_GetList", ok("[{\"prjCheckRecId\":61,\"itemName\":\"外观检查\","
                + "\"checkResult\":1,\"anyAttachment\":1}]"));
        reply("api/app/ProductInspection/CheckRecord_Get", ok("{\"prjCheckRecId\":61,\"itemName\":\"外观检查\",\"checkResult\":1,"
                + "\"fileInfos\":[{\"attachmentId\":1,\"attachmentPath\":\"img/front.jpg\"},{\"attachmentId\":2,\"attachmentPath\":\"img/side.jpg\"}]}"));
        openWorkOrder("7", 3);
        waitForFragment(ProductInspectionFragment.class);
        shadowOf(LanvanexApp.getInstance()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click("外观检查");
        ProductInspectionDetailsFragment details = waitForFragment(ProductInspectionDetailsFragment.class);
        RecyclerView photos = details.viewBinding.recyclerView;
        // Three cells stand for the two photos. The cell at index 1 must open the viewer showing
        // 2/2.
        waitFor("the photos", () -> photos.getChildCount() == 3);
        click(photos.getChildAt(1).findViewById(R.id.imageCover));
        waitForFragment(ImagePageFragment.class);
        waitFor("the second photo", () -> shows("2/2"));
    }

    /** The scheme's steps are listed; a step opens, and its execution is recorded. */
    @Test
    public void planExecution() throws Exception {
        // rateOfWork 40 shows as 40%, and the checkList's bomName 叶轮 appears as 相关施工项目：叶轮.
        PlanExecutDetailsFragment details = openPlanStep("\"rateOfWork\":40,\"checkList\":[{\"bomName\":\"叶轮\"}]");
        waitFor("the step", () -> shows("清洗叶轮") && shows("相关施工项目：叶轮") && shows("40%"));
        type(details.viewBinding.etxtExecutDesc, "叶轮已清洗");
        click(details.viewBinding.btnSubmit);
        String save = request("UpdateSchemeDetail");
        // The save names scheme 71 from the reply and carries the typed text as execSituation.
        assertTrue(save, save.contains("\"schemeId\":71") && save.contains("\"execSituation\":\"叶轮已清洗\""));
    }

    /** Opens the scheme's one step 清洗, with the given fields beside its id, name and description. */
    private PlanExecutDetailsFragment openPlanStep(String fields) throws Exception {
        // The given fields are spliced into the single scheme object after a comma. Callers
        // therefore pass bare key-value pairs without braces, such as a photo list or a check
        // list.
        reply("api/app/AczoilingProject/GetSchemeByProInfoId", ok("[{\"schemeId\":71,\"schemeName\":\"清洗\",\"dec\":\"清洗叶轮\"," + fields + "}]"));
        // Code 8 opens PlanExecutFragment, where the step is listed as 1、清洗.
        submitStep("8", PlanExecutFragment.class);
        click("1、清洗");
        return waitForFragment(PlanExecutDetailsFragment.class);
    }

    /** Offline photos of a day checked before the day list is scrolled away and back are imported with the one checked after. */
    @Test
    public void planExecutionImportsOfflinePhotosCheckedAcrossAScroll() throws Exception {
        // The photos are written under Offline/WX-007 in the app's external files directory.
        File folder = new File(LanvanexApp.getInstance().getExternalFilesDir("Offline"), "WX-007");
        folder.mkdirs();
        // Eight days of three photos each are written, and each day's files are dated 86,400,000
        // ms (one day) further back. Day 3, for example, is three days old, and the resulting day
        // list is long enough to scroll.
        for (int day = 0; day < 8; day++) {
            for (int n = 0; n < 3; n++) {
                File photo = new File(folder, "day" + day + "-" + n + ".jpg");
                Files.write(photo.toPath(), new byte[]{1});
                photo.setLastModified(System.currentTimeMillis() - day * 86_400_000L);
            }
        }
        openPlanStep("\"rateOfWork\":40");
        click("导入离线照片");
        RecyclerView days = waitForFragment(OfflinePhotoFragment.class).viewBinding.recyclerView;
        waitFor("the days", () -> days.getChildCount() > 0);
        // The first day's first photo is ticked before the list is scrolled away.
        click(checkBox(days, 0));
        scrollToEnd(days);
        for (int n = 0; n < 30 && days.canScrollVertically(-1); n++) { // drags the list back down to its start
            long t = SystemClock.uptimeMillis();
            // Each pass drags the finger down from 20% of the height in ten moves of 6%, ending at
            // 80%. This pulls the list back toward its start.
            float x = days.getWidth() / 2f, y = days.getHeight() * 0.2f, dy = days.getHeight() * 0.06f;
            days.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) days.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + i * dy, 0));
            // The up event comes 2 s after the down at the same point as the last move, so the
            // release carries almost no speed.
            days.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y + 10 * dy, 0));
            idle();
        }
        // The first day's second photo is ticked once its row is back in view. Both ticks must
        // survive the scroll.
        click(checkBox(days, 1));
        click("导入");
        later(300);
        String sent = request("ProjectProcess/AddRangePicture");
        assertTrue(sent, sent.split("<file ").length == 3);
    }

    /** The check box of the photo at the index in the first day's row. */
    private static View checkBox(RecyclerView days, int index) {
        // Only child 0 of the day list is read, so both ticks land in the same day's row.
        RecyclerView photos = days.getChildAt(0).findViewById(R.id.imgRecyclerView);
        return photos.getChildAt(index).findViewById(R.id.imageSelect);
    }

    /** A photo of the step is deleted past the add cell in front of it. */
    @Test
    public void planExecutionDeletesAPhoto() throws Exception {
        // A single stored photo, id 81, sits behind the add cell, so the list starts with two
        // items.
        PlanExecutDetailsFragment details = openPlanStep("\"pictureInfos\":[{\"imgId\":81,\"filePath\":\"s/81.jpg\"}]");
        click("删除");
        click("确认");
        assertTrue(request("ProjectImage_Delete").contains("81"));
        // After the delete only the add cell is left: the count is 1 and no 删除 shows.
        waitFor("the photo gone", () -> details.viewBinding.recyclerView.getAdapter().getItemCount() == 1 && !shows("删除"));
    }

    /** A finished step opens from the acceptance list and is accepted. */
    @Test
    public void qualityCheck() throws Exception {
        // The only scheme, 72, arrives with rateOfWork 100 and confirmScheme 0. Accepting it must
        // send confirmScheme 1.
        reply("api/app/AczoilingProject/GetSchemeByProInfoId", ok("[{\"schemeId\":72,\"schemeName\":\"喷涂\",\"dec\":\"喷涂防腐\","
                + "\"rateOfWork\":100,\"confirmScheme\":0,\"checkList\":[{\"bomName\":\"泵壳\"}]}]"));
        submitStep("9", QualityCheckFragment.class);
        click("1、喷涂");
        QualityCheckDetailsFragment details = waitForFragment(QualityCheckDetailsFragment.class);
        waitFor("the step", () -> shows("喷涂防腐") && shows("通过验收"));
        click(details.viewBinding.btnSubmit);
        String save = request("AczoilingProject/AffirmScheme");
        assertTrue(save, save.contains("\"schemeId\":72") && save.contains("\"confirmScheme\":1"));
    }

    /** An order with inspection items still shows the site photos the step already holds. */
    @Test
    public void productInspectionShowsItsPhotos() throws Exception {
        reply("api/app/ProductInspection/ProductInspection_GetList", ok("[{\"prjCheckRecId\":91,\"itemName\":\"外观检查\",\"checkResult\":1}]"));
        // The site photo comes from ProjectImage_Get, a separate reply from the inspection list.
        reply("api/app/ProjectProcess/ProjectImage_Get", ok("[{\"imgId\":5,\"filePath\":\"site-1.jpg\",\"fileType\":\".jpg\"}]"));
        openWorkOrder("7", 3);
        ProductInspectionFragment page = waitForFragment(ProductInspectionFragment.class);
        waitFor("the items", () -> shows("外观检查"));
        // The add cell and the stored photo.
        waitFor("the photo", () -> page.viewBinding.recyclerView.getAdapter().getItemCount() == 2);
    }

    @Test
    public void customProcess() throws Exception {
        submitStep("11", CustomProcessFragment.class);
    }

    /** A check's 已完成 box sends what it shows, ticked then unticked. */
    @Test
    public void customCheckSendsTheBoxState() throws Exception {
        // Check 81 starts with status 0. The first tap must therefore send 1 and the second send
        // 0.
        reply("api/app/Scheme/GetBomList", ok("[{\"pieceProcessesId\":81,\"prjInfoId\":7,\"processCode\":\"511\",\"status\":0,"
                + "\"pieceName\":\"叶轮\",\"pictureInfos\":[{\"imgId\":5,\"filePath\":\"p1.jpg\",\"fileType\":\".jpg\"}]}]"));
        openWorkOrder("11", 3);
        waitForFragment(CustomProcessFragment.class);
        waitFor("the check", () -> shows("叶轮"));
        click("查看");
        CustomProcessCheckFragment check = waitForFragment(CustomProcessCheckFragment.class);
        click(check.viewBinding.chkStatus);
        // Each tap's update is awaited before the next tap, so the two ProcessesUpdate lines
        // arrive in tap order.
        waitFor("the first update", () -> updates().size() == 1);
        click(check.viewBinding.chkStatus);
        waitFor("the second update", () -> updates().size() == 2);
        List<String> updates = updates();
        assertTrue(updates.get(0), updates.get(0).contains("\"status\":1") && updates.get(0).contains("\"pieceProcessesId\":81"));
        assertTrue(updates.get(1), updates.get(1).contains("\"status\":0"));
    }

    private List<String> updates() {
        // Returns every sent line naming ProcessesUpdate, in the order requests() lists them.
        return requests().stream().filter(l -> l.contains("ProcessesUpdate")).collect(Collectors.toList());
    }

    @Test
    public void defaultProcess() throws Exception {
        submitStep("10", DefaultProcessFragment.class);
    }
}
