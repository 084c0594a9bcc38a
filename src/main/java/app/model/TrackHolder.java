/*
 * Keeps only the provider passed as track; the break position argument is not stored.
 */
package app.model;

import app.ads.AdBreakPosition;
import app.ads.AdProvider;

public class TrackHolder {
    public final AdProvider track;

    public TrackHolder(AdBreakPosition general, AdProvider track) {
        this.track = track;
    }

    public AdProvider getTrack() {
        return track;
    }
}
