/*
 * Keeps the device screen awake while content or an ad plays and lets it sleep again on pause,
 * completion or error. The player view calls the listener methods, and each one switches
 * FLAG_KEEP_SCREEN_ON on the stored window through setKeepScreenOn. Only onPlay and onAdPlay turn
 * the flag on; every other handler clears it. The one-argument constructor attaches to no player,
 * so registerListeners must be called before any event arrives.
 */
package app.jwplayer.di;

import android.view.Window;
import android.view.WindowManager;

import com.longtailvideo.jwplayer.JWPlayerView;

import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnCompleteListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdPauseListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnErrorListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdPlayListener;
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdSkippedListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnPauseListener;
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents.OnPlayListener;
import com.longtailvideo.jwplayer.events.PauseEvent;
import com.longtailvideo.jwplayer.events.PlayEvent;
import com.longtailvideo.jwplayer.events.AdSkippedEvent;
import com.longtailvideo.jwplayer.events.CompleteEvent;

public class KeepScreenOnListener implements OnPlayListener, OnPauseListener, OnCompleteListener, OnErrorListener, OnAdPlayListener, OnAdPauseListener, com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdCompleteListener, OnAdSkippedListener, com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents.OnAdErrorListener {

    /**
     * Every handler acts on this window, so it must be non-null before the first player event.
     */
    public Window window;

    public KeepScreenOnListener(JWPlayerView view, Window window) {
        this.registerListeners(view);
        this.window = window;
    }

    /**
     * Adds this object to eight of the view's listener lists. The ad-skip handler is not among
     * them, so it only runs if it is registered some other way.
     */
    public void registerListeners(JWPlayerView view) {
        view.addOnPlayListener(this);
        view.addOnPauseListener(this);
        view.addOnCompleteListener(this);
        view.addOnErrorListener(this);
        view.addOnAdPlayListener(this);
        view.addOnAdPauseListener(this);
        view.addOnAdCompleteListener(this);
        view.addOnAdErrorListener(this);
    }

    /**
     * Removes exactly the listeners that registerListeners added. Call it with the same view so
     * the player stops holding and calling this object.
     */
    public void unregisterListeners(JWPlayerView view) {
        view.removeOnPlayListener(this);
        view.removeOnPauseListener(this);
        view.removeOnCompleteListener(this);
        view.removeOnErrorListener(this);
        view.removeOnAdPlayListener(this);
        view.removeOnAdPauseListener(this);
        view.removeOnAdCompleteListener(this);
        view.removeOnAdErrorListener(this);
    }

    /**
     * addFlags and clearFlags change only the keep-screen-on bit and leave the window's other
     * flags as they were.
     */
    public final void setKeepScreenOn(boolean enabled) {
        if(enabled) {
            this.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } else {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

    }

    /**
     * Stores the window only; no events arrive until registerListeners is called with a player
     * view.
     */
    public KeepScreenOnListener(Window window) {
        this.window = window;
    }

    @Override
    public void onError(com.longtailvideo.jwplayer.events.ErrorEvent event) {
        this.setKeepScreenOn(false);
    }

    @Override
    public void onAdPlay(com.longtailvideo.jwplayer.events.AdPlayEvent event) {
        this.setKeepScreenOn(true);
    }

    @Override
    public void onAdPause(com.longtailvideo.jwplayer.events.AdPauseEvent event) {
        this.setKeepScreenOn(false);
    }

    @Override
    public void onAdComplete(com.longtailvideo.jwplayer.events.AdCompleteEvent event) {
        this.setKeepScreenOn(false);
    }

    @Override
    public void onAdSkipped(AdSkippedEvent event) {
        this.setKeepScreenOn(false);
    }

    @Override
    public void onAdError(com.longtailvideo.jwplayer.events.AdErrorEvent event) {
        this.setKeepScreenOn(false);
    }

    @Override
    public void onComplete(CompleteEvent event) {
        this.setKeepScreenOn(false);
    }

    @Override
    public void onPause(PauseEvent event) {
        this.setKeepScreenOn(false);
    }

    @Override
    public void onPlay(PlayEvent event) {
        this.setKeepScreenOn(true);
    }
}
