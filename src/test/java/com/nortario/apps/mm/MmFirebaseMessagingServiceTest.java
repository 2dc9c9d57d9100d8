/*
 * Feeds hand-built RemoteMessage objects to a service set up by Robolectric and reads back what
 * the NotificationManager holds. The helper fills the notification title and body keys and adds
 * question_id only when one is given, so a message can be sent with and without that data.
 * Notifications are looked up by the service's static notification id.
 */
package com.nortario.apps.mm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push messages: a message becomes a notification that opens MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class MmFirebaseMessagingServiceTest {

    static RemoteMessage message(String title, String questionId) {
        // The gcm.n. keys are the notification fields RemoteMessage reads from its bundle, while
        // question_id is an ordinary data entry.
        Bundle bundle = new Bundle();
        bundle.putString("gcm.n.title", title);
        bundle.putString("gcm.n.body", "Your answer is ready");
        if (questionId != null)
            bundle.putString("question_id", questionId);
        return new RemoteMessage(bundle);
    }

    @Test
    public void messagePostsANotificationThatOpensMainActivity() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        MmFirebaseMessagingService service = Robolectric.setupService(MmFirebaseMessagingService.class);

        // without a data payload the message shows nothing
        service.onMessageReceived(message("Ignored", null));
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());

        service.onMessageReceived(message("Math Solver", "42"));
        // Exactly one notification after the second message, so the first one posted nothing.
        assertEquals(1, shadowOf(manager).size());
        Notification notification = shadowOf(manager).getNotification(MmFirebaseMessagingService.notificationId);
        assertEquals("chat", notification.getChannelId());
        assertEquals("Math Solver", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Your answer is ready", notification.extras.getString(Notification.EXTRA_TEXT));
        // The content intent's saved intent names MainActivity and carries the question id from
        // the message's data.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("42", open.getStringExtra("question_id"));
    }

    @Test
    public void aNewerMessageOpensItsOwnQuestion() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        MmFirebaseMessagingService service = Robolectric.setupService(MmFirebaseMessagingService.class);

        service.onMessageReceived(message("Math Solver", "42"));
        // Both messages post under the same id, so the manager keeps one notification, and its
        // intent must carry the later question.
        service.onMessageReceived(message("Math Solver", "43"));
        Notification notification = shadowOf(manager).getNotification(MmFirebaseMessagingService.notificationId);
        assertEquals("43", shadowOf(notification.contentIntent).getSavedIntent().getStringExtra("question_id"));
    }
}
