/*
 * Sends each PlayerJsBridge call from the page script to the ProviderPlayer registered under the
 * current providerType. Providers are held in a map keyed by type. Assigning providerType changes
 * where every later call goes, without registering anything again. A provider must be registered
 * for the current type before any bridge call, because each forwarding method uses
 * currentProvider() directly. setEventLogger and setConfig are different: they go to every
 * registered provider, not just the current one.
 */
package player.provider;

import media.sdk.core.player.EventLogger;
import player.config.PlayerConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the provider implementations by type and forwards every bridge call
 * to the provider of the current type.
 */
public final class SwitchingJsBridge implements PlayerJsBridge {

    /**
     * Read again on every forwarded call, so assigning it switches routing at once. isCastProvider
     * compares against this field.
     */
    public ProviderType providerType;
    /**
     * Holds at most one provider per type, because registering a type again replaces the earlier
     * entry.
     */
    public final Map<ProviderType, ProviderPlayer> providers;

    public SwitchingJsBridge(ProviderType initialProviderType) {
        this.providerType = initialProviderType;
        providers = new HashMap<>();
    }

    /**
     * HashMap.put replaces any provider already stored under this type.
     */
    public final void registerProvider(ProviderType providerType, ProviderPlayer provider) {
        providers.put(providerType, provider);
    }

    public final ProviderPlayer getProvider(ProviderType providerType) {
        // Returns null when no provider is registered for the type.
        return providers.get(providerType);
    }

    public final ProviderPlayer currentProvider() {
        return getProvider(providerType);
    }

    public final boolean isCastProvider() {
        return providerType == ProviderType.CAST_PROVIDER;
    }

    @Override
    public final void load(String playlist, String skin, String plugins, String contract, String logoPath, boolean autostart, float duration, boolean allowFullscreen, float aspectRatio) {
        // Every bridge method below has this shape: it looks up the current provider at call time
        // and hands it the arguments unchanged.
        currentProvider().load(playlist, skin, plugins, contract, logoPath, autostart, duration, allowFullscreen, aspectRatio);
    }

    @Override
    public final boolean setFullscreen(boolean fullscreen) {
        return currentProvider().setFullscreen(fullscreen);
    }

    @Override
    public final void mute(boolean mute) {
        currentProvider().mute(mute);
    }

    @Override
    public final String getQualityLevels() {
        return currentProvider().getQualityLevels();
    }
    @Override
    public final void setCurrentQuality(int qualityIndex) {
        currentProvider().setCurrentQuality(qualityIndex);
    }

    @Override
    public final String getAudioTracks() {
        return currentProvider().getAudioTracks();
    }

    @Override
    public final int getCurrentAudioTrack() {
        return currentProvider().getCurrentAudioTrack();
    }

    @Override
    public final void setCurrentAudioTrack(int audioIndex) {
        currentProvider().setCurrentAudioTrack(audioIndex);
    }

    @Override
    public final void play() {
        currentProvider().play();
    }

    @Override
    public final void pause() {
        currentProvider().pause();
    }

    @Override
    public final void stop() {
        currentProvider().stop();
    }

    @Override
    public final void seek(float value) {
        currentProvider().seek(value);
    }

    @Override
    public final float getPositionJS() {
        return currentProvider().getPositionJS();
    }

    @Override
    public final float getDurationJS() {
        return currentProvider().getDurationJS();
    }

    @Override
    public final float getCurrentPositionJS() {
        return currentProvider().getCurrentPositionJS();
    }

    @Override
    public final void setPlaybackRate(float rate) {
        currentProvider().setPlaybackRate(rate);
    }

    @Override
    public final boolean supports(String feature) {
        return currentProvider().supports(feature);
    }

    @Override
    public final void setSubtitlesTrack(int index) {
        currentProvider().setSubtitlesTrack(index);
    }

    @Override
    public final boolean isAudioFile() {
        return currentProvider().isAudioFile();
    }

    @Override
    public final String getProviderId() {
        return currentProvider().getProviderId();
    }

    @Override
    public final void setProviderId(String providerId) {
        currentProvider().setProviderId(providerId);
    }

    @Override
    public final int getBufferPercentage() {
        return currentProvider().getBufferPercentage();
    }

    @Override
    public final int getTickInterval() {
        return currentProvider().getTickInterval();
    }

    public final void setEventLogger(EventLogger logger) {
        // Only providers registered at the time of this call receive the logger, so register all
        // providers first.
        for (ProviderPlayer provider : providers.values()) {
            provider.setEventLogger(logger);
        }
    }

    public final void setConfig(PlayerConfig config) {
        // As with the logger, a provider registered later does not receive this config.
        for (ProviderPlayer provider : providers.values()) {
            provider.setConfig(config);
        }
    }

}
