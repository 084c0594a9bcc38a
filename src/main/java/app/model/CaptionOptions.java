/*
 * Accepts a position, provider, enabled string and label, and stores none of them.
 */
package app.model;

import app.ads.AdBreakPosition;
import app.ads.AdProvider;

public class CaptionOptions {
    public CaptionOptions(AdBreakPosition position, AdProvider type, String default_enabled, String label) {
    }
}
