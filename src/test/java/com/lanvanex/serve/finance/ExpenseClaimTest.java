/*
 * Exercises the expense-claim form and its history. openForm stubs the permissions, the initial
 * claim number and flow, and the currency and fee-type lists, then waits until the form has them;
 * every test starts from it. The tests cover submitting with a picked picture, the running total
 * when an amount is retyped or spread over five detail rows, refusing a claim without an amount,
 * and revoking and resubmitting from the history. picture() writes real image files, and amount()
 * scrolls a detail row into layout before its field is used.
 */
package com.lanvanex.serve.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.R;
import com.lanvanex.serve.equipment.HomeTest;
import com.lanvanex.serve.fragment.auditing.SalesExpenseDetailsFragment;
import com.lanvanex.serve.fragment.auditing.SalesExpenseFragment;
import com.lanvanex.serve.fragment.auditing.SalesExpenseHistoryFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

public class ExpenseClaimTest extends HomeTest {

    private SalesExpenseFragment openForm() throws Exception {
        reply("api/app/ExsApply/GetPermissions", ok("response", "[{\"flowCode\":\"F01\",\"flowName\":\"费用报销\"}]"));
        // InitData gives the claim number BX-0010 and a single approval step named 部门审批, which the
        // form shows.
        reply("api/app/ExsApply/InitData", ok("response", "{\"bizNo\":\"BX-0010\",\"steps\":[{\"stepName\":\"部门审批\",\"actionType\":1,\"approveInfos\":[]}]}"));
        // Type_List serves both lists: C040 for currency and C039 for fee types, from which the
        // tests pick 差旅费.
        reply("api/app/Project/Type_List", ok("response", "[{\"typeCode\":\"C040\",\"valueCode\":\"1\",\"valueName\":\"人民币\"},"
                + "{\"typeCode\":\"C039\",\"valueCode\":\"3\",\"valueName\":\"差旅费\"}]"));
        click(home().viewBinding.bottom13);
        click(row("费用报销"));
        SalesExpenseFragment form = waitForFragment(SalesExpenseFragment.class);
        // Both the types response and the flow step must be in place before the tests touch the
        // form.
        waitFor("types and flow", () -> form.viewModel.mAppTypeResponse.getValue() != null && shows("部门审批"));
        return form;
    }

