/*
 * Exercises the statistics screens reached from the home and 我的 tabs. These are the company
 * figures from Corp_Count, the photo totals, the shared-profit list, detail and billing, and my
 * monthly figures, with a month picked in a wheel dialog. The weekly and monthly exam rankings are
 * covered too. Replies for a later screen are set before the back press or click that leads there,
 * and the fragments are kept so their bindings can be read. The last test recreates the activity
 * on the exam screen and only checks that 首页 shows again.
 */
package com.lanvanex.serve.report;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.statistics.CompanyPhotoStatsFragment;
import com.lanvanex.serve.fragment.statistics.CompanyStatsFragment;
import com.lanvanex.serve.fragment.statistics.ExamScoreFragment;
import com.lanvanex.serve.fragment.statistics.ExamStatsFragment;
import com.lanvanex.serve.fragment.statistics.MineStatsFragment;
import com.lanvanex.serve.fragment.statistics.ShareProfitsBillingDetailsFragment;
import com.lanvanex.serve.fragment.statistics.ShareProfitsDetailsFragment;
import com.lanvanex.serve.fragment.statistics.ShareProfitsStatsFragment;
import com.lanvanex.baselib.widget.wheelView.WheelView;
import com.lanvanex.serve.R;

import android.view.View;

import org.junit.Test;

public class StatsTest extends ReportAppTest {

    @Test
    public void companyStatsAndPhotoTotals() throws Exception {
        reply("api/app/ServeApp/Corp_Count", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"prjCount\":37,\"isIssue\":0,\"totalCount\":412,\"dockMonthCount\":9}}");
        reply("api/app/ServeApp/PhotoDetailNew", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"realName\":\"赵六\",\"photoCount\":12,\"beTramplePhotoCount\":2},"
                + "{\"realName\":\"钱七\",\"photoCount\":30,\"beTramplePhotoCount\":5}]}");
        click(home(0).viewBinding.txtStats);
        CompanyStatsFragment stats = waitForFragment(CompanyStatsFragment.class);
        waitFor("the company figures", () -> "37".equals(stats.viewBinding.txtPrjCount.getText().toString()));
        // 412 is totalCount, and 未核算 is expected for isIssue 0; the my-figures reply below uses
        // isIssue 1.
        assertTrue(shows("412") && shows("未核算"));
        assertTrue(request("Corp_Count").contains("beginTime"));
        click(stats.viewBinding.photoStatsLayout);
        CompanyPhotoStatsFragment photos = waitForFragment(CompanyPhotoStatsFragment.class);
        // The photo totals add up the rows: photoCount 12 + 30 = 42, and on the next line
        // beTramplePhotoCount 2 + 5 = 7.
        waitFor("the photo totals", () -> "42".equals(photos.viewBinding.txtPhotoCount.getText().toString()));
        assertTrue(shows("钱七") && "7".equals(photos.viewBinding.txtBeTramplePhoto.getText().toString()));

        reply("api/app/ServeApp/MoneySharing_List", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"psnName\":\"孙八\",\"userAuto\":\"8\",\"hoursWage\":\"300\",\"awardPhoto\":\"20\",\"sharingProfits\":\"1000\"}]}");
        reply("api/app/ServeApp/MoneySharing_Detail", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"userAuto\":\"8\",\"department\":\"施工部\"}}");
        activity.onBackPressed();
        click(stats.viewBinding.shareProfitsLayout);
        waitForFragment(ShareProfitsStatsFragment.class);
        click("孙八");
        waitForFragment(ShareProfitsDetailsFragment.class);
        // The detail request is expected to spell the key UserAuto with a capital U, although the
        // replies use userAuto.
        assertTrue(request("MoneySharing_Detail").contains("\"UserAuto\":\"8\""));
        // The heading joins psnName from the list with userAuto and department from the detail,
        // separated by space, bar, space.
        waitFor("the details", () -> shows("孙八 | 8 | 施工部"));
    }

    @Test
    public void myPerformanceForAPickedMonth() throws Exception {
        reply("api/app/ServeApp/My_Count", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"isIssue\":1,\"sharingProfits\":\"1288.5\",\"cumulativePhoto\":64,\"myEvaluation\":17}}");
        click(mine(0).viewBinding.layDataStatistics);
        MineStatsFragment stats = waitForFragment(MineStatsFragment.class);
        waitFor("my figures", () -> shows("1288.5") && "17".equals(stats.viewBinding.txtMyEvaluation.getText().toString()));
        click(activity.viewBinding.txtRight);
        View dialog = null;
        // The dialog is the root view of the last WheelView shown; if none is shown, dialog stays
        // null and the next line throws.
        for (View view : shownViews()) if (view instanceof WheelView) dialog = view.getRootView();
        WheelView month = dialog.findViewById(R.id.monthWheelView);
        // Index 8 counts from zero, so it picks the ninth month, September, which the request and
        // the title must then show as 09.
        month.setSelectedIndex(8);
        click(dialog.findViewById(R.id.txtConfirm));
        waitFor("the September request", () -> requests().stream().anyMatch(line -> line.contains("My_Count") && line.contains("/09")));
        assertTrue(activity.viewBinding.txtRight.getText().toString().contains("09"));
    }

