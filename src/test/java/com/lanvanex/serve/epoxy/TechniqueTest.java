/*
 * Checks the technique step page that step B601 opens after pouring, and the pages it leads to.
 * acceptanceStep and saveNewStep register the template, the saved values and the plan files, walk
 * through execute and tap the step, so each test adds only what it needs before calling them. The
 * tests cover recording data with the report and videos, list values in nested sub steps, and the
 * saved body for sub steps and for blank required values. They also cover booking an inspection,
 * launching a sign-off, and checking that a ticked person stays ticked on the right row while the
 * list scrolls and recycles rows.
 */
package com.lanvanex.serve.epoxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.project.EpoxyAppointCheckFragment;
import com.lanvanex.serve.fragment.project.EpoxyLaunchSignFragment;
import com.lanvanex.serve.fragment.project.EpoxyTechniqueInfoFragment;
import com.lanvanex.serve.fragment.project.EpoxyWOExecuteFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class TechniqueTest extends EpoxyTest {

    /** After pouring (浇筑完成) the acceptance step B601 opens with its template, saved data, report and videos. */
    protected EpoxyTechniqueInfoFragment acceptanceStep() throws Exception {
        // One required number field, T1, with length 10 and unit ℃.
        reply("api/app/Epoxy/ProjectEpoxy_TemplateStepInfoNew", ok("[{\"stepInfoId\":61,\"tempStepCode\":\"B601\","
                + "\"dataCode\":\"T1\",\"dataName\":\"环境温度\",\"dataType\":\"1\",\"dataLength\":10,\"dataUnit\":\"℃\",\"isRequired\":1}]"));
        // A saved value of 25 for T1, matched on stepInfoId 61.
        reply("api/app/Epoxy/EpPrj_StepInfo", ok("[{\"stepInfoId\":61,\"dataCode\":\"T1\",\"stepInfoName\":\"环境温度\",\"stepContent\":\"25\"}]"));
        // A report file and two plan media entries, one .mp4 and one .png.
        reply("api/app/Epoxy/EpPrj_PlanVideo", ok("{\"planData\":{\"filePath\":\"/report/PG-0501.pdf\",\"showName\":\"施工报告\"},"
                + "\"planVideo\":[{\"imgId\":\"v1\",\"imgPath\":\"/video/check.mp4\",\"fileType\":\".mp4\"},"
                + "{\"imgId\":\"v2\",\"imgPath\":\"/video/a.png\",\"fileType\":\".png\"}]}"));
        EpoxyWOExecuteFragment execute = execute("2", "B501");
        click(execute.viewBinding.tvB701);
        return waitForFragment(EpoxyTechniqueInfoFragment.class);
    }

    @Test
    public void recordStepDataSeeReportAndVideos() throws Exception {
        EpoxyTechniqueInfoFragment step = acceptanceStep();
        waitFor("step data", () -> shows("环境温度") && shows("25") && shows("℃"));
        assertTrue(request("EpPrj_PlanVideo").contains("PlanId=8"));
        // The file list is expected to hold one item for the two media entries, with the report
        // and the sign button visible.
        waitFor("report and sign button", () -> step.viewBinding.detail.tvReport.getVisibility() == View.VISIBLE
                && step.viewBinding.btnLaunchSign.getVisibility() == View.VISIBLE
                && step.viewBinding.detail.recyclerViewFile.getAdapter().getItemCount() == 1);
        click(step.viewBinding.btnCreateEpoxyReport);
        // Creating the report sends the project id as epPrjId=5.
        assertTrue(request("CreateEpoxyReport").contains("epPrjId=5"));
        // Replaces the saved 25 with 28 in the first value field of the step list.
        type((EditText) step.viewBinding.detail.recyclerView.findViewById(R.id.etEpoxyWOParameterValue), "28");
        click(step.viewBinding.btnSubmit);
        String saved = request("EpPrj_TempStepAdd");
        assertTrue(saved, saved.contains("\"stepContent\":\"28\"") && saved.contains("\"planId\":8"));
        waitFor("toast", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // After saving, the step is clocked with StepCode B601 and IsDate 1, and the app goes back
        // to the execution page.
        String clock = request("Ep_PlanDetailAdd");
        assertTrue(clock, clock.contains("\"StepCode\":\"B601\"") && clock.contains("\"IsDate\":1"));
        waitForFragment(EpoxyWOExecuteFragment.class);
    }

    @Test
    public void pickListValueInSubStep() throws Exception {
        // Three levels are nested through stepInfoOutput. Only the innermost, 固化剂, has dataType
        // "4" and typeCode GHJ, and its options come from Type_List.
        reply("api/app/Epoxy/ProjectEpoxy_TemplateStepInfoNew", ok("[{\"stepInfoId\":61,\"tempStepCode\":\"B601\","
                + "\"dataCode\":\"T1\",\"dataName\":\"涂层\",\"stepInfoOutput\":[{\"stepInfoId\":62,\"tempStepCode\":\"B601\","
                + "\"dataCode\":\"T2\",\"dataName\":\"面漆\",\"stepInfoOutput\":[{\"stepInfoId\":63,\"tempStepCode\":\"B601\","
                + "\"dataCode\":\"T3\",\"dataName\":\"固化剂\",\"dataType\":\"4\",\"typeCode\":\"GHJ\"}]}]}]"));
        // No saved values, so the picker starts empty.
        reply("api/app/Epoxy/EpPrj_StepInfo", ok("[]"));
        reply("api/app/Project/Type_List", ok("[{\"valueCode\":\"1\",\"valueName\":\"快干型\"},{\"valueCode\":\"2\",\"valueName\":\"慢干型\"}]"));
        EpoxyWOExecuteFragment execute = execute("2", "B501");
        click(execute.viewBinding.tvB701);
        EpoxyTechniqueInfoFragment step = waitForFragment(EpoxyTechniqueInfoFragment.class);
        // Waits until the options request for GHJ has gone out and the value field is on screen.
        // shownViews is searched by id because the field sits deep in the nested rows.
        waitFor("options", () -> request("Type_List").contains("GHJ") && shownViews().stream().anyMatch(v -> v.getId() == R.id.tvEpoxyWOParameterValue));
        click(shownViews().stream().filter(v -> v.getId() == R.id.tvEpoxyWOParameterValue).findFirst().get());
        click("慢干型");
        waitFor("choice shown", () -> shows("慢干型"));
        click(step.viewBinding.btnSubmit);
        String saved = request("EpPrj_TempStepAdd");
        // The name and the chosen text must sit side by side in the saved body.
        assertTrue(saved, saved.contains("\"stepInfoName\":\"固化剂\",\"stepContent\":\"慢干型\""));
    }

    /** Opens step B601 with the given template and nothing saved yet, taps 提交 and returns the save request. */
    private String saveNewStep(String template, String shown) throws Exception {
        reply("api/app/Epoxy/ProjectEpoxy_TemplateStepInfoNew", ok(template));
        reply("api/app/Epoxy/EpPrj_StepInfo", ok("[]"));
        EpoxyWOExecuteFragment execute = execute("2", "B501");
        click(execute.viewBinding.tvB701);
        EpoxyTechniqueInfoFragment step = waitForFragment(EpoxyTechniqueInfoFragment.class);
        waitFor("template", () -> step.viewModel.mEpoxyWOTechInfoDResponse.getValue() != null && shows(shown));
        click(step.viewBinding.btnSubmit);
        return request("EpPrj_TempStepAdd");
    }

    @Test
    public void saveSubStepWithoutRowsOfItsOwn() throws Exception {
        String saved = saveNewStep("[{\"stepInfoId\":61,\"tempStepCode\":\"B601\","
                + "\"dataCode\":\"T1\",\"dataName\":\"涂层\",\"stepInfoOutput\":[{\"stepInfoId\":62,\"tempStepCode\":\"B601\","
                + "\"dataCode\":\"T2\",\"dataName\":\"面漆厚度\",\"dataType\":\"1\",\"dataLength\":10}]}]", "面漆厚度");
        // The sub step has no rows of its own, yet its own field is expected in the save.
        assertTrue(saved, saved.contains("\"stepInfoName\":\"面漆厚度\""));
    }

    @Test
    public void aBlankRequiredValueIsSavedAsIncomplete() throws Exception {
        String saved = saveNewStep("[{\"stepInfoId\":61,\"tempStepCode\":\"B601\","
                + "\"dataCode\":\"T1\",\"dataName\":\"环境温度\",\"dataType\":\"1\",\"dataLength\":10,\"dataUnit\":\"℃\",\"isRequired\":1}]", "环境温度");
        // isRequired is 1 and nothing is typed: the save still goes out, marked IsData 0.
        assertTrue(saved, saved.contains("\"IsData\":0"));
    }

    @Test
    public void bookInspectionThenLaunchSignOff() throws Exception {
        // Two contacts with status 0 and isSign 1; only the first has an intId.
        reply("api/app/Epoxy/EpPrj_Contachs", "{\"code\":200,\"msg\":\"ok\",\"count\":2,\"data\":[{\"intId\":3,"
                + "\"contactsName\":\"周验船师\",\"contactsTel\":\"13700000000\",\"status\":0,\"isSign\":1},"
                + "{\"contactsName\":\"吴船东\",\"contactsTel\":\"13600000000\",\"status\":0,\"isSign\":1}]}");
        EpoxyTechniqueInfoFragment step = acceptanceStep();
        waitFor("sign button", () -> step.viewBinding.btnLaunchSign.getVisibility() == View.VISIBLE);
        click(step.viewBinding.detail.tvAppointmentInfo);
        EpoxyAppointCheckFragment check = waitForFragment(EpoxyAppointCheckFragment.class);
        waitFor("inspectors", () -> shows("周验船师") && shows("吴船东"));
        // The time is set on the text view directly, without its picker.
        check.viewBinding.tvAppointCheckTime.setText("2024-05-03 09");
        click(check.viewBinding.btnSubmit);
        // A time alone is refused until someone is ticked.
        assertEquals("请选择验收人员", ShadowToast.getTextOfLatestToast());
        // Ticks the first row only, so the booking must leave out the second contact.
        click(check.viewBinding.rcyAppointCheckPsn.getChildAt(0).findViewById(R.id.cbAppointCheck));
        click(check.viewBinding.btnSubmit);
        String booked = request("Ep_PrjPlanCheck");
        assertTrue(booked, booked.contains("周验船师") && booked.contains("2024-05-03 09") && !booked.contains("吴船东"));
        waitFor("toast", () -> "预约发送成功！".equals(ShadowToast.getTextOfLatestToast()));

        // Goes back from the booking page to the step page, whose sign button opens the sign page.
        activity.onBackPressed();
        waitForFragment(EpoxyTechniqueInfoFragment.class);
        click(step.viewBinding.btnLaunchSign);
        EpoxyLaunchSignFragment sign = waitForFragment(EpoxyLaunchSignFragment.class);
        waitFor("signers", () -> shows("吴船东"));
        // Ticks the second row this time; its name and PlanId 8 are expected in the sign request.
        click(sign.viewBinding.rcyAppointCheckPsn.getChildAt(1).findViewById(R.id.cbAppointCheck));
        click(sign.viewBinding.btnSubmit);
        String sent = request("Ep_PrjPlanSign");
        assertTrue(sent, sent.contains("吴船东") && sent.contains("\"PlanId\":8"));
        waitFor("toast", () -> "发起签收成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void inspectorTickedBeforeScrollingIsBooked() throws Exception {
        StringBuilder people = new StringBuilder();
        // Builds thirty contacts named 验船师0号 to 验船师29号, with intId 1 to 30.
        for (int i = 0; i < 30; i++) {
            people.append(i == 0 ? "" : ",").append("{\"intId\":").append(i + 1).append(",\"contactsName\":\"验船师")
                    .append(i).append("号\",\"contactsTel\":\"137000000").append(i).append("\",\"status\":0,\"isSign\":1}");
        }
        reply("api/app/Epoxy/EpPrj_Contachs", "{\"code\":200,\"msg\":\"ok\",\"count\":30,\"data\":[" + people + "]}");
        EpoxyTechniqueInfoFragment step = acceptanceStep();
        waitFor("sign button", () -> step.viewBinding.btnLaunchSign.getVisibility() == View.VISIBLE);
        click(step.viewBinding.detail.tvAppointmentInfo);
        EpoxyAppointCheckFragment check = waitForFragment(EpoxyAppointCheckFragment.class);
        waitFor("inspectors", () -> shows("验船师0号"));
        RecyclerView list = check.viewBinding.rcyAppointCheckPsn;
        click(list.getChildAt(0).findViewById(R.id.cbAppointCheck));
        // Jumping to the end until row 0 is off screen forces its view to be recycled before the
        // list comes back.
        list.scrollToPosition(29);
        waitFor("the last inspector", () -> shows("验船师29号") && !shows("验船师0号"));
        list.scrollToPosition(0);
        waitFor("the first inspector", () -> shows("验船师0号"));
        // The tick must still show after the first row is bound again.
        assertTrue(((CheckBox) list.getChildAt(0).findViewById(R.id.cbAppointCheck)).isChecked());
        check.viewBinding.tvAppointCheckTime.setText("2024-05-03 09");
        click(check.viewBinding.btnSubmit);
        String booked = request("Ep_PrjPlanCheck");
        // Splitting on 验船师 yields 2 parts when the name occurs once, so only the first inspector
        // is booked; a second tick would give 3.
        assertTrue(booked, booked.contains("验船师0号") && booked.split("验船师").length == 2);
    }

    /** Drags the list a finger's step at a time until it can't move further that way. */
    private void drag(RecyclerView list, int step) {
        while (list.canScrollVertically(step)) {
            list.scrollBy(0, step);
            idle();
        }
    }

    @Test
    public void aCheckedSignerStaysOnItsRowWhileTheListScrolls() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i <= 30; i++) {
            // Names run from 签收人01 to 签收人30, padded to two digits by %02d.
            rows.append(i == 1 ? "" : ",").append(String.format("{\"contactsName\":\"签收人%02d\",\"contactsTel\":\"136000000%02d\",\"status\":0,\"isSign\":1}", i, i));
        }
        reply("api/app/Epoxy/EpPrj_Contachs", "{\"code\":200,\"msg\":\"ok\",\"count\":30,\"data\":[" + rows + "]}");
        EpoxyTechniqueInfoFragment step = acceptanceStep();
        waitFor("sign button", () -> step.viewBinding.btnLaunchSign.getVisibility() == View.VISIBLE);
        click(step.viewBinding.btnLaunchSign);
        EpoxyLaunchSignFragment sign = waitForFragment(EpoxyLaunchSignFragment.class);
        waitFor("signers", () -> shows("签收人01"));
        RecyclerView list = sign.viewBinding.rcyAppointCheckPsn;
        click(list.getChildAt(0).findViewById(R.id.cbAppointCheck));
        drag(list, 40);
        waitFor("the last signer", () -> shows("签收人30"));
        // No visible row at the end of the list may show checked, so a recycled view must not
        // carry the first row's tick.
        for (int i = 0; i < list.getChildCount(); i++) {
            assertFalse("a row further down shows checked", ((CheckBox) list.getChildAt(i).findViewById(R.id.cbAppointCheck)).isChecked());
        }
        drag(list, -40);
        // Back at the top, the first row must show checked again.
        assertTrue("签收人01 shows checked", ((CheckBox) list.getChildAt(0).findViewById(R.id.cbAppointCheck)).isChecked());
        click(sign.viewBinding.btnSubmit);
        String sent = request("Ep_PrjPlanSign");
        // indexOf equals lastIndexOf when 签收人 occurs exactly once, so the request names only
        // 签收人01.
        assertTrue(sent, sent.contains("签收人01") && sent.indexOf("签收人") == sent.lastIndexOf("签收人"));
    }
}
