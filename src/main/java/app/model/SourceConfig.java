/*
 * Takes a provider type and two strings, and stores none of them.
 */
package app.model;

import app.ads.AdProvider;

public class SourceConfig {
    public SourceConfig(AdProvider type, String server_player, String xml) {
    }
}
