/*
 * A singleton holds one main-looper Handler and at most one pending show task. notify builds the
 * title and text at once and replaces any waiting task; cancelTimeout removes it; the task clears
 * its own reference before showing. show builds the notification from the application context,
 * creating the channel on Android O and later, and always posts under one id.
 */
package com.lanvanex.serve.IM.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.lanvanex.serve.R;
import com.lanvanex.serve.app.LanvanexApp;
import com.lanvanex.serve.app.MainActivity;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Posts a system notification for IM messages that arrive while the app is in the background.
 * A notification waits TIMEOUT ms, so a burst of messages gives one notification showing the
 * latest; cancelTimeout drops the waiting one when the app comes back to the foreground.
 */
public class MessageNotification {

    private static final String CHANNEL_ID = "im_message";
    private static final int NOTIFICATION_ID = 1;
    private static final long TIMEOUT = 1000;
    /**
     * Created lazily under the class lock by getInstance.
     */
    private static MessageNotification mInstance;

    /**
     * Bound to the main looper, so show always runs on the main thread whichever thread called
     * notify.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * The one delayed task still waiting, or null when none is queued; cancelTimeout relies on
     * this reference to remove it.
     */
    private Runnable mPending;

    public static synchronized MessageNotification getInstance() {
        if (mInstance == null) {
            mInstance = new MessageNotification();
        }
        return mInstance;
    }

    public void notify(V2TIMMessage msg) {
        if (msg == null) return;
        String title = msg.getSender();
        // Title and text are read now, so the delayed task shows this message even if later ones
        // arrive; a message without a text element gets the placeholder text.
        String text = msg.getTextElem() != null ? msg.getTextElem().getText() : "[新消息]";
        // Dropping the earlier task first is what merges a burst: messages at 0, 400 and 800 ms
        // leave one task, which shows the third message at 1800 ms.
        cancelTimeout();
        mPending = () -> {
            // Cleared before showing, so a cancelTimeout after the notification is up finds
            // nothing to remove.
            mPending = null;
            show(title, text);
        };
        mHandler.postDelayed(mPending, TIMEOUT);
    }

    public void cancelTimeout() {
        if (mPending != null) {
            mHandler.removeCallbacks(mPending);
            mPending = null;
        }
    }

    private void show(String title, String text) {
        Context context = LanvanexApp.getInstance();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Runs on every show; creating a channel that already exists with the same id is a
            // no-op on the platform.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        Intent intent = new Intent(context, MainActivity.class);
        // NEW_TASK is needed because the start comes from the application context; SINGLE_TOP
        // reuses MainActivity when it is already on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        builder.setSmallIcon(R.mipmap.logo_serve)
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        // The fixed id means each new notification replaces the one already shown instead of
        // stacking, and setAutoCancel removes it when tapped.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
