/*
 * Base for the home-tab tests. home() stores a login for 1 and launches the app, ok() builds
 * standard success replies, and row() turns shown text into a list row that can be clicked.
 */
package com.lanvanex.serve.equipment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvanex.serve.AppTest;
import com.lanvanex.serve.fragment.home.HomeFragment;

/** Starts the app with a stored login and opens the home tab, as a user who logged in before. */
public abstract class HomeTest extends AppTest {

    /**
     * For example, ok("data", "[]") gives {"code":200,"msg":"ok","data":[],"count":1}.
     */
    protected static String ok(String field, String json) {
        return "{\"code\":200,\"msg\":\"ok\",\"" + field + "\":" + json + ",\"count\":1}";
    }

    /** The list row (the RecyclerView's child) that shows the text. */
    protected View row(String text) {
        waitFor(text, () -> shows(text));
        // Where several views contain the text, the last one wins; the loop then climbs up to the
        // direct child of the RecyclerView.
        View view = shownViews().stream().filter(v -> v instanceof TextView && ((TextView) v).getText().toString().contains(text))
                .reduce((a, b) -> b).get();
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }

    protected HomeFragment home() throws Exception {
        storeLogin(1);
        launch();
        return waitForFragment(HomeFragment.class);
    }
}
