// Stand-in for Firebase Cloud Messaging: served, but the real SDK needs a FirebaseApp set up from google-services and
// the AAR manifests merged, which this build has not; only the members this app calls. A plain Service: no push
// arrives, so onNewToken and onMessageReceived run only when the app's code or a test calls them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
