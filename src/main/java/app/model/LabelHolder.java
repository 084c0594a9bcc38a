/*
 * Keeps only the label string; the two settings objects and the bookmark string passed in are not
 * stored.
 */
package app.model;

import app.player.PlayerSettings;

public class LabelHolder {
    public final String label;

    public LabelHolder(String label, PlayerSettings ads, PlayerSettings id, String bookmark) {

        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
