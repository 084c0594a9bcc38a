// Stand-in for the Intercom Android SDK: served, but the real client() throws until Intercom.initialize() has run with
// the app's Intercom keys, which this app never does; only the members this app calls. It opens no messenger.
package io.intercom.android.sdk;

import java.util.Map;

public class Intercom {

    private static final Intercom client = new Intercom();

    public static Intercom client() {
        return client;
    }

    public void displayMessenger() {
    }

    public void displayMessageComposer(String initialMessage) {
    }

    public void logEvent(String name, Map<String, ?> metaData) {
    }
}
