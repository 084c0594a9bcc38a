// Stand-in for the JW Player Android SDK 3.x (not served here): only the members this app calls.
package com.longtailvideo.jwplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.longtailvideo.jwplayer.configuration.PlayerConfig;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents;

/**
 * Unlike the SDK, this view plays nothing: pause, complete, error and ad listeners are dropped and
 * never called.
 */
public class JWPlayerView extends FrameLayout {

    private boolean controls = true;

    private PlayerConfig config;

    private double position;

    private final java.util.List<VideoPlayerEvents.OnPlayListener> playListeners = new java.util.ArrayList<>();

    public JWPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JWPlayerView(Context context, PlayerConfig config) {
        super(context);
        setup(config);
    }

    public void setup(PlayerConfig config) {
        this.config = config;
        this.position = 0;
        if (config.getAutostart()) {
            // Play listeners fire at once, and only on autostart, unlike the SDK, which fires them
            // when playback begins; the config constructor fires none.
            for (VideoPlayerEvents.OnPlayListener listener : new java.util.ArrayList<>(playListeners)) listener.onPlay(new PlayEvent());
        }
    }

    public PlayerConfig getConfig() {
        return config;
    }

    public void seek(double seconds) {
        this.position = seconds;
    }

    /**
     * The position never advances by itself as it does during SDK playback.
     */
    public double getPosition() {
        return position;
    }

    public boolean getControls() {
        return controls;
    }

    public void setControls(boolean controls) {
        this.controls = controls;
    }

    public void addOnPlayListener(VideoPlayerEvents.OnPlayListener listener) {
        playListeners.add(listener);
    }

    public void removeOnPlayListener(VideoPlayerEvents.OnPlayListener listener) {
        playListeners.remove(listener);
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
