/*
 * Sends project 7's scheme report. The F016 menu entry opens the receipt screen, where report
 * status 3 shows 未生成. Confirming the send then calls RegenerateSchemaReport first and
 * SendProjectpackageReport after it, for the checked contact.
 */
package com.lanvanex.serve.records;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.project.SchemeReceiptFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Send the scheme report from the action menu (F016); an ungenerated scheme is generated first. */
public class SchemeTest extends RecordsTest {
    @Test
    public void ungeneratedSchemeIsGeneratedThenSentToTheCheckedContact() throws Exception {
        reply("api/app/Scheme/GetSchemePersonAndReportInfo", OK + "{\"projectReportInfo\":{\"prjInfoId\":7,\"status\":3},"
                + "\"projectContactPeople\":[{\"userID\":\"u5\",\"name\":\"刘总\",\"status\":4,\"prjInfoId\":7}]}}");
        menu(openProject("", "F016", "方案报告"), "方案报告");
        SchemeReceiptFragment scheme = waitForFragment(SchemeReceiptFragment.class);
        waitFor("未生成", () -> "未生成".contentEquals(scheme.viewBinding.txtPDF.getText()));
        // Tapping the contact's row checks it, and its userID u5 is what the send carries.
        click("刘总");
        click(scheme.viewBinding.btnSubmit);
        click("确认");
        // Only confirms that the regenerate call was made; its body is not examined.
        request("/api/app/Scheme/RegenerateSchemaReport");
        String sent = request("/api/app/Scheme/SendProjectpackageReport");
        assertTrue(sent, sent.contains("u5") && sent.contains("7"));
        waitFor("发送成功", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
