/*
 * Keeps only the int level; the bitrate and width arguments are not stored.
 */
package app.model;

public class QualityLevel {
    public final int level;

    public QualityLevel(int level, double bitrate, double width) {
        this.level = level;
    }
    public int getLevel() {
        return level;
    }
}
