/*
 * Holds a list of caption entries by reference; the list passed in is returned as is, not copied.
 */
package app.model;

import app.captions.CaptionEntry;

import java.util.List;

public class CaptionHolder {
    public final List<CaptionEntry> captions;

    public CaptionHolder(List<CaptionEntry> captions) {

        this.captions = captions;
    }

    public List<CaptionEntry> getCaptions() {
        return captions;
    }
}
