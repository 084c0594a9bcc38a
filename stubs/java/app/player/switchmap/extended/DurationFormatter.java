// Stand-in for the JW Player SDK's duration formatter (its internals stand under app.player here): only what the app calls.
package app.player.switchmap.extended;

import java.util.Locale;

public final class DurationFormatter {

    private DurationFormatter() {
    }

    /** Seconds as m:ss, or h:mm:ss from an hour on. */
    public static String format(float seconds) {
        int total = (int) seconds;
        int hours = total / 3600;
        int minutes = total % 3600 / 60;
        int secs = total % 60;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%d:%02d", minutes, secs);
    }
}
