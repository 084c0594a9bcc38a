/*
 * Declares the calls the player's page script can make into the app. Every method carries
 * @JavascriptInterface, which on Android makes it callable from JavaScript once the implementing
 * object is added to a WebView with addJavascriptInterface. Such calls arrive on a WebView
 * background thread rather than the UI thread, and only primitives and strings cross the boundary.
 */
package player.provider;

import android.webkit.JavascriptInterface;

/**
 * Methods exposed to the player's JavaScript in the WebView.
 */
public interface PlayerJsBridge {

    /**
     * Takes all player setup in a single call, so every value arrives together as primitives and
     * strings.
     */
    @JavascriptInterface
    void load(String playlist, String skin, String plugins, String contract, String logoPath, boolean autostart, float duration, boolean allowFullscreen, float aspectRatio);

    @JavascriptInterface
    boolean setFullscreen(boolean fullscreen);

    @JavascriptInterface
    void mute(boolean mute);

    /**
     * Returns the levels as one String because the bridge can only return primitives or strings,
     * so the page script has to parse it.
     */
    @JavascriptInterface
    String getQualityLevels();

    @JavascriptInterface
    void setCurrentQuality(int qualityIndex);

    /**
     * Like getQualityLevels, the whole track list comes back as one String for the script to
     * parse.
     */
    @JavascriptInterface
    String getAudioTracks();

    @JavascriptInterface
    int getCurrentAudioTrack();

    @JavascriptInterface
    void setCurrentAudioTrack(int audioIndex);

    @JavascriptInterface
    void play();

    @JavascriptInterface
    void pause();

    @JavascriptInterface
    void stop();

    @JavascriptInterface
    void seek(float value);

    @JavascriptInterface
    float getPositionJS();

    @JavascriptInterface
    float getDurationJS();

    @JavascriptInterface
    float getCurrentPositionJS();

    @JavascriptInterface
    void setPlaybackRate(float playbackRate);

    @JavascriptInterface
    boolean supports(String feature);

    @JavascriptInterface
    void setSubtitlesTrack(int index);

    @JavascriptInterface
    boolean isAudioFile();

    @JavascriptInterface
    String getProviderId();

    @JavascriptInterface
    void setProviderId(String providerId);

    @JavascriptInterface
    int getBufferPercentage();

    @JavascriptInterface
    int getTickInterval();

}
