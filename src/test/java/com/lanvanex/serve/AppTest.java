/*
 * Base for Robolectric tests that launch the app from its launcher intent against a StubServer on
 * port 8765, fed by a per-test copy of the server data folder. Before each test the server starts
 * and User's static instance is cleared; after each test the activity is torn down and the server
 * is closed. The helpers pump the main looper: waitFor polls for up to ten seconds, and view
 * lookups walk every shown window, so texts, taps and fragments are found as a user would see
 * them. Tests write replies as files under the data folder and read back the request log kept
 * there.
 */
package com.lanvanex.serve;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvanex.serve.app.MainActivity;
import com.lanvanex.serve.model.User;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import stubs.server.StubServer;

/**
 * Runs the app as Android starts it (launcher intent to MainActivity) against the backend stand-in,
 * started in-process on 127.0.0.1:8765 with a copy of src/test/resources/server as its data folder.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Relative to the working directory; if the folder is missing, serverData() returns an empty
     * temporary folder.
     */
    private static final Path SERVER_DATA = Paths.get("src/test/resources/server");

    protected Path data;
    protected StubServer server;
    /**
     * Stays null until launch() runs, which is why stopServer() checks it.
     */
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startServer() throws Exception {
        data = serverData();
        // The port is fixed, and stopServer() closes the server after every test.
        server = StubServer.start(8765, data);
        // The app keeps its user in a static; a new test starts with a new process's state.
        setStatic(User.class, "mInstance", null);
    }

    /** The stand-in's data folder: a copy of src/test/resources/server, which a test may add replies to. */
    protected Path serverData() throws IOException {
        Path data = Files.createTempDirectory("stub-data");
        if (Files.isDirectory(SERVER_DATA)) {
            try (Stream<Path> files = Files.walk(SERVER_DATA)) {
                // Files.walk lists a directory before its contents, so each target folder exists
                // before files are copied into it.
                for (Path file : (Iterable<Path>) files::iterator) {
                    // Keeps the relative layout: src/test/resources/server/api/x.json becomes
                    // <data>/api/x.json.
                    Path target = data.resolve(SERVER_DATA.relativize(file).toString());
                    if (Files.isDirectory(file)) Files.createDirectories(target);
                    else Files.copy(file, target);
                }
            }
        }
        return data;
    }

    @After
    public void stopServer() {
        // Takes the activity through pause, stop and destroy before the server goes away.
        if (controller != null) controller.pause().stop().destroy();
        server.close();
    }

    protected static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        // The receiver is null because the field is static.
        field.set(null, value);
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** A login stored by an earlier session, as User keeps it. */
    protected void storeLogin(int isAdmin) {
        // commit() writes synchronously, so the login is stored before launch() reads it; isAdmin
        // is the only value a caller chooses.
        context().getSharedPreferences("user_shared_preferences", Context.MODE_PRIVATE).edit()
                .putString("token", "Bearer test-token").putString("realName", "张工")
                .putString("phoneNumber", "13800000000").putString("userID", "u1").putString("userAuto", "1")
                .putInt("isAdmin", isAdmin)
                .putString("thisCopy", "[{\"corp_Name\":\"测试公司\",\"is_Current\":1}]")
                .putString("currentCompany", "测试公司").commit();
    }

    /** Puts the whole reply body the stand-in gives for a path. */
    protected void reply(String path, String json) throws IOException {
        // A reply lives at its path plus .json; for example, api/app/Food/Fo_Detail becomes
        // <data>/api/app/Food/Fo_Detail.json, and writing again replaces the earlier reply.
        Path file = data.resolve(path + ".json");
        Files.createDirectories(file.getParent());
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    protected MainActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(context(), MainActivity.class.getName());
        // setup() takes the activity through create, start, resume and visible.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        activity = controller.get();
        idle();
        return activity;
    }

    protected void idle() {
        // Runs only the main-looper tasks already due; it neither advances the clock nor waits for
        // other threads.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (network replies arrive on other threads). */
    protected void waitFor(String what, BooleanSupplier condition) {
        // Uses a ten-second wall-clock deadline, polled every 20 ms, because replies come from
        // other threads while the main looper stays paused between idles.
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // The failure message lists the shown texts, so it shows where the app stopped.
        fail("timed out waiting for " + what + "; screen shows " + texts());
    }

    protected List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal global = WindowManagerGlobal.getInstance();
        for (String name : global.getViewRootNames()) {
            View root = global.getRootView(name);
            // Only non-null roots that are shown are kept, so hidden or dismissed windows drop
            // out.
            if (root != null && root.isShown()) roots.add(root);
        }
        return roots;
    }

    /**
     * Walks depth first, parent before children; a hidden view prunes its whole subtree, while a
     * view not yet laid out counts even at zero size.
     */
    private static void collect(View view, List<View> out) {
        // A laid-out view of no width or height shows nothing (a word whose button is gone).
        if (!view.isShown() || view.isLaidOut() && (view.getWidth() == 0 || view.getHeight() == 0)) return;
        out.add(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    protected List<View> shownViews() {
        List<View> views = new ArrayList<>();
        for (View root : roots()) collect(root, views);
        return views;
    }

    /** The visible texts of every window, top-most window last. */
    protected List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (View view : shownViews()) {
            if (view instanceof TextView) {
                CharSequence text = ((TextView) view).getText();
                // Empty texts are dropped, so blank labels and empty inputs add nothing.
                if (text != null && text.length() > 0) texts.add(text.toString());
            }
        }
        return texts;
    }

    protected boolean shows(String text) {
        // Uses a substring match, unlike findText, which needs the whole text to be equal.
        for (String shown : texts()) if (shown.contains(text)) return true;
        return false;
    }

    protected TextView findText(String text) {
        List<View> views = shownViews();
        // Reversed so that when a word shows twice, the view from the last-listed, top-most window
        // wins.
        Collections.reverse(views);
        for (View view : views) {
            if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return (TextView) view;
        }
        return null;
    }

    /**
     * Taps a shown word: the control it names (a word over an image button), the word's view, or the
     * nearest clickable view holding it (a row, a tab).
     */
    protected void click(String text) {
        // Waits until the word shows, then looks it up again, because the lambda's result is not
        // kept.
        waitFor("\"" + text + "\"", () -> findText(text) != null);
        View word = findText(text);
        // If the word labels another view, that view is looked up under the word's parent; the
        // loop below then climbs to the nearest clickable ancestor.
        View view = word.getLabelFor() == View.NO_ID ? word : ((View) word.getParent()).findViewById(word.getLabelFor());
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        // When no ancestor is clickable, the climb ends at the root and the word itself is tapped.
        click(view.isClickable() ? view : word);
    }

    /** Drags the list up with a finger, again and again, until it shows its end, as a user scrolls on. */
    protected void scrollToEnd(View list) {
        for (int n = 0; n < 30; n++) {
            long t = SystemClock.uptimeMillis();
            // The finger starts at mid-width and 80% of the height and moves 6% per step; for a
            // 1000 px list it goes from y 800 to y 200 in ten moves.
            float x = list.getWidth() / 2f, y = list.getHeight() * 0.8f, dy = list.getHeight() * 0.06f;
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int i = 1; i <= 10; i++) {
                list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * dy, 0));
            }
            // The lift comes at 2000 ms, long after the last move at 100 ms.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - 10 * dy, 0));
            idle();
            // Stops once the list can't scroll further down, or after 30 drags.
            if (!list.canScrollVertically(1)) return;
        }
    }

    /** Taps the view as a user would: it fails when the view isn't shown or has no width or height. */
    protected void click(View view) {
        // Fails the test rather than clicking a view a user could not reach.
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            fail("can't tap " + name(view) + ": shown " + view.isShown() + ", " + view.getWidth() + "x" + view.getHeight());
        }
        view.performClick();
        idle();
    }

    private static String name(View view) {
        try {
            // Gets the resource name for the failure message; a view with no known id throws here,
            // and its toString is used instead.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return view.toString();
        }
    }

    protected void type(EditText editText, String text) {
        editText.setText(text);
        // Idles afterwards so any work the change posts to the main looper runs.
        idle();
    }

    protected <F extends Fragment> F waitForFragment(Class<F> type) {
        waitFor(type.getSimpleName(), () -> find(type) != null);
        // Looked up again after the wait; the result is the first visible match in a depth-first
        // search of the fragment managers.
        return find(type);
    }

    protected <F extends Fragment> F find(Class<F> type) {
        return find(activity.getSupportFragmentManager().getFragments(), type);
    }

    private static <F extends Fragment> F find(List<Fragment> fragments, Class<F> type) {
        for (Fragment fragment : fragments) {
            // A matching fragment that is not visible is skipped, but its child fragments are
            // still searched as long as it is added.
            if (type.isInstance(fragment) && fragment.isVisible()) return type.cast(fragment);
            if (fragment.isAdded()) {
                F child = find(fragment.getChildFragmentManager().getFragments(), type);
                if (child != null) return child;
            }
        }
        return null;
    }

    /** The requests the stand-in has logged so far. */
    protected List<String> requests() {
        try {
            Path log = data.resolve("requests.log");
            // A missing log means no request has been made yet, so the result is an empty list
            // rather than an error.
            return Files.exists(log) ? Files.readAllLines(log, StandardCharsets.UTF_8) : new ArrayList<>();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits for the request to a path and returns its log line. */
    protected String request(String path) {
        waitFor("a request to " + path, () -> requests().stream().anyMatch(line -> line.contains(path)));
        // Returns the last matching line, so a repeated request yields its newest body.
        return requests().stream().filter(line -> line.contains(path)).reduce((a, b) -> b).get();
    }
}
