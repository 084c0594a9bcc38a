/*
 * Constructed from player settings; holds no fields of its own.
 */
package app.model;

import app.player.PlayerSettings;

public class ModeConfig {
    public ModeConfig(PlayerSettings config) {
    }
}
