// Stand-in for Firebase Cloud Messaging: served, but the real SDK needs a FirebaseApp set up from google-services and
// the AAR manifests merged, which this build has not; only the members this app calls. A plain Service: no push
// arrives; a started intent with the action NEW_TOKEN hands its "token" to onNewToken, as the SDK delivers a new
// registration token, and onMessageReceived runs only when the app's code or a test calls it.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_NEW_TOKEN.equals(intent.getAction())) {
            onNewToken(intent.getStringExtra("token"));
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
