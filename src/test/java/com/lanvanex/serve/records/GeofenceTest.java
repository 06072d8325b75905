/*
 * Sets project 7's clock-in place. The stub.location system properties supply coordinates and an
 * address, and the place chooser activity shows and returns them. The fragment then sends them
 * with a typed radius to ProjectLocation/Add.
 */
package com.lanvanex.serve.records;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanvanex.serve.app.placechoose.MapPlaceChooseActivity;
import com.lanvanex.serve.fragment.project.SetPrjGPSFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The clock-in geofence: the place comes from the location stand-in's settings, picked on the place chooser. */
public class GeofenceTest extends RecordsTest {
    /**
     * System properties live for the whole JVM, so they are cleared after each test to keep them
     * out of later ones.
     */
    @After
    public void clearLocation() {
        System.clearProperty("stub.location.lat");
        System.clearProperty("stub.location.lng");
        System.clearProperty("stub.location.addr");
    }

    @Test
    public void pickedPlaceAndRadiusAreSent() throws Exception {
        System.setProperty("stub.location.lat", "31.2304");
        System.setProperty("stub.location.lng", "121.4737");
        System.setProperty("stub.location.addr", "上海市黄浦区人民大道200号");
        click(openProject("").viewBinding.detail.setGPS);
        SetPrjGPSFragment gps = waitForFragment(SetPrjGPSFragment.class);
        click(gps.viewBinding.getGPSBUT);

        // Robolectric only records the chooser's start. The test therefore builds
        // MapPlaceChooseActivity itself from that intent, confirms the place, and hands the
        // chooser's result intent back to the first activity.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        ActivityController<MapPlaceChooseActivity> chooser = Robolectric.buildActivity(MapPlaceChooseActivity.class, started.intent).setup();
        waitFor("the located place", () -> shows("上海市黄浦区人民大道200号"));
        click(chooser.get().viewBinding.button11);
        Intent picked = shadowOf(chooser.get()).getResultIntent();
        // The chooser is torn down before its result is delivered, as if it had finished.
        chooser.pause().stop().destroy();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, picked);
        // Lets the delivered result be handled before the radius is typed.
        idle();

        type(gps.viewBinding.limitedR, "200");
        click(gps.viewBinding.sendGPS);
        String sent = request("/api/app/ProjectLocation/Add");
        // The body must hold the set latitude, the longitude, part of the address and the radius
        // 200.
        assertTrue(sent, sent.contains("31.2304") && sent.contains("121.4737") && sent.contains("人民大道200号") && sent.contains("200"));
    }
}