    private static File picture(File file) throws IOException {
        // mkdirs lets the file be written where its directory does not exist yet, such as doc/exs
        // under data.
        file.getParentFile().mkdirs();
        // A 40 by 30 grey bitmap, saved as PNG, serves as the picked picture.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    @Test
    public void submitAClaimWithAPicture() throws Exception {
        SalesExpenseFragment form = openForm();
        click(form.getView().findViewById(R.id.txtFeeType));
        click("差旅费");
        click(form.getView().findViewById(R.id.txtInvoiceDate));
        // 确定 accepts the date picker's preset date.
        click("确定");
        type(form.getView().findViewById(R.id.etxtAmount), "356.5");
        // With one detail row, that row's amount is the total.
        assertEquals("356.5", form.viewBinding.etxtTotalAmount.getText().toString());
        // Storage read permission is granted up front for the photo pick reached from the tap
        // below.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(((RecyclerView) form.getView().findViewById(R.id.recyclerViewInvoicePhoto)).getChildAt(0));
        click("从手机相册中选择");
        // The pick starts an activity for result; the shadow hands back that intent so the test
        // can answer it.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, picker.intent.getAction());
        File bill = picture(new File(context().getCacheDir(), "taxi-bill.png"));
        // Answers the pick with the file's URI; idle then lets the main looper handle the result
        // before the submit.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(bill)));
        idle();
        click(form.viewBinding.btnSubmit);
        String sent = request("ExsApply/Add");
        assertTrue(sent, sent.contains("\"bizNo\":\"BX-0010\"") && sent.contains("\"totalAmount\":\"356.5\"")
                && sent.contains("\"feeTypeName\":\"差旅费\"") && sent.contains("files") && sent.contains(".jpg"));
        waitFor("提交成功", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anAmountRetypedBeforeItsPoint() throws Exception {
        SalesExpenseFragment form = openForm();
        EditText amount = form.getView().findViewById(R.id.etxtAmount);
        type(amount, "5.");
        // Deleting the first character leaves "."; inserting 8 at the front then gives "8.", and
        // the total must read 8.
        amount.getText().delete(0, 1);
        idle();
        amount.getText().insert(0, "8");
        idle();
        assertEquals("8", form.viewBinding.etxtTotalAmount.getText().toString());
    }

    @Test
    public void aClaimWithoutAnAmountIsNotSent() throws Exception {
        SalesExpenseFragment form = openForm();
        click(form.viewBinding.btnSubmit);
        assertEquals("请填写总计金额", ShadowToast.getTextOfLatestToast());
        // No Add request may appear in the log at all.
        assertTrue(requests().stream().noneMatch(line -> line.contains("ExsApply/Add")));
    }

    /** Scrolls the details list to a row, as a finger does, and returns its amount field once laid out. */
    private EditText amount(RecyclerView details, int position) {
        // scrollToPosition only requests a layout, so each poll advances the main looper by 20 ms
        // until the row's view holder exists and no layout is pending.
        details.scrollToPosition(position);
        waitFor("detail " + (position + 1), () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return details.findViewHolderForAdapterPosition(position) != null && !details.isLayoutRequested();
        });
        return details.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.etxtAmount);
    }

    @Test
    public void scrollingTheDetailsKeepsEachAmount() throws Exception {
        SalesExpenseFragment form = openForm();
        // Four added rows plus the form's first row give positions 0 to 4.
        for (int i = 0; i < 4; i++) click("+ 添加明细");
        RecyclerView details = form.viewBinding.recyclerViewInvoiceDetails;
        // Amounts 10, 20, 30, 40 and 50 sum to 150; scrolling back to row 0 must still find 10
        // there after its view may have been reused.
        for (int i = 0; i < 5; i++) type(amount(details, i), String.valueOf(10 * (i + 1)));
        assertEquals("150", form.viewBinding.etxtTotalAmount.getText().toString());
        assertEquals("10", amount(details, 0).getText().toString());
    }

    /**
     * status is passed in: 1 for the claim that gets revoked, 2 for the one that is resubmitted.
     */
    private static String claim(String bizNo, int status) {
        return ok("response", "{\"bizNo\":\"" + bizNo + "\",\"flowCode\":\"F01\",\"flowName\":\"费用报销\",\"createBy\":\"u1\",\"createByName\":\"张工\","
                + "\"status\":" + status + ",\"currencyType\":1,\"currencyTypeName\":\"人民币\",\"totalAmount\":\"120\",\"steps\":[],\"details\":[{\"feeType\":3,"
                + "\"feeTypeName\":\"差旅费\",\"invoiceDate\":\"2024-06-01 00:00:00\",\"amount\":\"120\",\"detailAttachments\":[{\"filePath\":\"exs/bill.png\"}]}]}");
    }

    @Test
    public void revokeAndResubmitMyClaims() throws Exception {
        openForm();
        reply("api/app/ExsApply/OwnPage", ok("data", "[{\"bizNo\":\"BX-0008\",\"statusName\":\"审批中\",\"totalAmount\":\"120\"},"
                + "{\"bizNo\":\"BX-0006\",\"statusName\":\"已驳回\",\"totalAmount\":\"120\"}]"));
        reply("api/app/ExsApply/Get", claim("BX-0008", 1));
        // The detail's attachment path exs/bill.png is backed by a real image at doc/exs/bill.png
        // under data.
        picture(data.resolve("doc/exs/bill.png").toFile());
        click("历史");
        waitForFragment(SalesExpenseHistoryFragment.class);
        waitFor("my claims", () -> shows("审批中") && shows("已驳回"));
        click(row("BX-0008"));
        waitForFragment(SalesExpenseDetailsFragment.class);
        waitFor("the claim", () -> shows("120元") && shows("张工的报销申请"));
        click("撤销");
        click("确认");
        String sent = request("ExsApply/Revoke");
        // Revoke sends approveResult 4 as a number, for claim BX-0008.
        assertTrue(sent, sent.contains("\"bizNo\":\"BX-0008\"") && sent.contains("\"approveResult\":4"));

        waitForFragment(SalesExpenseHistoryFragment.class);
        reply("api/app/ExsApply/Get", claim("BX-0006", 2));
        click(row("BX-0006"));
        waitForFragment(SalesExpenseDetailsFragment.class);
        click("重新发起");
        // 重新发起 must close the details and reopen the form filled from the rejected claim, with
        // total 120.
        waitFor("the claim again", () -> find(SalesExpenseDetailsFragment.class) == null && find(SalesExpenseFragment.class) != null
                && "120".equals(find(SalesExpenseFragment.class).viewBinding.etxtTotalAmount.getText().toString()));
        click(find(SalesExpenseFragment.class).viewBinding.btnSubmit);
        sent = request("ExsApply/Add");
        // The resubmitted claim keeps its total and fee type and carries its attachment as a .jpg
        // file.
        assertTrue(sent, sent.contains("\"totalAmount\":\"120\"") && sent.contains("\"feeTypeName\":\"差旅费\"") && sent.contains(".jpg"));
    }
}
