/*
 * Names the two kinds of provider that SwitchingJsBridge can route calls to.
 */
package player.provider;

public enum ProviderType {
    PLAYER_PROVIDER, CAST_PROVIDER
}
