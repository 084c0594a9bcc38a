/*
 * Constructed from player settings and keeps no state from them.
 */
package app.model;

import app.player.PlayerSettings;

public class ProviderConfig {
    public ProviderConfig(PlayerSettings config) {
    }
}
