/*
 * Checks that building an OreoNotification registers its channel, and that a notification from its
 * builder is posted with the given texts, icon, intent and auto-cancel.
 */
package com.ixromex.learn.englishin.urdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OreoNotificationTest {

    @Test
    public void createsTheIslamicChannelAndPostsNotificationsBuiltForIt() {
        Context app = RuntimeEnvironment.getApplication();
        OreoNotification oreo = new OreoNotification(app);
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The constructor alone registers exactly one channel.
        assertEquals(1, manager.getNotificationChannels().size());
        NotificationChannel channel = manager.getNotificationChannels().get(0);
        assertEquals("islamic", channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, channel.getImportance());

        // FLAG_IMMUTABLE is given because recent Android versions reject a PendingIntent that has
        // no mutability flag.
        PendingIntent open = PendingIntent.getActivity(app, 0, new Intent(app, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // The id 7 is the key under which the posted notification is read back.
        oreo.getManager().notify(7, oreo.getOreoNotification("Title", "Body", open, null).build());

        Notification posted = shadowOf(manager).getNotification(7);
        assertEquals("Title", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Body", posted.extras.getString(Notification.EXTRA_TEXT));
        // The builder targets the channel created above, so the posted notification carries its
        // id.
        assertEquals(channel.getId(), posted.getChannelId());
        assertEquals(R.mipmap.ic_launcher, posted.getSmallIcon().getResId());
        assertSame(open, posted.contentIntent);
        // Auto-cancel makes a tap on the notification dismiss it.
        assertTrue((posted.flags & Notification.FLAG_AUTO_CANCEL) != 0);
    }
}
