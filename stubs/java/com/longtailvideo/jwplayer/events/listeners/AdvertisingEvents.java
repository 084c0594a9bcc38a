// Stand-in for the JW Player Android SDK 3.x (not served here): only the members this app calls.
package com.longtailvideo.jwplayer.events.listeners;

import com.longtailvideo.jwplayer.events.AdCompleteEvent;
import com.longtailvideo.jwplayer.events.AdErrorEvent;
import com.longtailvideo.jwplayer.events.AdPauseEvent;
import com.longtailvideo.jwplayer.events.AdPlayEvent;
import com.longtailvideo.jwplayer.events.AdSkippedEvent;

public interface AdvertisingEvents {

    interface OnAdPlayListener {
        void onAdPlay(AdPlayEvent event);
    }

    interface OnAdPauseListener {
        void onAdPause(AdPauseEvent event);
    }

    interface OnAdCompleteListener {
        void onAdComplete(AdCompleteEvent event);
    }

    interface OnAdErrorListener {
        void onAdError(AdErrorEvent event);
    }

    interface OnAdSkippedListener {
        void onAdSkipped(AdSkippedEvent event);
    }
}
