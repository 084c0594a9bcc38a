// Stand-in for the JW Player Android SDK 3.x (not served here): only the members this app calls.
package com.longtailvideo.jwplayer.media.ads;

public class AdvertisingException extends RuntimeException {

    public AdvertisingException(String message) {
        super(message);
    }
}
