/*
 * Drives adding an epoxy dispatch order through its form, the equipment picker and the date
 * dialogs, and checks how a paused order is listed.
 */
package com.lanvanex.serve.epoxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.lanvanex.baselib.widget.wheelView.WheelView;
import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.project.AddEpoxyPWorkOrderFragment;
import com.lanvanex.serve.fragment.project.EpoxyEqTypeFragment1;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DispatchTest extends EpoxyTest {

    /** Confirms the date dialog the tap opened, with the day wheel moved on by the given days. */
    private void pickDate(int days) {
        // Expects the tap just before to have opened a dialog; the latest dialog is the one it
        // acts on.
        Dialog dialog = ShadowDialog.getLatestDialog();
        WheelView day = dialog.findViewById(R.id.dayWheelView);
        // Moves the wheel by days from its current index, so pickDate(1) confirms the day after
        // whatever the wheel showed.
        day.setSelectedIndex(day.getSelectedIndex() + days);
        click(dialog.findViewById(R.id.txtConfirm));
    }

    @Test
    public void addDispatchOrderWithEquipmentAndDates() throws Exception {
        reply("api/app/Epoxy/Property_Value", ok("[{\"valueCode\":\"01\",\"valueName\":\"舵机基座\"}]"));
        reply("api/app/Project/Type_List", ok("[{\"valueCode\":\"1\",\"valueName\":\"普通环氧\"},{\"valueCode\":\"2\",\"valueName\":\"低温环氧\"}]"));
        dispatchOrders("1", "{\"planId\":8,\"planCode\":\"PG-0501\",\"planType\":2,\"userName\":\"李师傅\",\"proPlanFacilityName\":\"甲板\"}");
        waitFor("dispatch orders", () -> shows("PG-0501") && shows("李师傅"));
        click("添加");
        AddEpoxyPWorkOrderFragment add = waitForFragment(AddEpoxyPWorkOrderFragment.class);
        click(add.viewBinding.btnSubmit);
        // Submitting with no equipment stops at this toast.
        assertEquals("请添加设备名称", ShadowToast.getTextOfLatestToast());

        click(add.viewBinding.tvEpoxyEQType);
        EpoxyEqTypeFragment1 equipment = waitForFragment(EpoxyEqTypeFragment1.class);
        // Opening the picker asks for equipment names with TypeCode C016.
        assertTrue(request("Property_Value").contains("\"TypeCode\":\"C016\""));
        // The name list is tapped only once the view model holds the reply, so its row is there to
        // pick.
        waitFor("the equipment names", () -> equipment.viewModel.mEpoxyEQTypesResponse.getValue() != null);
        click(equipment.viewBinding.tvEpoxyEQTypeName);
        clickRow("舵机基座");
        type(equipment.viewBinding.tvEpoxyEQNum, "2");
        click(equipment.viewBinding.btnSubmit);
        waitFor("equipment", () -> add.viewBinding.tvEpoxyEQType.getText().toString().contains("舵机基座"));
        click(add.viewBinding.tvPlanStartTime);
        pickDate(0);
        click(add.viewBinding.tvPlanEndTime);
        // The end date is set one day after the start.
        pickDate(1);
        click("低温环氧");
        click(add.viewBinding.btnSubmit);
        String sent = request("ProjectEpoxy_PlanAdd");
        // The sent body doubles as the assertion message, so a failure shows what went out.
        assertTrue(sent, sent.contains("舵机基座") && sent.contains("\"epPrjId\":5") && sent.contains("M001") && sent.contains("\"planType\":1"));
        waitFor("toast", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void pausedDispatchOrderShowsPaused() throws Exception {
        dispatchOrders("0", "{\"planId\":8,\"planCode\":\"PG-0501\",\"planType\":2,\"status\":6,\"userName\":\"李师傅\"}");
        // status 6 is listed as 暂停.
        waitFor("paused dispatch order", () -> shows("PG-0501") && shows("暂停"));
    }
}
