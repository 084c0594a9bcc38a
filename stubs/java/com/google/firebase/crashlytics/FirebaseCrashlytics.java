// Stand-in for Firebase Crashlytics: served, but the real SDK needs a FirebaseApp set up from google-services and the
// AAR manifests merged, which this build has not; only the members this app calls, reporting nothing.
package com.google.firebase.crashlytics;

public class FirebaseCrashlytics {

    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void log(String message) {
    }

    public void recordException(Throwable throwable) {
    }
}
