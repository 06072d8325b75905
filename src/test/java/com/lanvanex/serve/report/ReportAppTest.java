/*
 * Shared base for the report tests. home() answers the two home-screen paths with the sample JSON
 * files, stores a login at the given admin level, launches, and waits for HomeFragment. mine()
 * builds on home() to switch to the 我的 tab. settle() and inRow() let the tests wait out delayed UI
 * work and reach a control in the same list row as a visible text.
 */
package com.lanvanex.serve.report;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.lanvanex.serve.AppTest;
import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.home.HomeFragment;
import com.lanvanex.serve.fragment.home.MainFragment;
import com.lanvanex.serve.fragment.home.PersonalInfoFragment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

/** Starts from a stored login on the home tab, with the sample home replies of stubs/server/data. */
public abstract class ReportAppTest extends AppTest {

    /**
     * Each sample path maps to stubs/server/data/<path>.json, read as UTF-8 relative to the
     * working directory; a missing file makes Files.readAllBytes throw, so the test fails before
     * launch.
     */
    protected HomeFragment home(int isAdmin) throws Exception {
        for (String path : new String[]{"api/app/ExsApply/GetCount", "api/app/ServeApp/GetHome"}) {
            reply(path, new String(Files.readAllBytes(Paths.get("stubs/server/data", path + ".json")), "UTF-8"));
        }
        storeLogin(isAdmin);
        launch();
        return waitForFragment(HomeFragment.class);
    }

    /** The 我的 tab, picked on the bottom navigation. */
    protected PersonalInfoFragment mine(int isAdmin) throws Exception {
        home(isAdmin);
        find(MainFragment.class).viewBinding.bottomNavigationView.setSelectedItemId(R.id.navigation_mine);
        return waitForFragment(PersonalInfoFragment.class);
    }

    /** Lets the clock run a second, for delayed posts and page scrolls to finish. */
    protected void settle() {
        // Idling the paused main looper for one second advances Robolectric's clock by that much
        // and runs, in order, every task posted for that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The view with the id in the same row as the text (the nearest parent holding one). */
    protected View inRow(String text, int id) {
        waitFor("\"" + text + "\"", () -> findText(text) != null);
        View view = findText(text);
        while (view.findViewById(id) == null) view = (View) view.getParent();
        return view.findViewById(id);
    }
}
