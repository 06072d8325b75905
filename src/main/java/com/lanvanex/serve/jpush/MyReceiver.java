/*
 * Acts only on one action: it reads the message and optional extras, logs both, and toasts the
 * message through MainActivity's current instance.
 */
package com.lanvanex.serve.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lanvanex.baselib.utils.LogsUtils;
import com.lanvanex.serve.app.MainActivity;

/**
 * Receives the push messages MainActivity.registerMessageReceiver subscribes to
 * (MESSAGE_RECEIVED_ACTION, with the text under KEY_MESSAGE and extras under KEY_EXTRAS) and shows
 * them on the current screen.
 */
public class MyReceiver extends BroadcastReceiver {

    private static final String TAG = "MyReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Intents with any other action are ignored.
        if (!MainActivity.MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) return;
        String message = intent.getStringExtra(MainActivity.KEY_MESSAGE);
        String extras = intent.getStringExtra(MainActivity.KEY_EXTRAS);
        StringBuilder sb = new StringBuilder();
        sb.append("message : ").append(message);
        // Extras are added to the log line only when non-empty.
        if (!TextUtils.isEmpty(extras)) {
            sb.append("\nextras : ").append(extras);
        }
        LogsUtils.i(TAG, sb.toString());
        // When getInstance returns null the message is only logged.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().toast(message);
        }
    }
}
