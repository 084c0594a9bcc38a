// Stand-in for Firebase Analytics: served, but the real SDK needs a FirebaseApp set up from google-services and the
// AAR manifests merged, which this build has not; only the members this app calls, logging nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

public final class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
    }
}
