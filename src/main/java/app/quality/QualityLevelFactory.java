/*
 * Creates quality levels with rank and index left at -1, which QualityLevel.isAuto treats as
 * automatic until an index other than 0 or -1 is set. createAuto also uses the label "Auto" and -1
 * for size and bitrate, and the three-argument create leaves the label null.
 */
package app.quality;

public class QualityLevelFactory {

    public static QualityLevel createAuto() {
        return new QualityLevel(-1, -1, -1, "Auto", -1, -1);
    }

    public static QualityLevel create(int width, int height, int bitrate) {
        return create(width, height, bitrate, null);
    }

    public static QualityLevel create(int width, int height, int bitrate, String label) {
        return new QualityLevel(width, height, bitrate, label, -1, -1);
    }

}
