/*
 * Takes an ad break position and a provider, and keeps neither.
 */
package app.model;

import app.ads.AdBreakPosition;
import app.ads.AdProvider;

public class TrackDescriptor {
    public TrackDescriptor(AdBreakPosition position, AdProvider type) {
    }
}
