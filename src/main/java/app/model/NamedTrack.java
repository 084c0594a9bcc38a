/*
 * Keeps only the name; the provider type and description passed in are not stored.
 */
package app.model;

import app.ads.AdProvider;

public class NamedTrack {
    public final String name;

    public NamedTrack(AdProvider type, String name, String description) {

        this.name = name;
    }

    public String getName() {
        return name;
    }
}
