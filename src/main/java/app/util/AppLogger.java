/*
 * Thin wrapper that forwards debug and error messages, with format arguments, to Timber.
 */
package app.util;

public class AppLogger {
    public static void init() {

    }

    public static void logDebug(String str, Object... args) {
        // Timber only writes through trees that have been planted.
        timber.log.Timber.d(str, args);
    }

    public static void logError(String str, Object... args) {
        timber.log.Timber.e(str, args);
    }
}
