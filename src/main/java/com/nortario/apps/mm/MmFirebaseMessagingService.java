/*
 * Turns incoming Firebase Cloud Messaging messages into a system notification that opens
 * MainActivity. onMessageReceived acts only when a message has both a non-empty data map and a
 * notification payload; it passes the notification's title and body and the data's question_id,
 * which may be null, to showNotification, which builds the launch intent, creates the channel when
 * needed and posts the notification.
 */
package com.nortario.apps.mm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MmFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Used as both the notification id and the PendingIntent request code, so each new
     * notification replaces the previous one and reuses its PendingIntent slot.
     */
    public static int notificationId = 2341; // constant id

    @Override
    public void onMessageReceived(RemoteMessage message) {
        if (message.getData().size() > 0 && message.getNotification() != null) {
            message.getData();
            String questionId = message.getData().get("question_id");
            // Create Notification
            showNotification(message.getNotification().getTitle(), message.getNotification().getBody(), questionId);
        }

    }

    /**
     * Method displays a notification.
     */
    public final void showNotification(String title, String body, String questionId) {
        String channelId = "chat";
        final NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Build a pending intent around this Intent
        Intent launchIntent = new Intent(this, MainActivity.class);

        launchIntent.putExtra("question_id", questionId);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so the
        // latest question_id wins; FLAG_ONE_SHOT lets it fire once, and FLAG_IMMUTABLE sets the
        // mutability that API 31 and later require.
        PendingIntent pi = PendingIntent.getActivity(this,
                notificationId, launchIntent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Prepare to set/create the notification
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setContentText(body)
                        .setSmallIcon(R.drawable.ic_launcher)
                        .setContentTitle(title)
                        .setAutoCancel(true)
                        .setContentIntent(pi);
        // Channels exist only on API 26 and later; creating one with an id that already exists
        // does not add a second, so this can run for every notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    "Chat", NotificationManager.IMPORTANCE_DEFAULT);
            mNotificationManager.createNotificationChannel(channel);
        }

        mNotificationManager.notify(notificationId, mBuilder.build());
    }

}
