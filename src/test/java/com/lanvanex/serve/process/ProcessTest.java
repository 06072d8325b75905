/*
 * Base for the process tests. It builds reply bodies and walks the app from a stored login through
 * the 工单 tab to an order and the step its pageCode opens. showOrders registers the list and type
 * replies before launch, openWorkOrder adds the order details and taps the row, and submitStep
 * builds on both to fill and submit a step's work record. Each layer registers its replies before
 * the screen that requests them opens. cameraPhoto sets a system property that callers must clear
 * in finally.
 */
package com.lanvanex.serve.process;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.lanvanex.serve.AppTest;
import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.project.ClockInFragment;
import com.lanvanex.serve.fragment.project.WorkOrderFragment;

import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/** Work orders reached as a user does: stored login, the 工单 tab, a row, then the step its process opens. */
public abstract class ProcessTest extends AppTest {

    protected static String ok(String response) {
        // Wraps a JSON value in the success envelope: ok("[]") gives
        // {"code":200,"msg":"ok","response":[]}.
        return "{\"code\":200,\"msg\":\"ok\",\"response\":" + response + "}";
    }

    /** A work order of the stored user (u1) on project 7, order 31, in construction, whose process opens pageCode. */
    protected static String order(String pageCode, int status) {
        // processCode is 5 followed by pageCode, so pageCode 11 gives 511; workOrderId 31 and
        // projectId 7 are the values the tests look for in saved requests.
        return "{\"workOrderId\":31,\"projectId\":7,\"projectTaskId\":41,\"projectCode\":\"WX-007\",\"projectName\":\"泵站维修\","
                + "\"projectTaskName\":\"拆检工序\",\"userId\":\"u1\",\"userName\":\"张工\",\"constructionSupervisorID\":\"u9\","
                + "\"constructionSupervisor\":\"李队长\",\"supervisor\":\"u8\",\"status\":" + status + ",\"pageCode\":\"" + pageCode + "\","
                + "\"processCode\":\"5" + pageCode + "\",\"projectStatus\":\"2\",\"processStatus\":1,"
                + "\"planBegin\":\"2024-05-01 08:00:00\",\"planEnd\":\"2024-05-03 18:00:00\",\"updateTime\":\"2024-05-01 09:00:00\"}";
    }

    /** Points the camera stand-in at a small JPEG, the photo a shutter press hands the app. */
    protected static void cameraPhoto() throws IOException {
        File photo = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // The stream is closed before the path is published, so the file is complete when read.
        System.setProperty("stub.camera.photo", photo.getPath());
    }

    /** Lets the main looper's clock run on (delayed posts wait for it). */
    protected void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Launches with a stored login and opens the 工单 tab, which lists the order under a project of type prjType. */
    protected void showOrders(String prjType, String order) throws Exception {
        storeLogin(0);
        // This body adds count and nests the rows under data, so it is built here rather than with
        // ok.
        reply("api/app/ProjectProcess/WorkOdersList", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"response\":{\"data\":[{\"prjInfoId\":7,"
                + "\"prjCode\":\"WX-007\",\"prjName\":\"泵站维修\",\"prjType\":\"" + prjType + "\",\"serviceOwner\":\"华东水务\","
                + "\"requstWorkOrderInfor\":[" + order + "]}]}}");
        reply("api/app/Project/Type_List", ok("[{\"valueName\":\"等待配件\"},{\"valueName\":\"下班\"}]"));
        launch();
        click(activity.findViewById(R.id.navigation_work_order));
        waitForFragment(WorkOrderFragment.class);
        // Lets delayed posts run before looking for the row.
        later(200);
        waitFor("the order", () -> findText("拆检工序") != null);
    }

    /** Opens the work order from the 工单 tab: ClockInFragment, which shows the step of pageCode. */
    protected ClockInFragment openWorkOrder(String pageCode, int status) throws Exception {
        reply("api/app/ProjectProcess/RequstWorkOrderInformation_GetNew", ok(order(pageCode, status)));
        // The list shows the same order that the details reply returns, under a project of type 1.
        showOrders("1", order(pageCode, status));
        click((View) findText("拆检工序").getParent());
        return waitForFragment(ClockInFragment.class);
    }

    /** Opens the order's step (pageCode) in construction, writes the work record and submits it. */
    protected <F extends Fragment> F submitStep(String pageCode, Class<F> step) throws Exception {
        openWorkOrder(pageCode, 3);
        F page = waitForFragment(step);
        // The lookup by id assumes every step's layout used here has etxtCheckDesc and btnSubmit.
        EditText desc = page.requireView().findViewById(R.id.etxtCheckDesc);
        type(desc, "已完成" + step.getSimpleName());
        click(page.requireView().findViewById(R.id.btnSubmit));
        String save = request("WorkorderRecords_Save");
        // The description is 已完成 plus the class's simple name, such as 已完成BeforeWorkFragment, and
        // parameterTwo is the workOrderId 31.
        assertTrue(save, save.contains("\"parameterOne\":\"已完成" + step.getSimpleName() + "\"") && save.contains("\"parameterTwo\":31"));
        waitFor("提交成功", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        return page;
    }
}
