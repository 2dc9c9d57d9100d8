// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (firebase-messaging is not served
// and there is no Firebase project here). Only the members the app uses, under the real API names.
// A message arrives as an Intent with action com.google.firebase.MESSAGING_EVENT whose extras hold
// the message (data keys, plus gcm.n.title / gcm.n.body for the notification part), e.g.
// adb shell am startservice -a com.google.firebase.MESSAGING_EVENT -e gcm.n.title T -e gcm.n.body B
//     -e question_id 1 com.nortario.apps.mm/.MmFirebaseMessagingService
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }
}
