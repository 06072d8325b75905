/*
 * Checks the privacy prompt shown at launch. It covers the prompt's two links, opening the
 * agreement PDF served from the data folder, returning to the prompt with back, and refusing
 * twice, which closes the app.
 */
package com.lanvanex.serve.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.lanvanex.serve.R;
import com.lanvanex.serve.fragment.PdFReadFragment;
import com.lanvanex.serve.fragment.login.LoginFragment;

import org.junit.Test;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

public class PrivacyTest extends LoginAreaTest {

    @Test
    public void readAgreementFromPromptThenRefuseClosesApp() throws Exception {
        Path pdf = data.resolve("doc/ePumping服务用户协议.pdf");
        Files.createDirectories(pdf.getParent());
        // A minimal PDF with two page objects, written as ISO-8859-1 so each character is one
        // byte. The reader should count two pages and show 1/2.
        Files.write(pdf, "%PDF-1.4\n1 0 obj <</Type /Page>> endobj\n2 0 obj <</Type /Page>> endobj\n%%EOF".getBytes(StandardCharsets.ISO_8859_1));
        launch();
        String prompt = activity.getString(R.string.warm_prompt_content);
        waitFor("the privacy prompt", () -> findText(prompt) != null);
        TextView content = findText(prompt);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The links are checked in text order, the agreement before the policy.
        assertEquals(2, links.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        // The link covering offset 46 of the prompt text is invoked directly through its onClick.
        text.getSpans(46, 47, ClickableSpan.class)[0].onClick(content);
        PdFReadFragment reader = waitForFragment(PdFReadFragment.class);
        waitFor("the page count", () -> "1/2".equals(reader.viewBinding.txtPageNum.getText().toString()));
        assertTrue(request("/doc/").startsWith("GET"));

        // Back from the reader returns to the login screen, where the prompt is expected again.
        activity.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
        idle();
        waitForFragment(LoginFragment.class);
        // Advancing the main looper by 400 ms lets delayed work run before the prompt is looked
        // for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        waitFor("the prompt again", () -> findText(prompt) != null);
        click("不同意");
        // Refusing takes two steps, 不同意 and then the not_yet choice; only after both is the
        // activity finishing.
        click(activity.getString(R.string.not_yet));
        assertTrue(activity.isFinishing());
    }
}
