/*
 * Logs named events through one process-wide instance. getInstance creates the EventLogger lazily
 * under a lock, so only one instance exists. Every getTracker call returns the same Tracker, which
 * writes each event as a debug log line.
 */
package app.util;

import android.content.Context;
import android.util.Log;

public class EventLogger {

    private static final String TAG = "EventLogger";

    private static EventLogger instance;

    private final Tracker tracker = new Tracker();

    private EventLogger() {
    }

    public static synchronized EventLogger getInstance() {
        if (instance == null) {
            instance = new EventLogger();
        }
        return instance;
    }

    public Tracker getTracker(Context context) {
        return tracker;
    }

    public static class Tracker {

        /**
         * Writes "event: " followed by the name at debug level under the "EventLogger" tag.
         */
        public void trackEvent(String eventName) {
            Log.d(TAG, "event: " + eventName);
        }
    }
}
