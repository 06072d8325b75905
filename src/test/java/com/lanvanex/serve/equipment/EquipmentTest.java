package com.lanvanex.serve.equipment;

import static org.junit.Assert.assertTrue;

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
}