    @Test
    public void weeklyExamScoresBySkill() throws Exception {
        reply("api/app/ServeApp/ExamSession", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"exam_Code\":\"E12\",\"examName\":\"第12周考试\"}]}");
        reply("api/app/ServeApp/ExamWeek_List", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"ordinaries\":[{\"ranking\":\"1\",\"psnName\":\"赵六\"}],"
                + "\"specialties\":[{\"ranking\":\"1\",\"psnName\":\"钱七\"}]}}");
        click(home(0).viewBinding.txtStats);
        click(waitForFragment(CompanyStatsFragment.class).viewBinding.examStatsLayout);
        click("第12周考试");
        ExamScoreFragment score = waitForFragment(ExamScoreFragment.class);
        assertTrue(request("ExamWeek_List").contains("E12"));
        waitFor("the general ranking", () -> shows("赵六"));
        click(score.viewBinding.rdoSpecializedSkill);
        // The specialized-skill tab swaps in the specialties list, so 赵六 from ordinaries must be
        // gone and 钱七 shown.
        assertTrue(shows("钱七") && !shows("赵六"));

        // ExamMonth_List is set before going back to ExamStatsFragment, where rdoRankType002 is
        // expected to switch to the monthly ranking.
        reply("api/app/ServeApp/ExamMonth_List", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"ordinaries\":[{\"ranking\":\"1\",\"psnName\":\"孙八\"}],\"specialties\":[]}}");
        activity.onBackPressed();
        click(waitForFragment(ExamStatsFragment.class).viewBinding.rdoRankType002);
        waitFor("the monthly ranking", () -> shows("孙八"));
    }

    @Test
    public void sharedProfitAmountsShowToTheCent() throws Exception {
        reply("api/app/ServeApp/MoneySharing_List", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"psnName\":\"孙八\",\"userAuto\":\"8\",\"hoursWage\":\"300\",\"awardPhoto\":\"20\",\"sharingProfits\":\"1234567.89\"}]}");
        reply("api/app/ServeApp/MoneySharing_Detail", "{\"code\":200,\"msg\":\"ok\",\"response\":{\"userAuto\":\"8\",\"department\":\"施工部\"}}");
        reply("api/app/ServeApp/ChcekDetail_Detail", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"prjCode\":\"P-9\",\"prjProfit\":2345678.91}]}");
        click(home(0).viewBinding.txtStats);
        CompanyStatsFragment stats = waitForFragment(CompanyStatsFragment.class);
        click(stats.viewBinding.shareProfitsLayout);
        waitForFragment(ShareProfitsStatsFragment.class);
        // The sharingProfits string 1234567.89 is expected with thousands separators and both
        // decimals kept, as 1,234,567.89.
        waitFor("the month's total", () -> shows("1,234,567.89"));
        click("孙八");
        ShareProfitsDetailsFragment details = waitForFragment(ShareProfitsDetailsFragment.class);
        // The detail shows the same list amount after ￥ and a space; 2,345,678.91 below is
        // formatted the same way from the numeric prjProfit of ChcekDetail_Detail.
        waitFor("the details", () -> shows("孙八 | 8 | 施工部") && shows("￥ 1,234,567.89"));
        click(details.viewBinding.layoutBilling);
        waitForFragment(ShareProfitsBillingDetailsFragment.class);
        waitFor("the project's profit", () -> shows("P-9") && shows("2,345,678.91"));
    }

    /** A detail reply without a body keeps the figures of the list item. */
    @Test
    public void sharedProfitDetailsWithoutABody() throws Exception {
        reply("api/app/ServeApp/MoneySharing_List", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"psnName\":\"孙八\",\"userAuto\":\"8\",\"hoursWage\":\"300\",\"awardPhoto\":\"20\",\"sharingProfits\":\"1000\"}]}");
        reply("api/app/ServeApp/MoneySharing_Detail", "{\"code\":200,\"msg\":\"ok\"}");
        click(home(0).viewBinding.txtStats);
        click(waitForFragment(CompanyStatsFragment.class).viewBinding.shareProfitsLayout);
        waitForFragment(ShareProfitsStatsFragment.class);
        click("孙八");
        ShareProfitsDetailsFragment details = waitForFragment(ShareProfitsDetailsFragment.class);
        // The wait is for the detail reply to be stored, not for its body: the reply has code 200
        // but no response field.
        waitFor("the detail reply", () -> details.viewModel.mGetStaffProfitDetailResponse.getValue() != null);
        // Both amounts come from the list item and show two decimals: sharingProfits 1000 as
        // 1,000.00 and hoursWage 300 as 300.00.
        assertTrue(shows("￥ 1,000.00") && shows("￥ 300.00"));
    }

    /** Turning the phone on the exam scores rebuilds its weekly and monthly parts; the app comes back. */
    @Test
    public void turningThePhoneOnExamScores() throws Exception {
        reply("api/app/ServeApp/ExamSession", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"exam_Code\":\"E12\",\"examName\":\"第12周考试\"}]}");
        click(home(0).viewBinding.txtStats);
        click(waitForFragment(CompanyStatsFragment.class).viewBinding.examStatsLayout);
        waitFor("the sessions", () -> shows("第12周考试"));
        controller.recreate();
        // recreate() replaces the activity, so activity is pointed at the new instance from
        // controller.get() before any later lookup.
        activity = controller.get();
        waitFor("the app after turning", () -> shows("首页"));
    }
}
