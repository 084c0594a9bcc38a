/*
 * Wraps android.util.Log behind a global switch. Each method logs only while enabled is true and
 * returns Log's result, or 0 when disabled; enabled starts false, so nothing is written until
 * setEnabled(true).
 */
package download.log;

import android.util.Log;

public final class DownloadLog {
    public static String TAG = "ThinDownloadManager";
    public static boolean enabled;

    public static void setEnabled(boolean enabled) {
        DownloadLog.enabled = enabled;
    }

    public static int verbose(String msg) {
        int out = 0;
        if (enabled) {
            out = Log.v(TAG, msg);
        }
        return out;
    }

    /**
     * Uses the caller's tag instead of TAG.
     */
    public static int verboseTagged(String tag, String msg) {
        int out = 0;
        if (enabled) {
            out = Log.v(tag, msg);
        }
        return out;
    }

    public static int debug(String msg) {
        int out = 0;
        if (enabled) {
            out = Log.d(TAG, msg);
        }
        return out;
    }
}
