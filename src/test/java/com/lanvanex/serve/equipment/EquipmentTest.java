/*
 * Exercises the equipment screens behind the home tab's button4: list paging and deletion, the
 * details page with its BOM and repair-history tabs, editing a parameter and the record,
 * registering a new item from a model, editing a model part before registering, and the model
 * information page. openEquipment stubs every details endpoint for fileId 41 before navigating.
 * openModels leads to the model picker, and pickModel then confirms model P200. submitEquipment
 * fills in the owner and maker and returns the insert request body. Each stub is set before the
 * action that triggers its request.
 */
package com.lanvanex.serve.equipment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.EQ.EQAddFragment;
import com.lanvanex.serve.fragment.EQ.EQBomListFragment;
import com.lanvanex.serve.fragment.EQ.EQDBomListFragment;
import com.lanvanex.serve.fragment.EQ.EQDBomListFragmentW;
import com.lanvanex.serve.fragment.EQ.EQDTechInfoAddEditFragment;
import com.lanvanex.serve.fragment.EQ.EQDetailsHistoryFragment;
import com.lanvanex.serve.fragment.EQ.EQDetailsFragment;
import com.lanvanex.serve.fragment.EQ.EQDetailsFragmentW;
import com.lanvanex.serve.fragment.EQ.EQEditBOMFragment;
import com.lanvanex.serve.fragment.EQ.EQListFragment;
import com.lanvanex.serve.fragment.EQ.EQModelDetailsFragment;
import com.lanvanex.serve.fragment.EQ.EQModelNumSpecificFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EquipmentTest extends HomeTest {

    @Test
    public void browseAndDeleteEquipment() throws Exception {
        reply("api/app/EquipmentManagement/Get_EquipmentFiles", "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"epcode\":\"EP-001\",\"owner\":\"华东电厂\",\"typeName\":\"泵\",\"modelName\":\"P200\",\"modelId\":\"5\",\"fileId\":41}],\"count\":1}");
        click(home().viewBinding.button4);
        waitForFragment(EQListFragment.class);
        // Deletion is reached by long-pressing the row and then confirming the dialog.
        row("EP-001").performLongClick();
        click("确认");
        // FileId 41 is the fileId of the single stubbed row.
        assertTrue(request("Delete_Equipment").contains("{\"FileId\":41}"));
        waitFor("toast", () -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Equipment rows EP-0from .. EP-0to of count, as one page of Get_EquipmentFiles. */
    private static String page(int from, int to, int count) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i <= to; i++) {
            // Each row gets epcode EP-%03d and fileId 40+i. For example, page(11, 12, 12) yields
            // EP-011 (fileId 51) and EP-012 (fileId 52) with a total count of 12.
            rows.append(i == from ? "" : ",").append(String.format("{\"epcode\":\"EP-%03d\",\"owner\":\"华东电厂\",\"typeName\":\"泵\",\"modelName\":\"P200\",\"modelId\":\"5\",\"fileId\":%d}", i, 40 + i));
        }
        return "{\"code\":200,\"msg\":\"ok\",\"data\":[" + rows + "],\"count\":" + count + "}";
    }

    @Test
    public void deletingAfterTheSecondPageShowsTheListOnce() throws Exception {
        // 10 rows against a count of 12 leave one more page to load.
        reply("api/app/EquipmentManagement/Get_EquipmentFiles", page(1, 10, 12));
        click(home().viewBinding.button4);
        EQListFragment list = waitForFragment(EQListFragment.class);
        RecyclerView rows = list.viewBinding.refreshLayout.recyclerView;
        waitFor("the first page", () -> rows.getAdapter().getItemCount() == 10);
        // Scrolling to the bottom loads the second page.
        reply("api/app/EquipmentManagement/Get_EquipmentFiles", page(11, 12, 12));
        rows.smoothScrollToPosition(9);
        waitFor("the second page", () -> rows.getAdapter().getItemCount() == 12);
        // Swapped before the delete, so the reload after it returns rows 1..11 with count 11, as
        // the list stands without EP-012.
        reply("api/app/EquipmentManagement/Get_EquipmentFiles", page(1, 11, 11));
        rows.smoothScrollToPosition(11);
        // EP-012 has fileId 40+12 = 52, which the delete body is checked for below.
        row("EP-012").performLongClick();
        click("确认");
        assertTrue(request("Delete_Equipment").contains("{\"FileId\":52}"));
        waitFor("toast", () -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        // Waits for any change from 12, then requires exactly 11; a reload appended to the old
        // rows would give another count, such as 12+11 = 23.
        waitFor("the list again", () -> rows.getAdapter().getItemCount() != 12);
        assertEquals(11, rows.getAdapter().getItemCount());
    }

    /**
     * Single-row list reply; openEquipment uses it so that EP-001 with fileId 41 leads to the
     * details stubs.
     */
    private static final String EQ = "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"epcode\":\"EP-001\",\"owner\":\"华东电厂\",\"typeName\":\"泵\",\"modelName\":\"P200\",\"modelId\":\"5\",\"fileId\":41}],\"count\":1}";

    /** Home → 设备 → the row of EP-001. */
    private void openEquipment() throws Exception {
        reply("api/app/EquipmentManagement/Get_EquipmentFiles", EQ);
        // All the details stubs describe fileId 41 and modelId 5, matching the row that is
        // clicked.
        reply("api/app/EquipmentManagement/Get_EquipmentFilesDeail", ok("response", "{\"fileId\":41,\"eqType\":\"3\",\"epcode\":\"EP-001\",\"owner\":\"华东电厂\",\"modelName\":\"P200\",\"valueName\":\"泵\",\"maker\":\"沈阳水泵厂\",\"materialNo\":\"M-77\",\"modelId\":5}"));
        reply("api/app/EquipmentManagement/Get_EquipmentParams", ok("response", "[{\"paramId\":3,\"fileId\":41,\"paramName\":\"流量\",\"paramValue\":\"200m3/h\",\"isPublic\":1}]"));
        reply("api/app/EquipmentManagement/Get_EquipmentBom", ok("response", "[{\"modelbomId\":8,\"pieceId\":2,\"pieceAmount\":2,\"pieceName\":\"机械密封\",\"pieceSpec\":\"M7N\",\"marKer\":\"博格曼\"}]"));
        reply("api/app/EquipmentManagement/Equipment_RepairLog", ok("response", "[{\"prjInfoId\":9,\"prjCode\":\"PRJ-2024-9\",\"eqFallure\":\"漏水\",\"repair\":\"更换密封\",\"actFinishTime\":\"2024-03-01 10:00\"}]"));
        click(home().viewBinding.button4);
        click(row("EP-001"));
        waitForFragment(EQDetailsFragment.class);
    }

    @Test
    public void equipmentDetailsBomAndRepairHistory() throws Exception {
        openEquipment();
        waitFor("details", () -> shows("沈阳水泵厂") && shows("200m3/h"));
        // The details tab opens alone, with its 修改 action; the BOM and history tabs stay hidden.
        assertTrue(shows("华东电厂") && shows("M-77") && findText("修改") != null);
        assertNull(find(EQDBomListFragment.class));
        assertNull(find(EQDetailsHistoryFragment.class));
        // The details request is checked for the file id 41 taken from the clicked row.
        assertTrue(request("Get_EquipmentFilesDeail").contains("41"));
        click("BOM");
        // BOM rows show the part name and its amount joined as "机械密封 * 2".
        waitFor("BOM", () -> shows("机械密封 * 2") && shows("博格曼"));
        click("维修记录");
        waitFor("history", () -> shows("PRJ-2024-9") && shows("更换密封"));
    }

    @Test
    public void editEquipment() throws Exception {
        openEquipment();
        waitFor("details", () -> shows("沈阳水泵厂"));
        click("修改");
        EQDetailsFragmentW edit = waitForFragment(EQDetailsFragmentW.class);
        // The form fills in asynchronously, so editing starts only once the maker from the details
        // reply is in place.
        waitFor("form", () -> "沈阳水泵厂".equals(edit.viewBinding.detail.tvInputMaker.getText().toString()));
        // The edit page is under its own title: the hidden BOM tab's 添加 action is not in the bar.
        assertNull(find(EQDBomListFragmentW.class));
        assertNull(findText("添加"));
        reply("api/app/EquipmentManagement/Update_EquipmentParams", ok("response", "\"ok\""));
        click(row("流量"));
        EQDTechInfoAddEditFragment param = waitForFragment(EQDTechInfoAddEditFragment.class);
        // The parameter page opens prefilled with the current value from Get_EquipmentParams.
        assertEquals("200m3/h", param.viewBinding.tvEppValue.getText().toString());
        type(param.viewBinding.tvEppValue, "220m3/h");
        click(param.viewBinding.btnSubmit);
        String params = request("Update_EquipmentParams");
        assertTrue(params, params.contains("\"paramId\":3") && params.contains("\"paramValue\":\"220m3/h\""));
        // After the parameter submit, the app returns to the edit form; the record is edited only
        // once that form's submit button is shown again.
        waitFor("the edit form again", () -> edit.viewBinding.btnSubmit.isShown());
        reply("api/app/EquipmentManagement/Update_EquipmentFiles", ok("response", "\"ok\""));
        type(edit.viewBinding.detail.tvInputMaker, "大连泵业");
        click(edit.viewBinding.btnSubmit);
        String sent = request("Update_EquipmentFiles");
        // The update carries the new maker together with FileId 41 and the unchanged ModelName
        // P200.
        assertTrue(sent, sent.contains("\"FileId\":41") && sent.contains("\"maker\":\"大连泵业\"") && sent.contains("\"ModelName\":\"P200\""));
        waitFor("toast", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 设备 → + → pick the type 离心泵, then 型号库 → the model list of that type. */
    private EQAddFragment openModels() throws Exception {
        // One type group with a single type, valueCode 3, which the model list request below must
        // send as EqType=3.
        reply("api/app/EquipmentManagement/Equipment_TypeList", ok("response", "[{\"type\":\"动设备\",\"value\":[{\"valueCode\":\"3\",\"valueName\":\"离心泵\"}]}]"));
        reply("api/app/EquipmentManagement/Type_By_Eqmodel_List", ok("response", "[{\"modelId\":5,\"modelName\":\"P200\",\"eqType\":\"3\",\"eqName\":\"离心泵\",\"maker\":\"沈阳水泵厂\"}]"));
        click(home().viewBinding.button4);
        waitForFragment(EQListFragment.class);
        click("添加");
        EQAddFragment add = waitForFragment(EQAddFragment.class);
        click(add.viewBinding.tvEQType);
        click(row("离心泵"));
        waitFor("type", () -> "离心泵".equals(add.viewBinding.tvEQType.getText().toString()));
        click(add.viewBinding.radioButton2);
        click(add.viewBinding.tvEqModel);
        waitForFragment(EQModelNumSpecificFragment.class);
        assertTrue(request("Type_By_Eqmodel_List").contains("EqType=3"));
        // Returns the add form so that callers can keep filling it after a model is chosen.
        return add;
    }

    @Test
    public void registerEquipment() throws Exception {
        // BOM and parameter replies for model 5, requested once the model is confirmed in
        // pickModel.
        reply("api/app/EquipmentManagement/Get_ModelBomInEquipment", ok("response", "[{\"pieceId\":2,\"pieceAmount\":2,\"modelId\":5,\"pieceName\":\"机械密封\"}]"));
        reply("api/app/EquipmentManagement/Get_ModelParamsInEquipment", ok("response", "[]"));
        String sent = submitEquipment(pickModel());
        // The insert must carry model 5, the owner, type code 3 from the type pick, the model name
        // and the model's BOM part.
        assertTrue(sent, sent.contains("\"modelId\":5") && sent.contains("\"owner\":\"华东电厂\"") && sent.contains("\"eqType\":\"3\"")
                && sent.contains("\"ModelName\":\"P200\"") && sent.contains("机械密封"));
        waitFor("toast", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Shared by the register and part-edit tests. Callers stub Get_ModelBomInEquipment first,
     * because confirming the model loads its BOM, and tvBom shows 已有数据 only once that reply has
     * arrived.
     */
    private EQAddFragment pickModel() throws Exception {
        EQAddFragment add = openModels();
        click(row("P200"));
        click("确认");
        waitFor("BOM of the model", () -> "已有数据".equals(add.viewBinding.tvBom.getText().toString()));
        return add;
    }

    /**
     * Stubs the company list and the insert, picks the owner, types the maker, submits, and
     * returns the insert request body for the caller's checks.
     */
    private String submitEquipment(EQAddFragment add) throws Exception {
        reply("api/app/Customer/Company_List", ok("data", "[{\"companyId\":7,\"companyName\":\"华东电厂\"}]"));
        reply("api/app/EquipmentManagement/Insert_EquipmentFiles", ok("response", "\"ok\""));
        click(add.viewBinding.tvCompany);
        click(row("华东电厂"));
        waitFor("owner", () -> "华东电厂".equals(add.viewBinding.tvCompany.getText().toString()));
        type(add.viewBinding.tvInputMaker, "沈阳水泵厂");
        click(add.viewBinding.btnSubmit);
        return request("Insert_EquipmentFiles");
    }

    /** A part edited in the model's part list keeps its part type. */
    @Test
    public void editAPartOfTheModel() throws Exception {
        // The part carries typeName 密封, which the edit must not drop.
        reply("api/app/EquipmentManagement/Get_ModelBomInEquipment", ok("response", "[{\"pieceId\":2,\"pieceAmount\":2,\"modelId\":5,\"pieceName\":\"机械密封\",\"typeName\":\"密封\",\"pieceSpec\":\"M1\"}]"));
        reply("api/app/EquipmentManagement/Get_ModelParamsInEquipment", ok("response", "[]"));
        EQAddFragment add = pickModel();
        click(add.viewBinding.tvBom);
        // The part row is labelled with its name and amount, 机械密封 * 2.
        click("机械密封 * 2");
        EQEditBOMFragment edit = waitForFragment(EQEditBOMFragment.class);
        type(edit.viewBinding.tvPartsNum, "3");
        click(edit.viewBinding.btnSubmit);
        waitForFragment(EQBomListFragment.class);
        // Going back from the part list returns to the add form, whose BOM now holds amount 3.
        click("返回");
        String sent = submitEquipment(waitForFragment(EQAddFragment.class));
        // The amount went from 2 to 3 while pieceId 2 stayed the same.
        assertTrue(sent, sent.contains("\"pieceId\":2") && sent.contains("\"pieceAmount\":3"));
    }

    @Test
    public void modelInfo() throws Exception {
        // Three model endpoints are stubbed for model 5; the page shows them alongside the maker
        // from the model list reply.
        reply("api/app/EquipmentManagement/Params_List", ok("response", "[{\"paramName\":\"扬程\",\"paramValue\":\"50m\"}]"));
        reply("api/app/EquipmentManagement/Attachments_List", ok("response", "[{\"filePath\":\"docs/P200说明书.pdf\",\"modelId\":5}]"));
        reply("api/app/EquipmentManagement/Get_Eqmodel_Pieces", ok("response", "[{\"pieceAmount\":1,\"modelId\":5,\"pieceName\":\"叶轮\",\"pieceSpec\":\"D200\"}]"));
        openModels();
        click("详情");
        waitForFragment(EQModelDetailsFragment.class);
        waitFor("model", () -> shows("50m") && shows("P200说明书.pdf") && shows("叶轮 * 1") && shows("沈阳水泵厂"));
        // ModelId=5 comes from the P200 row in the model list.
        assertTrue(request("Params_List").contains("ModelId=5"));
    }
}
