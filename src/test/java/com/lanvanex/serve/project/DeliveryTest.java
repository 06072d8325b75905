/*
 * Walks the delivery-acceptance flow of a project opened with the 申请项目交付 action. The first report
 * generation fails because no signature exists, so the user draws one on the sign pad. The report
 * call is then replied to with success, and the delivery application must name the picked contact.
 * The CreateDeliveryReport reply is replaced before the sign page submits, which is what lets the
 * second attempt succeed.
 */
package com.lanvanex.serve.project;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.lanvanex.serve.fragment.PsnSignFragment;
import com.lanvanex.serve.fragment.SignView;
import com.lanvanex.serve.fragment.project.DeliveryReceiptFragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DeliveryTest extends ProjectAppTest {

    /** Apply for delivery acceptance: generating the receipt asks for the user's signature first; once signed, the picked signer gets it. */
    @Test
    public void applyForDeliveryAcceptance() throws Exception {
        // One contact is offered as signer; its userID u5 must come back as beConfirmBy in the
        // delivery application.
        reply("api/app/Project/GetProjectConfirmContacts", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"projectReportInfo\":{\"status\":3},"
                + "\"projectContactPeople\":[{\"userID\":\"u5\",\"name\":\"陈经理\",\"status\":3}]}}");
        reply("api/app/AfterSales/GetCirculation", "{\"code\":200,\"msg\":\"ok\",\"response\":{}}");
        // The reply with code 20048 says no signature was found and leads to the 前往签名 prompt
        // tapped below.
        reply("api/app/GenerateReport/CreateDeliveryReport", "{\"code\":20048,\"msg\":\"未找到签名\"}");
        ProjectDetailsFragment details = openProject("4", "F012:申请项目交付");
        action(details, "申请项目交付");
        DeliveryReceiptFragment receipt = waitForFragment(DeliveryReceiptFragment.class);
        waitFor("the report state", () -> receipt.viewBinding.txtPDF.getText().toString().equals("未生成"));
        click("陈经理");
        click(receipt.viewBinding.btnSubmit);
        click("确认");
        click("前往签名");
        PsnSignFragment sign = waitForFragment(PsnSignFragment.class);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        SignView pad = sign.viewBinding.signView;
        // The stroke coordinates depend on the laid-out size, so the test waits until layout has
        // given the pad nonzero dimensions.
        waitFor("the pad's size", () -> pad.getWidth() > 0 && pad.getHeight() > 0);
        long time = SystemClock.uptimeMillis();
        // Three points make one stroke. With a pad 400 wide and 300 high, they run from (20,20)
        // through the centre (200,150) to (380,30).
        float[][] stroke = {{20, 20}, {pad.getWidth() / 2f, pad.getHeight() / 2f}, {pad.getWidth() - 20f, 30}};
        for (int i = 0; i < stroke.length; i++) {
            // The first point is sent as ACTION_DOWN, the last as ACTION_UP and any in between as
            // ACTION_MOVE, each 10 ms after the previous one.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == stroke.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            pad.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, action, stroke[i][0], stroke[i][1], 0));
        }
        reply("api/app/GenerateReport/CreateDeliveryReport", "{\"code\":200,\"msg\":\"ok\"}");
        click(sign.viewBinding.btnSubmit);
        // The signature image upload must be recorded before the receipt is confirmed.
        assertTrue(request("/api/app/ServeApp/SignPath_Add").contains("temp2021.jpg"));
        waitForFragment(DeliveryReceiptFragment.class);
        click("确认");
        assertTrue(request("/api/app/Project/Project_ApplyDelivery").contains("\"beConfirmBy\":\"u5\""));
        waitFor("the toast", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
