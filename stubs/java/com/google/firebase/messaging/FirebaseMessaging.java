// Stand-in for Firebase Cloud Messaging: served, but the real SDK needs a FirebaseApp set up from google-services and
// the AAR manifests merged, which this build has not; only the members this app calls. No push arrives.
package com.google.firebase.messaging;

public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public void subscribeToTopic(String topic) {
    }
}
