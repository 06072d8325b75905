/*
 * Launches with no stored login and expects the login title and the reminder, with isInitSDK false
 * until 同意 is tapped, after which it turns true and the button is gone.
 */
package com.lanvanex.serve;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.fragment.login.LoginFragment;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void startWithoutLoginShowsLoginAndPrivacyReminder() {
        launch();
        waitForFragment(LoginFragment.class);
        assertEquals("登录", activity.viewBinding.txtTitle.getText().toString());
        // Checks only that the first 10 characters of the reminder string resource appear inside
        // some shown text.
        assertTrue(shows(activity.getString(R.string.warm_prompt_content).substring(0, 10)));
        assertFalse(LanvanexApp.getInstance().isInitSDK);

        click("同意");
        assertTrue(LanvanexApp.getInstance().isInitSDK);
        assertNull(findText("同意"));
    }
}
