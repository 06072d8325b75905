/*
 * Base class for the home tests. home() registers the dashboard replies, stores a login, launches
 * the app and returns the home screen once it is shown. back() delivers the back key through the
 * activity. clearSettings() removes the system properties that tests set. Tests that need extra
 * replies register them before calling home(), or before the click that loads them.
 */
package com.lanvanex.serve.home;

import android.view.KeyEvent;

import com.lanvanex.serve.AppTest;
import com.lanvanex.serve.fragment.home.HomeFragment;

import org.junit.After;

/** Starts the app on a stored login with the home data of these tests. */
public abstract class HomeAppTest extends AppTest {
    /**
     * The opening of a success reply; callers append their payload and the closing brace.
     */
    static final String OK = "{\"code\":200,\"msg\":\"ok\",";

    protected HomeFragment home() throws Exception {
        // One reply drives every dashboard counter: messages, photos, work orders, work hours and
        // project statistics.
        reply("api/app/ServeApp/GetHome", OK + "\"response\":{\"messageCount\":{\"readCount\":3,\"unreadCount\":1},"
                + "\"userPhoto\":{\"totalCount\":\"12\",\"nowMonthCount\":\"6\",\"nowDayCount\":\"1\",\"theadCount\":\"7\",\"totalTheadCount\":\"9\",\"goodCount\":\"0\"},"
                + "\"userWorkOrder\":{\"nowUnfinishedCount\":3,\"nowMonthCount\":4,\"totalCount\":20},"
                + "\"userWorkHours\":{\"nowMonthCount\":36,\"totalCount\":420,\"nowDayCount\":8},"
                + "\"prjStatistics\":{\"prjCount\":10,\"deliveryCount\":2,\"completionCoun\":3,\"invoiceCount\":5}}}");
        // approvingCount 1 is the count the approval dot is checked against.
        reply("api/app/ExsApply/GetCount", OK + "\"response\":{\"approvingCount\":1}}");
        storeLogin(0);
        launch();
        return waitForFragment(HomeFragment.class);
    }

    /** The back key, as MainActivity.onKeyDown takes it. */
    protected void back() {
        // Only ACTION_DOWN is sent; idle() then runs whatever the key handling posted.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle();
    }

    @After
    public void clearSettings() {
        // Cleared after every test so that a value set by one test cannot reach the next.
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lng");
        System.clearProperty("stub.push.regid");
    }
}
