/*
 * Checks the start after a stored login: SDK initialisation, the location given through system
 * properties, and the main tabs. It then takes the activity through a background and foreground
 * round trip and reads the IM results from the log.
 */
package com.lanvanex.serve.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.fragment.home.MainFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

public class StartTest extends HomeAppTest {

    /** The start after a stored login, then background and foreground. */
    @Test
    public void storedLoginStartsSdkLocationAndHome() throws Exception {
        // Set before home() launches the app, so the location read at start sees these values.
        System.setProperty("stub.location.lat", "31.23");
        System.setProperty("stub.location.lng", "121.47");
        home();
        assertTrue(LanvanexApp.getInstance().isInitSDK);
        waitFor("the location", () -> activity.getBDLocation() != null);
        // Compared as doubles within 1e-9.
        assertEquals(31.23, activity.getBDLocation().getLatitude(), 1e-9);
        assertEquals(121.47, activity.getBDLocation().getLongitude(), 1e-9);
        assertTrue(find(MainFragment.class) != null && shows("首页") && shows("工单") && shows("我的"));

        // Pauses and stops the activity through its controller, then restarts and resumes it.
        controller.pause().stop();
        controller.restart().start().resume();
        idle();
        // Keeps only messages whose tag starts with IM- at INFO level or above.
        List<String> im = ShadowLog.getLogs().stream().filter(l -> l.tag.startsWith("IM-") && l.type >= Log.INFO)
                .map(l -> l.msg).collect(Collectors.toList());
        // The background call must succeed, and the last foreground success must come after it in
        // the log.
        assertTrue(im.toString(), im.indexOf("doBackground success") >= 0
                && im.lastIndexOf("doForeground success") > im.indexOf("doBackground success"));
    }
}
