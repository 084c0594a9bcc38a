/*
 * Holds a list of cue entries by reference, and getCues returns it unchanged.
 */
package app.model;

import app.cues.CueEntry;

import java.util.List;

public class CueHolder {
    public final List<CueEntry> cues;

    public CueHolder(List<CueEntry> cues) {

        this.cues = cues;
    }

    public List<CueEntry> getCues() {
        return cues;
    }
}
