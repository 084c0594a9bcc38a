/*
 * Static string helpers. Several of them only pass their arguments on to CommonUtils, and the rest
 * work on plain strings or durations.
 */
package app.util;

import android.text.TextUtils;

public class StringUtils {

    public static boolean isTextNotEmpty(String text) {
        return !TextUtils.isEmpty(text);
    }

    public static String formatChatDate(String chatDate, String inputFormat, String outFormat, String chatFormat) {
        return CommonUtils.formatChatDate(chatDate, inputFormat, outFormat, chatFormat);
    }

    /**
     * Returns the same fixed string on every call.
     */
    public static String getCountryZipCode(android.content.Context context) {
        return "91";
    }

    /**
     * Returns false when either argument is null. Lowercasing uses the default locale.
     */
    public static boolean containsIgnoreCase(String text, String search) {
        return text != null && search != null && text.toLowerCase().contains(search.toLowerCase());
    }

    public static com.google.gson.JsonObject getUploadJson(String extension, int pos, boolean servers) {
        return CommonUtils.buildExtensionJson(extension, pos, servers);
    }

    /**
     * Splits the time into whole minutes and the seconds left over. For example, 125000 ms with
     * minuteDigits 2 gives "02:05". Minutes are not wrapped at 60, so 3725000 ms gives "62:05".
     */
    public static String getMillisToMinuteSeconds(long millis, int minuteDigits) {
        long minutes = java.util.concurrent.TimeUnit.MILLISECONDS.toMinutes(millis);
        long seconds = java.util.concurrent.TimeUnit.MILLISECONDS.toSeconds(millis) - java.util.concurrent.TimeUnit.MINUTES.toSeconds(minutes);
        return String.format(java.util.Locale.ROOT, "%0" + minuteDigits + "d:%02d", minutes, seconds);
    }
}
