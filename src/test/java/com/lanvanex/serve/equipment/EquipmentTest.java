package com.lanvanex.serve.equipment;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.EQ.EQDetailsFragment;
import com.lanvanex.serve.fragment.EQ.EQDetailsFragmentW;
import com.lanvanex.serve.fragment.EQ.EQListFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class EquipmentTest extends HomeTest {

    @Test
    public void browseAndDeleteEquipment() throws Exception {
        reply("api/app/EquipmentManagement/Get_EquipmentFiles", "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"epcode\":\"EP-001\",\"owner\":\"华东电厂\",\"typeName\":\"泵\",\"modelName\":\"P200\",\"modelId\":\"5\",\"fileId\":41}],\"count\":1}");
        click(home().viewBinding.button4);
        waitForFragment(EQListFragment.class);
        row("EP-001").performLongClick();
        click("确认");
        assertTrue(request("Delete_Equipment").contains("{\"FileId\":41}"));
        waitFor("toast", () -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    private static final String EQ = "{\"code\":200,\"msg\":\"ok\",\"data\":[{\"epcode\":\"EP-001\",\"owner\":\"华东电厂\",\"typeName\":\"泵\",\"modelName\":\"P200\",\"modelId\":\"5\",\"fileId\":41}],\"count\":1}";

    /** Home → 设备 → the row of EP-001. */
    private void openEquipment() throws Exception {
        reply("api/app/EquipmentManagement/Get_EquipmentFiles", EQ);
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
        assertTrue(shows("华东电厂") && shows("M-77"));
        assertTrue(request("Get_EquipmentFilesDeail").contains("41"));
        click("BOM");
        waitFor("BOM", () -> shows("机械密封 * 2") && shows("博格曼"));
        click("维修记录");
        waitFor("history", () -> shows("PRJ-2024-9") && shows("更换密封"));
    }

    @Test
    public void editEquipment() throws Exception {
        openEquipment();
        waitFor("details", () -> shows("沈阳水泵厂"));
        click("设备详情");
        click("修改");
        EQDetailsFragmentW edit = waitForFragment(EQDetailsFragmentW.class);
        waitFor("form", () -> "沈阳水泵厂".equals(edit.viewBinding.detail.tvInputMaker.getText().toString()));
        reply("api/app/EquipmentManagement/Update_EquipmentFiles", ok("response", "\"ok\""));
        type(edit.viewBinding.detail.tvInputMaker, "大连泵业");
        click(edit.viewBinding.btnSubmit);
        String sent = request("Update_EquipmentFiles");
        assertTrue(sent, sent.contains("\"FileId\":41") && sent.contains("\"maker\":\"大连泵业\"") && sent.contains("\"ModelName\":\"P200\""));
        waitFor("toast", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
