/*
 * Covers the customer statistics reached from the home tab's stats and then popularizeLayout. Two
 * tests drive the year and month spinners and check the date range sent in GetDockStatisticsCorp;
 * one of them also follows the company drill-down in GetDockStatisticsCorpDetail. A third test
 * opens the referral ranking from the title bar's right button and checks its totals. It then
 * follows one inviter to the registrations list and another to the visits list.
 */
package com.lanvanex.serve.report;

import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.fragment.dockingc.CustStatsFragment;
import com.lanvanex.serve.fragment.statistics.CompanyStatsFragment;
import com.lanvanex.serve.fragment.statistics.CustomerReferralListFragment;
import com.lanvanex.serve.fragment.statistics.CustomerReferralLogFragment;
import com.lanvanex.serve.fragment.statistics.CustomerReferralStatsFragment;
import com.lanvanex.serve.R;

import org.junit.Test;

import java.util.Calendar;

public class CustStatsTest extends ReportAppTest {

    @Test
    public void certifiedCustomersByCompanyAndMonth() throws Exception {
        reply("api/app/EppCrmDocking/GetDockStatisticsCorp", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":["
                + "{\"cusCorp\":\"C1\",\"cusCorpName\":\"海港机械\",\"dockCount\":6,\"unDockCount\":2,\"activeCount\":4}]}");
        reply("api/app/EppCrmDocking/GetDockStatisticsCorpDetail", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":["
                + "{\"id\":31,\"cusCorp\":\"C1\",\"cusName\":\"孙工\",\"cusManagerName\":\"张工\",\"dockTime\":\"2024-03-05 10:00:00\",\"active\":3,\"activeTotal\":9}]}");
        click(home(0).viewBinding.txtStats);
        click(waitForFragment(CompanyStatsFragment.class).viewBinding.popularizeLayout);
        CustStatsFragment stats = waitForFragment(CustStatsFragment.class);
        waitFor("the companies", () -> shows("海港机械") && shows("6"));
        // Position 1 of the year spinner is expected to be the current year, so the expected dates
        // are built from this run's year rather than fixed.
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        // settle after each pick lets the layout and the delayed posts that carry the selection
        // through run before the next pick.
        stats.viewBinding.spinnerYear.setSelection(1);
        settle();
        // Month position 3 is March: the request is expected to span year-03-01 00:00:00 up to
        // year-04-01 00:00:00, the start of the following month.
        stats.viewBinding.spinnerMonth.setSelection(3);
        settle();
        waitFor("the March request", () -> request("GetDockStatisticsCorp").contains(year + "-03-01 00:00:00")
                && request("GetDockStatisticsCorp").contains(year + "-04-01 00:00:00"));
        click("海港机械");
        String sent = request("GetDockStatisticsCorpDetail");
        // The company detail must carry the clicked company's code C1 and the same March start, so
        // the chosen month stays in force for the drill-down.
        assertTrue(sent, sent.contains("\"cusCorp\":\"C1\"") && sent.contains(year + "-03-01"));
        // 认证人：张工 comes from cusManagerName, and 活跃度：3/9 joins active 3 and activeTotal 9.
        waitFor("the certified customers", () -> shows("孙工") && shows("认证人：张工") && shows("活跃度：3/9"));
    }

    @Test
    public void yearBackToAllReloadsEveryYear() throws Exception {
        reply("api/app/EppCrmDocking/GetDockStatisticsCorp", "{\"code\":200,\"msg\":\"ok\",\"count\":1,\"data\":["
                + "{\"cusCorp\":\"C1\",\"cusCorpName\":\"海港机械\",\"dockCount\":6,\"unDockCount\":2,\"activeCount\":4}]}");
        click(home(0).viewBinding.txtStats);
        click(waitForFragment(CompanyStatsFragment.class).viewBinding.popularizeLayout);
        CustStatsFragment stats = waitForFragment(CustStatsFragment.class);
        waitFor("the companies", () -> shows("海港机械"));
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        stats.viewBinding.spinnerYear.setSelection(1);
        settle();
        waitFor("the year's request", () -> request("GetDockStatisticsCorp").contains(year + "-01-01 00:00:00"));
        // Back at position 0, the all-years entry, the expected request has no dateBegin field at
        // all, whereas position 1 sent the year starting year-01-01 00:00:00.
        stats.viewBinding.spinnerYear.setSelection(0);
        settle();
        waitFor("the request for every year", () -> !request("GetDockStatisticsCorp").contains("dateBegin"));
    }

    @Test
    public void referralRankingAndRegistrations() throws Exception {
        reply("api/app/ServeApp/InviteDetail", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"inviterName\":\"赵六\",\"inviterNum\":3,\"loginNum\":1,\"inviterNumCount\":10,\"loginNumCount\":4},"
                + "{\"inviterName\":\"钱七\",\"inviterNum\":5,\"loginNum\":0,\"inviterNumCount\":7,\"loginNumCount\":2}]}");
        reply("api/app/ServeApp/RegInviteDetail", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"userName\":\"吴客户\",\"cusPhone\":\"13900000009\",\"orgName\":\"江南船厂\",\"regTime\":\"2024-03-02 08:00:00\"}]}");
        click(home(0).viewBinding.txtStats);
        click(waitForFragment(CompanyStatsFragment.class).viewBinding.popularizeLayout);
        waitForFragment(CustStatsFragment.class);
        click(activity.viewBinding.txtRight);
        CustomerReferralStatsFragment ranking = waitForFragment(CustomerReferralStatsFragment.class);
        // The totals add up the rows: inviterNum 3 + 5 = 8, and on the next line inviterNumCount
        // 10 + 7 = 17.
        waitFor("the totals", () -> "8".equals(ranking.viewBinding.txtInviterNum.getText().toString()));
        assertTrue("17".equals(ranking.viewBinding.txtInviterNumCount.getText().toString()) && shows("钱七"));
        // Clicking the 钱七 row's inviter count, not the name, opens the registrations list, whose
        // RegInviteDetail request must name that inviter.
        click(inRow("钱七", R.id.txtInviterNum));
        waitForFragment(CustomerReferralListFragment.class);
        assertTrue(request("RegInviteDetail").contains("钱七"));
        // The registration row joins userName and cusPhone with one space.
        waitFor("the registrations", () -> shows("吴客户 13900000009") && shows("江南船厂"));

        // The LoginInviteDetail reply is set before going back; the 赵六 row's login count then
        // opens the visits list for that inviter.
        reply("api/app/ServeApp/LoginInviteDetail", "{\"code\":200,\"msg\":\"ok\",\"response\":[{\"userName\":\"郑客户\",\"orgName\":\"海港机械\",\"loginNum\":6,\"loginDay\":\"2024-03-05\"}]}");
        activity.onBackPressed();
        click(inRow("赵六", R.id.txtLoginNum));
        waitForFragment(CustomerReferralLogFragment.class);
        assertTrue(request("LoginInviteDetail").contains("赵六"));
        waitFor("the visits", () -> shows("郑客户") && shows("2024-03-05"));
    }
}
