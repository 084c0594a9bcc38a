package app.util;

public class AppLogger {
    public static void init() {

    }

    public static void logDebug(String str, Object... args) {
        v.a.a.a(str, args);
    }

    public static void logError(String str, Object... args) {
        v.a.a.b(str, args);
    }
}
