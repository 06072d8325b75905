/*
 * Drives the app from system properties and asserts nothing: it starts the StubServer on the
 * chosen folder, launches, and optionally agrees, logs in and taps words. It then prints the shown
 * texts and saves a PNG that paints the activity's decor view first and every other shown window
 * on top, dimmed where a window asks for it.
 */
package com.lanvanex.serve;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.lanvanex.serve.databinding.FragmentLoginBinding;
import com.lanvanex.serve.fragment.login.LoginFragment;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;

/**
 * The app's start (README): the backend stand-in on the data folder -Dstart.data (default
 * stubs/server/data), then MainActivity through the launcher intent. With -Dstart.agree=true it agrees to
 * the privacy reminder; with -Dstart.phone and -Dstart.password it logs in with them; -Dstart.tap=我的,关于我们
 * then taps those visible words in turn. It prints the visible texts of the screen it reaches and writes
 * target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {

    @Override
    protected Path serverData() {
        return Paths.get(System.getProperty("start.data", "stubs/server/data")).toAbsolutePath();
    }

    @Test
    public void start() throws Exception {
        launch();
        String phone = System.getProperty("start.phone");
        // Giving a phone implies agreeing as well, because the reminder shows over the login
        // screen at start.
        if (Boolean.getBoolean("start.agree") || phone != null) click("同意");
        if (phone != null) {
            FragmentLoginBinding login = waitForFragment(LoginFragment.class).viewBinding;
            click(login.tvPswLogin);
            type(login.editRegisterTel, phone);
            type(login.LoginPassword, System.getProperty("start.password", ""));
            login.radia001.setChecked(true);
            click(login.tvLogin);
            waitFor("the login to leave", () -> find(LoginFragment.class) == null);
        }
        // An unset property splits to one empty word, so the loop settles once and taps nothing;
        // empty words from doubled commas are skipped the same way.
        for (String word : System.getProperty("start.tap", "").split(",")) {
            settle();
            if (!word.isEmpty()) click(word);
        }
        settle();
        System.out.println("=== screen texts ===");
        for (String text : texts()) System.out.println(text);
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // Paints the other shown windows over the activity in roots() order, skipping the decor
        // view because it is already drawn.
        for (View root : roots()) {
            if (root == screen) continue;
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                // Darkens everything painted so far by the window's dimAmount; for example, 0.6
                // gives alpha (int)(0.6 × 255) = 153.
                canvas.drawColor(Color.argb((int) (params.dimAmount * 255), 0, 0, 0));
            }
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            // Moves the canvas to the window's screen position so its own coordinates land in
            // place; save and restore undo the move before the next window.
            canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        Path png = Paths.get("target/start.png");
        Files.createDirectories(png.getParent());
        try (OutputStream out = new FileOutputStream(png.toFile())) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("=== screenshot: " + png.toAbsolutePath() + " ===");
    }

    /** Lets a second pass on the clock and the network, as a user waits for the screen to load. */
    private void settle() throws InterruptedException {
        // Ten rounds of a 100 ms real sleep plus 100 ms of looper clock give about one second of
        // each, so replies can arrive and delayed tasks can run.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
