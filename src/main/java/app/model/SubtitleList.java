/*
 * Takes a provider, a list of VMAP ad breaks and a string, and keeps none of them.
 */
package app.model;

import app.ads.AdProvider;
import app.ads.VmapAdBreak;

import java.util.List;

public class SubtitleList {
    public SubtitleList(AdProvider type, List<VmapAdBreak> vmapAdBreaks, String ajax) {
    }
}
