/*
 * Wraps a Context so that notifications can be posted on a single app channel. On API 26 and later
 * the constructor registers that channel. getOreoNotification returns a builder tied to the same
 * channel id. The caller still has to build it and post it through getManager().
 */
package com.ixromex.learn.englishin.urdu;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.RequiresApi;

public class OreoNotification extends ContextWrapper {

    /**
     * Android keys a channel's user-facing settings by its id, so a different id creates a
     * separate channel.
     */
    private static final String CHANNEL_ID = "com.mydream.naatringtones";
    private static final String CHANNEL_NAME = "islamic";

    private NotificationManager notificationManager;

    public OreoNotification(Context base) {
        super(base);

        // NotificationChannel exists only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            createChannel();

    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createChannel() {
        // Default importance with vibration on and lights off; lock-screen content is hidden while
        // the device is locked.
        NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);

        notificationChannel.enableLights(false);
        notificationChannel.enableVibration(true);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);

        getManager().createNotificationChannel(notificationChannel);
    }

    /**
     * Looks up the system service on first use and reuses the cached manager afterwards.
     */
    public NotificationManager getManager() {
        if (notificationManager == null)
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        return notificationManager;
    }

    /**
     * The two-argument Notification.Builder constructor requires API 26, so call this only on
     * those versions. Auto-cancel removes the notification when it is tapped.
     */
    public Notification.Builder getOreoNotification(String title, String body, PendingIntent contentIntent, Uri soundUri) {
        return new Notification.Builder(getApplicationContext(), CHANNEL_ID)
                .setContentIntent(contentIntent)
                .setContentTitle(title)
                .setContentText(body)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setSound(soundUri)
                .setAutoCancel(true);
    }
}
