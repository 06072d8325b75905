/*
 * Base for the home-tab tests: home() writes an empty GetHome reply, stores a non-admin login and
 * launches, and findEdit finds an input by its hint.
 */
package com.lanvanex.serve.dining;

import android.view.View;
import android.widget.EditText;

import com.lanvanex.serve.AppTest;
import com.lanvanex.serve.fragment.home.HomeFragment;

import org.junit.After;

/** Starts the app on a stored login at the home tab, for the dining, scan, photo, kanban and camera jobs. */
public abstract class DiningAppTest extends AppTest {
    /**
     * Opens a reply body; callers append the response or data field and the closing brace.
     */
    static final String OK = "{\"code\":200,\"msg\":\"ok\",";

    protected HomeFragment home() throws Exception {
        reply("api/app/ServeApp/GetHome", OK + "\"response\":{\"messageCount\":{},\"userPhoto\":{},\"userWorkOrder\":{},"
                + "\"userWorkHours\":{},\"prjStatistics\":{}}}");
        storeLogin(0);
        launch();
        return waitForFragment(HomeFragment.class);
    }

    /** The shown input with the hint, top-most window first. */
    protected EditText findEdit(String hint) {
        EditText found = null;
        for (View view : shownViews()) {
            // Each later match replaces the earlier one, so the view returned is the last one in
            // shownViews() order.
            if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) found = (EditText) view;
        }
        return found;
    }

    @After
    public void clearSettings() {
        // Clears the stub.* properties a test may set, so they don't carry into the next test.
        for (String key : new String[]{"stub.location.lat", "stub.location.lng", "stub.camera.photo", "stub.lecheng.data"}) {
            System.clearProperty(key);
        }
    }
}
