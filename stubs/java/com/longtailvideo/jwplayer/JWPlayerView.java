// Stand-in for the JW Player Android SDK 3.x (not served here): only the members this app calls.
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

public class JWPlayerView extends FrameLayout {

    private boolean controls = true;

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getControls() {
        return controls;
    }

    public void setControls(boolean controls) {
        this.controls = controls;
    }

    public void addOnPlayListener(VideoPlayerEvents.OnPlayListener listener) {
    }

    public void removeOnPlayListener(VideoPlayerEvents.OnPlayListener listener) {
    }

    public void addOnPauseListener(VideoPlayerEvents.OnPauseListener listener) {
    }

    public void removeOnPauseListener(VideoPlayerEvents.OnPauseListener listener) {
    }

    public void addOnCompleteListener(VideoPlayerEvents.OnCompleteListener listener) {
    }

    public void removeOnCompleteListener(VideoPlayerEvents.OnCompleteListener listener) {
    }

    public void addOnErrorListener(VideoPlayerEvents.OnErrorListener listener) {
    }

    public void removeOnErrorListener(VideoPlayerEvents.OnErrorListener listener) {
    }

    public void addOnAdPlayListener(AdvertisingEvents.OnAdPlayListener listener) {
    }

    public void removeOnAdPlayListener(AdvertisingEvents.OnAdPlayListener listener) {
    }

    public void addOnAdPauseListener(AdvertisingEvents.OnAdPauseListener listener) {
    }

    public void removeOnAdPauseListener(AdvertisingEvents.OnAdPauseListener listener) {
    }

    public void addOnAdCompleteListener(AdvertisingEvents.OnAdCompleteListener listener) {
    }

    public void removeOnAdCompleteListener(AdvertisingEvents.OnAdCompleteListener listener) {
    }

    public void addOnAdErrorListener(AdvertisingEvents.OnAdErrorListener listener) {
    }

    public void removeOnAdErrorListener(AdvertisingEvents.OnAdErrorListener listener) {
    }
}
