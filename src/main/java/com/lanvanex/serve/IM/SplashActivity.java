/*
 * A trampoline with no layout: onCreate only launches MainActivity and then finishes itself at
 * once.
 */
package com.lanvanex.serve.IM;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanvanex.serve.app.MainActivity;

/**
 * Started when an activity is recreated after the system killed the process: it starts
 * MainActivity afresh in a cleared task, so the app goes through its normal start again.
 */
public class SplashActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK together with CLEAR_TASK removes every activity left in the old task, so Back
        // from MainActivity cannot return to stale screens.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
