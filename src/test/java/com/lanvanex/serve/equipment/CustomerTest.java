/*
 * Walks the customer screens from the home tab: the company list, a company's contacts, a
 * contact's card, its login log, and the edit form where a contact is deleted and a new one is
 * added. openContact stubs the two list replies and navigates to the card that both tests start
 * from. Each test stubs its extra endpoints before calling it, because those requests fire as the
 * screens open. Checks are made on sent request bodies, shown text and toasts.
 */
package com.lanvanex.serve.equipment;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanvanex.serve.fragment.customer.AddCustomerFragment;
import com.lanvanex.serve.fragment.customer.CommCompanyContactsFragment;
import com.lanvanex.serve.fragment.customer.CustDetailsFragment;
import com.lanvanex.serve.fragment.customer.CustLoginLogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class CustomerTest extends HomeTest {

    /**
     * Contact row shared by both tests. customerId 12 is what the delete request must carry, and
     * isSign "1" is expected on the card as 已注册.
     */
    private static final String CONTACT = "{\"customerId\":12,\"customerName\":\"李经理\",\"sex\":\"男\",\"mobilePhone\":\"13912345678\",\"companyName\":\"华东电厂\","
            + "\"department\":\"设备部\",\"customerFstChar\":\"L\",\"isSign\":\"1\",\"bizType\":\"电力\"}";

    /** Home → 客户 → 华东电厂 → 李经理's card. */
    private void openContact() throws Exception {
        reply("api/app/Customer/Company_Sel", ok("data", "[{\"companyId\":7,\"companyName\":\"华东电厂\",\"bizType\":\"电力\",\"list\":3}]"));
        reply("api/app/Customer/Customer_Sel", ok("data", "[" + CONTACT + "]"));
        click(home().viewBinding.button6);
        click(row("华东电厂"));
        click(row("李经理"));
        waitForFragment(CustDetailsFragment.class);
    }

    @Test
    public void companiesContactsCardAndVisitLog() throws Exception {
        // Two login entries for the same company with counts 3 and 2. The card is expected to show
        // their sum, 5次, and the log to show the per-entry count 3次.
        reply("api/app/Customer/GetCustomerLoginsByPhone", ok("data", "[{\"companyName\":\"华东电厂\",\"loginCount\":3,\"loginTime\":\"2024-05-02 09:30\"},"
                + "{\"companyName\":\"华东电厂\",\"loginCount\":2,\"loginTime\":\"2024-04-28 15:00\"}]"));
        openContact();
        assertTrue(request("Customer_Sel").contains("\"companyName\":\"华东电厂\""));
        waitFor("card", () -> shows("5次") && shows("设备部") && shows("已注册"));
        // The tappable view is the parent of the count text, so the click goes to the parent.
        click((View) findText("5次").getParent());
        waitForFragment(CustLoginLogFragment.class);
        waitFor("log", () -> shows("2024-05-02 09:30") && shows("3次"));
    }

    @Test
    public void addContactWithTianYanChaAddress() throws Exception {
        reply("api/app/Customer/Company_List", ok("data", "[{\"companyId\":7,\"companyName\":\"华东电厂\",\"bizType\":\"电力\"}]"));
        // This stub supplies alias and regLocation; after the company is picked, they must end up
        // as forShort and comAddress in the add request.
        reply("services/open/ic/baseinfo/2.0", "{\"result\":{\"alias\":\"华东\",\"regLocation\":\"上海市浦东新区张江路1号\"}}");
        reply("api/app/Project/Type_List", ok("response", "[{\"typeCode\":\"C002\",\"valueCode\":\"1\",\"valueName\":\"电力\"}]"));
        openContact();
        click("修改");
        waitForFragment(AddCustomerFragment.class);
        click("删除");
        click("确认");
        // The logged delete request starts with the HTTP method DELETE and includes the contact id
        // 12.
        assertTrue(request("Customer_Del").startsWith("DELETE") && request("Customer_Del").contains("12"));
        waitForFragment(CommCompanyContactsFragment.class);
        click("添加");
        AddCustomerFragment add = waitForFragment(AddCustomerFragment.class);
        type(add.viewBinding.etxtName, "王工");
        click(add.viewBinding.rdoMen);
        type(add.viewBinding.etxtMobile, "13700000001");
        click(add.viewBinding.txtCustomerCompany);
        click(row("华东电厂"));
        // The address is filled in asynchronously after the pick, so saving before this wait could
        // send the form without it.
        waitFor("TianYanCha address", () -> "上海市浦东新区张江路1号".equals(add.viewBinding.etxtComAddress.getText().toString()));
        click(add.viewBinding.btnSave);
        String sent = request("Customer_Add");
        // sex 1 follows from tapping rdoMen; bizType is the picked company's 电力, resolved through
        // the C002 type list.
        assertTrue(sent, sent.contains("\"customerName\":\"王工\"") && sent.contains("\"sex\":1") && sent.contains("\"bizType\":\"电力\"")
                && sent.contains("\"forShort\":\"华东\"") && sent.contains("\"comAddress\":\"上海市浦东新区张江路1号\""));
        waitFor("toast", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
