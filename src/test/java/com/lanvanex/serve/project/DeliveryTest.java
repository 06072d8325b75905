package com.lanvanex.serve.project;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.project.DeliveryReceiptFragment;
import com.lanvanex.serve.fragment.project.ProjectDetailsFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class DeliveryTest extends ProjectAppTest {

    /** J32: apply for delivery acceptance: the receipt is generated on the way, the picked signer gets it. */
    @Test
    public void applyForDeliveryAcceptance() throws Exception {
        reply("api/app/Project/GetProjectConfirmContacts", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"projectReportInfo\":{\"status\":3},"
                + "\"projectContactPeople\":[{\"userID\":\"u5\",\"name\":\"陈经理\",\"status\":3}]}}");
        reply("api/app/AfterSales/GetCirculation", "{\"code\":200,\"msg\":\"ok\",\"response\":{}}");
        ProjectDetailsFragment details = openProject("4", "F012:申请项目交付");
        action(details, "申请项目交付");
        DeliveryReceiptFragment receipt = waitForFragment(DeliveryReceiptFragment.class);
        waitFor("the report state", () -> receipt.viewBinding.txtPDF.getText().toString().equals("未生成"));
        click("陈经理");
        click(receipt.viewBinding.btnSubmit);
        click("确认");
        assertTrue(request("/api/app/GenerateReport/CreateDeliveryReport").contains("7"));
        assertTrue(request("/api/app/Project/Project_ApplyDelivery").contains("\"beConfirmBy\":\"u5\""));
        waitFor("the toast", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
