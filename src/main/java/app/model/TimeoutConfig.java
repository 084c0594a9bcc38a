/*
 * Constructed from player settings and keeps no fields from them.
 */
package app.model;

import app.player.PlayerSettings;

public class TimeoutConfig {
    public TimeoutConfig(PlayerSettings config) {
    }
}
