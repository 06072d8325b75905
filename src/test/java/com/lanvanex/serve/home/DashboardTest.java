/*
 * Checks that the home dashboard shows the GetHome and GetCount replies set up by home(). It
 * covers the counters with their units, the approval dot, the unread marker on the message button,
 * the pie slice labels, and the push registration id sent to the server. Private fields of the
 * marker button and the chart are read by reflection.
 */
package com.lanvanex.serve.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.lanvanex.serve.fragment.home.HomeFragment;
import com.lanvanex.serve.utils.NotifyRadioButton;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DashboardTest extends HomeAppTest {

    /** Counters, pie, unread marker and approval dot from GetHome / GetCount; the push id is sent. */
    @Test
    public void dashboardShowsServerCounts() throws Exception {
        // Set before home() launches the app, so the start reads this registration id; HomeAppTest
        // clears it after the test.
        System.setProperty("stub.push.regid", "reg-42");
        HomeFragment home = home();
        // 420 is userWorkHours.totalCount, so once it shows, the GetHome reply has been applied to
        // the other counters too.
        waitFor("the counters", () -> shows("420 h"));
        assertEquals("12 张", home.viewBinding.tvAllPicNum.getText().toString());
        assertEquals("20 个", home.viewBinding.tvAllWONum.getText().toString());
        assertEquals("3 个", home.viewBinding.tvUnFinishWO.getText().toString());
        waitFor("the approval dot", () -> home.viewBinding.vDot.getVisibility() == View.VISIBLE);
        // mNotify is private, so reflection reads it; with unreadCount 1 in the reply it must be
        // true.
        Field notify = NotifyRadioButton.class.getDeclaredField("mNotify");
        notify.setAccessible(true);
        assertTrue((boolean) notify.get(home.viewBinding.txtMsg));
        assertTrue(request("/api/app/User/BindRegistrationID").contains("RegistrationID=reg-42"));
        PieChart pie = home.viewBinding.mViewPieChart;
        // mData is private in the chart, so reflection reads the data set behind the slices.
        Field data = PieChart.class.getDeclaredField("mData");
        data.setAccessible(true);
        List<String> slices = new ArrayList<>();
        for (PieEntry entry : ((PieData) data.get(pie)).getDataSet().getEntries()) slices.add(entry.getLabel());
        // Each label joins a name with its count from prjStatistics, 10, 2, 3 and 5, in this
        // order.
        assertEquals(Arrays.asList("累计项目10", "延期交付2", "完工未交付3", "已交付5"), slices);
    }
}
