/*
 * Takes player settings at construction and keeps no fields from them.
 */
package app.model;

import app.player.PlayerSettings;

public class AnalyticsConfig {
    public AnalyticsConfig(PlayerSettings config) {
    }
}
