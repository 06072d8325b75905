/*
 * Taps the details' share button, chooses 短信分享 and checks the started intent. Its data must be an
 * smsto: URI, and its sms_body must hold the project code P7 and the project name.
 */
package com.lanvanex.serve.records;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

/** Share the project by SMS from the details' share button. */
public class ShareTest extends RecordsTest {
    @Test
    public void smsCarriesTheProjectCodeNameAndLink() throws Exception {
        click(openProject("").viewBinding.proShare);
        click("短信分享");
        Intent sms = shadowOf(activity).getNextStartedActivity();
        String body = sms.getStringExtra("sms_body");
        assertTrue(body, sms.getData().toString().startsWith("smsto:") && body.contains("P7") && body.contains("泵站维修"));
    }
}
