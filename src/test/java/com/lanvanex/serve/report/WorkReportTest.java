/*
 * Tests the work-report module reached from the home tab's tvReportList. The tests write and
 * submit the day's report, add the first plan of a later day, read and rate a colleague's report
 * and page its calendar. They also check the monthly ranking and the hub's red dot. openReports
 * and colleaguesReport set the template and list replies and navigate. Each test sets its own
 * Submit_Control or WorkReport_Plan_List reply before opening the screen that asks for it.
 */
package com.lanvanex.serve.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.viewpager2.widget.ViewPager2;

import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.workreport.WorkReportAddPlanFragment;
import com.lanvanex.serve.fragment.workreport.WorkReportFragment;
import com.lanvanex.serve.fragment.workreport.WorkReportLookDetailsFragment;
import com.lanvanex.serve.fragment.workreport.WorkReportLookFragment;
import com.lanvanex.serve.fragment.workreport.WorkReportWriteFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WorkReportTest extends ReportAppTest {

    /** Opens the work-report hub from the home tab. */
    protected WorkReportFragment openReports() throws Exception {
        reply("api/app/WorkReport/Get_Report_TemplateUser", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"templateCode\":\"5\",\"templateName\":\"日报\"}]}");
        reply("api/app/WorkReport/TemplateCode_Appraise", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"templateCode\":\"5\",\"appraiseCount\":\"0\"}]}");
        click(home(0).viewBinding.tvReportList);
        WorkReportFragment hub = waitForFragment(WorkReportFragment.class);
        // Waiting until the template list is stored on the view model keeps later clicks from
        // running before the hub knows template 5.
        waitFor("the report template", () -> hub.viewModel.mGetWorkReportTypeCodesResponse.getValue() != null);
        return hub;
    }

    @Test
    public void writeAndSubmitTodaysReport() throws Exception {
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        // exeControl is today in yyyyMMdd, so the day being executed is today and its plans are
        // shown for reporting and submitting.
        reply("api/app/WorkReport/Submit_Control", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"exeControl\":\"" + today + "\"}}");
        reply("api/app/WorkReport/WorkReport_Plan_List", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"reportId\":71,\"reportByName\":\"李经理\",\"copyByName\":\"王总\","
                + "\"planList\":[{\"planId\":3,\"isPlan\":1,\"planContent\":\"检修泵站\",\"reportContent\":\"已完成检修\"}]}}");
        click(openReports().viewBinding.txtReportWrite);
        WorkReportWriteFragment write = waitForFragment(WorkReportWriteFragment.class);
        settle();
        assertTrue(request("WorkReport_Plan_Calender").contains("templateCode"));
        waitFor("the day's plans", () -> shows("检修泵站"));
        assertTrue(shows("李经理"));
        click(write.viewBinding.btnSubmit);
        // 71 is the reportId from the plan-list reply, expected in the submit body.
        assertTrue(request("WorkReportMain_Submit").contains("71"));
        waitFor("toast", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Plans are added for days after the day being executed; the first plan of a day comes from the trailing add row. */
    @Test
    public void addTheDaysFirstPlan() throws Exception {
        // 86_400_000 ms is 24 hours, so exeControl is yesterday and today is a day after the
        // executed one, a day that plans may be added for.
        String yesterday = new SimpleDateFormat("yyyyMMdd").format(new Date(System.currentTimeMillis() - 86_400_000L));
        reply("api/app/WorkReport/Submit_Control", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"exeControl\":\"" + yesterday + "\"}}");
        // An empty planList leaves the trailing 添加计划 row as the only way to add the day's first
        // plan.
        reply("api/app/WorkReport/WorkReport_Plan_List", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"reportId\":0,\"planList\":[]}}");
        click(openReports().viewBinding.txtReportWrite);
        waitForFragment(WorkReportWriteFragment.class);
        request("WorkReport_Plan_List");
        click("添加计划");
        WorkReportAddPlanFragment add = waitForFragment(WorkReportAddPlanFragment.class);
        type(add.viewBinding.etxtContext, "检修泵站");
        click(add.viewBinding.btnSubmit);
        assertTrue(request("WorkReport_Plan_Add").contains("检修泵站"));
        waitForFragment(WorkReportWriteFragment.class);
    }

    @Test
    public void readAndAppraiseColleaguesReport() throws Exception {
        // The report date is today in yyyy-MM-dd, the format used in the report list, unlike the
        // yyyyMMdd of exeControl.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        reply("api/app/WorkReport/WorkReport_Plan_List", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"reportId\":88,\"isAppraise\":2,\"reportBy\":\"U9\","
                + "\"planList\":[{\"planId\":4,\"isPlan\":1,\"planContent\":\"巡检码头\",\"reportContent\":\"码头巡检完毕\"}]}}");
        WorkReportLookDetailsFragment details = colleaguesReport(today);
        waitFor("the report", () -> shows("码头巡检完毕"));
        assertTrue(request("WorkReport_Plan_List").contains("\"reportBy\":\"U9\""));
        details.viewBinding.ratingBar.setRating(4);
        type(details.viewBinding.etxtContent, "很好");
        click(details.viewBinding.btnSubmit);
        String sent = request("Insert_Evaluate");
        // The rating of 4 is expected as the string "4", and the reply's numeric reportId 88 as
        // the string "88".
        assertTrue(sent, sent.contains("\"reportId\":\"88\"") && sent.contains("\"appraiseScore\":\"4\"") && sent.contains("很好"));
    }

    /** From 看汇报, opens colleague 赵六's report of the given day. */
    private WorkReportLookDetailsFragment colleaguesReport(String day) throws Exception {
        reply("api/app/WorkReport/Get_WorkReportList", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":[{\"realName\":\"赵六\",\"reportId\":88,"
                + "\"reportBy\":\"U9\",\"reportDate\":\"" + day + "\",\"isevaluate\":0}]}");
        click(openReports().viewBinding.txtReportLook);
        click("赵六");
        WorkReportLookDetailsFragment details = waitForFragment(WorkReportLookDetailsFragment.class);
        // settle lets the details screen's delayed posts run before the caller reads or drives it.
        settle();
        return details;
    }

    /** A finger swipes the report's calendar back one month: the plans asked for are April's, not March's as well. */
    @Test
    public void swipingTheCalendarBackAsksForThatMonthOnly() throws Exception {
        WorkReportLookDetailsFragment details = colleaguesReport("2024-05-15");
        // The plan calendar reply must be stored before the drag, so the page change is the only
        // thing that can ask for April.
        waitFor("the plan calendar", () -> details.viewModel.mGetPlanCalenderResponse.getValue() != null);
        ViewPager2 pager = details.viewBinding.calendarView.findViewById(R.id.viewPager);
        pager.beginFakeDrag();
        // A positive fake drag of 0.6 of the pager width moves to the previous page, here from May
        // 2024 (reportDate 2024-05-15) to April.
        pager.fakeDragBy(pager.getWidth() * 0.6f);
        pager.endFakeDrag();
        settle();
        // The heading joins the colleague's name, two ideographic spaces, and the year and month.
        waitFor("the previous month", () -> shows("赵六　　2024年04月"));
        assertTrue(request("\"starPlanExecDate\":\"2024-04-01\"").contains("WorkReport_Plan_Calender"));
        settle();
        // 2024-02-26 is the Monday of the week holding 2024-03-01, the first day a Monday-first
        // March grid would ask for; no request may contain it after the second settle.
        assertFalse(requests().toString(), requests().stream().anyMatch(line -> line.contains("2024-02-26")));
    }

    @Test
    public void monthRanking() throws Exception {
        reply("api/app/WorkReport/Get_TemplateIfRanking", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"templateCode\":\"5\",\"templateName\":\"日报\",\"rankingType\":\"1\"}]}");
        reply("api/app/WorkReport/Get_Month_Ranking", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"ranKing\":\"1\",\"realName\":\"赵六\",\"mobile\":\"U9\",\"totalPoints\":\"95\"}]}");
        click(openReports().viewBinding.txtReportStats);
        waitFor("the ranking", () -> shows("赵六") && shows("95"));
        // The ranking request is expected to use the key TemplateCode with a capital T and the
        // rankable template 5 from Get_TemplateIfRanking.
        assertTrue(request("Get_Month_Ranking").contains("\"TemplateCode\":\"5\""));
    }

    /** Back on the hub, a count reply without a module list clears the red dot. */
    @Test
    public void redDotClearsWhenNoCountsCome() throws Exception {
        reply("api/app/WorkReport/Get_Report_TemplateUser", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"templateCode\":\"5\",\"templateName\":\"日报\"}]}");
        // An appraiseCount of 2 for template 5 is what shows the red dot.
        reply("api/app/WorkReport/TemplateCode_Appraise", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"templateCode\":\"5\",\"appraiseCount\":\"2\"}]}");
        click(home(0).viewBinding.tvReportList);
        WorkReportFragment hub = waitForFragment(WorkReportFragment.class);
        waitFor("the red dot", () -> hub.viewBinding.txtRedDot.isShown());
        // The count reply is replaced while still on the hub, so the reload on coming back gets a
        // reply with no module list.
        reply("api/app/WorkReport/TemplateCode_Appraise", "{\"code\":200,\"msg\":\"ok\"}");
        click(hub.viewBinding.txtReportLook);
        waitForFragment(WorkReportLookFragment.class);
        activity.onBackPressed();
        // hub.isVisible() makes the wait hold only once the back press has shown the same hub
        // fragment again.
        waitFor("the red dot to go", () -> hub.isVisible() && !hub.viewBinding.txtRedDot.isShown());
    }
}
