/*
 * Takes a provider type and width and height strings, and stores none of them.
 */
package app.model;

import app.ads.AdProvider;

public class ItemConfig {
    public ItemConfig(AdProvider type, String width, String height) {
    }
}
