/*
 * Static helpers, with no instance state, that parse and format dates, times and durations, check
 * and reshape strings, pull a video ID out of a YouTube link, shorten large numbers with unit
 * suffixes, and build small labels and JSON bodies. Each date helper builds its own
 * SimpleDateFormat per call, and many of them catch exceptions and return null, an empty string or
 * a fixed fallback instead of throwing. The helpers with Ist in their names parse or format and
 * then add a fixed shift of 19,800,000 ms, which is 5 h 30 min. Some helpers chain: extractVideoId
 * runs stripYoutubePrefix and then tries videoIdPatterns in order; getInitials appends
 * randomAlphanumeric; getChatTime uses parseDate and padTwoDigits; formatChatDate combines
 * convertDateFormat, formatIstTime and isPreviousDay. The shared static data is unitSuffixes,
 * filled once in the static block and read by formatCompactNumber, plus the videoIdPatterns array.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;

import co.valmera.app.data.model.base.NameId;
import co.shield.lttok.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.NavigableMap;
import java.util.Random;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Common date, time, string and formatting helpers.
 */
public class CommonUtils {

    /**
     * Sorted map from each power of 1000 to its suffix; formatCompactNumber uses floorEntry on it
     * to pick the largest unit not above the value, and the top key stays below Long.MAX_VALUE.
     */
    public final static NavigableMap<Long, String> unitSuffixes = new TreeMap<>();

    static {
        unitSuffixes.put(1_000L, "k");
        unitSuffixes.put(1_000_000L, "M");
        unitSuffixes.put(1_000_000_000L, "G");
        unitSuffixes.put(1_000_000_000_000L, "T");
        unitSuffixes.put(1_000_000_000_000_000L, "P");
        unitSuffixes.put(1_000_000_000_000_000_000L, "E");
    }

    /**
     * Looks up the SIM country ISO code, then the network one, then falls back to "IN". It scans
     * the CountryCodes resource for an entry whose second comma-separated field matches that code
     * and returns the entry's first field. If nothing matches, the default "91" is returned. Each
     * entry must hold a comma, or split leaves no index 1.
     */
    public static String getCountryDialCode(Context context) {
        String contryId;
        String contryDialCode = "91";

        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        contryId = telephonyManager.getSimCountryIso().toUpperCase();
        // And TelephonyManager.getNetworkCountryIso()
        if (contryId.equals("")) {
            contryId = telephonyManager.getNetworkCountryIso().toUpperCase();
            if (contryId.equals("")) {
                contryId = "IN";
            }
        }
        String[] arrContryCode = context.getResources().getStringArray(R.array.CountryCodes);
        for (String anArrContryCode : arrContryCode) {
            String[] arrDial = anArrContryCode.split(",");
            // Both sides are trimmed, so spaces around the ISO field in the resource entry still
            // match; the dial code field is returned untrimmed.
            if (arrDial[1].trim().equals(contryId.trim())) {
                contryDialCode = arrDial[0];
                break;
            }
        }
        return contryDialCode;
    }

    /**
     * Reads time as a UTC wall time, moves the instant forward by 5 h 30 min, and prints it with
     * istFormat. Any parse or pattern failure is caught, printed and turned into null, which
     * callers such as formatChatDate pass on.
     */
    public static String formatIstTime(String time, String originalFormat, String istFormat) {
        String formatted;
        try {
            SimpleDateFormat utcFormat = new SimpleDateFormat(originalFormat, java.util.Locale.US);
            SimpleDateFormat istDateFormat = new SimpleDateFormat(istFormat, java.util.Locale.US);

            utcFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = utcFormat.parse(time);

            long millis = date.getTime() + 19800000;
            date.setTime(millis);

            istDateFormat.setTimeZone(TimeZone.getTimeZone("UTC+05:30"));
            formatted = istDateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            formatted = null;
        }
        return formatted;
    }

    /**
     * True only when checkDate falls exactly one day before today, both parsed with the same
     * pattern in the default zone. The test adds one to the check date's day-of-year and also
     * demands the same calendar year, so a check date of 31 Dec against a today of 1 Jan gives
     * false. Parse errors, including null strings, print the trace and give false.
     */
    public static boolean isPreviousDay(String dateFormat, String today, String checkDate) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, java.util.Locale.US);
            Calendar today_cal = Calendar.getInstance();
            today_cal.setTime(sdf.parse(today));
            Calendar check_cal = Calendar.getInstance();
            check_cal.setTime(sdf.parse(checkDate));
            int today_day = today_cal.get(Calendar.DAY_OF_YEAR);
            int check_day = check_cal.get(Calendar.DAY_OF_YEAR) + 1;
            if (today_cal.get(Calendar.YEAR) == check_cal.get(Calendar.YEAR) && today_day == check_day) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Parses value as UTC, adds 5 h 30 min, and wraps the result in a Calendar set to UTC, so
     * reading its HOUR_OF_DAY and similar fields gives the shifted wall time rather than the
     * device's local time. Returns null on any failure.
     */
    public static Calendar parseIstCalendar(String value, String dateFormat) {
        try {
            SimpleDateFormat utcDate = new SimpleDateFormat(dateFormat, Locale.US);
            utcDate.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = utcDate.parse(value);
            long millis = date.getTime() + 19800000;
            date.setTime(millis);

            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            calendar.setTime(date);
            return calendar;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Formats in the default zone with Locale.US; if the pattern is rejected, falls back to
     * Date.toString() rather than null, unlike formatDateOrNull.
     */
    public static String formatDate(Date date, String dateFormat) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
            return format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return date.toString();
    }

    /**
     * Same as formatDate but the formatter is pinned to UTC, so the output does not depend on the
     * device zone; any failure gives null.
     */
    public static String formatDateUtc(Date date, String dateFormat) {
        String value;
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            value = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }

    /**
     * Strings that are non-empty and have no underscore come back unchanged. Others have
     * underscores turned into spaces, and each space-separated word goes through capitalize,
     * followed by one space. For example "NEW_MESSAGE" becomes "New Message " with a trailing
     * space. A null input fails on trim and returns the fixed notification text from the catch.
     */
    public static String toTitleCase(String input) {
        try {
            if (!TextUtils.isEmpty(input) && !input.contains("_")) {
                return input;
            }
            input = input.trim().replace("_", " ").trim();
            StringBuilder titleCase = new StringBuilder();
            String[] words = input.split(" ");
            for (String word : words) {
                titleCase.append(capitalize(word)).append(" ");
            }
            return titleCase.toString();
        } catch (Exception e) {
            return "You have a notification";
        }
    }

    /**
     * Expects an "HH:mm:ss" style string and returns the third field as seconds, e.g. "01:02:45"
     * gives 45. Fewer than three fields or a non-number throws.
     */
    public static int getSecondsFromTime(String key) {
        String[] timeArray = key.split(":");
        return Integer.parseInt(timeArray[2]);
    }


    /**
     * Adds a leading zero to values below 10, e.g. "7" gives "07". Values of 10 and above come
     * back as given, and "07" parses to 7 and also gives "07". Non-numeric input throws
     * NumberFormatException.
     */
    public static String padTwoDigits(String value) {

        int i = Integer.parseInt(value);
        value = (i < 10) ? "0" + i : value;
        return value;
    }

    /**
     * Accepts only the ASCII ranges '0'-'9', 'A'-'Z' and 'a'-'z'. The excluded bands are below
     * 0x30, 0x3a-0x40 between '9' and 'A', 0x5b-0x60 between 'Z' and 'a', and above 0x7a. An empty
     * string passes because the loop never runs.
     */
    public static boolean isAlphanumeric(String str) {
        for (int i = 0; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < 0x30 || (c >= 0x3a && c <= 0x40) || (c > 0x5a && c <= 0x60) || c > 0x7a)
                return false;
        }
        return true;
    }

    public static boolean isValidEmail(String data) {
        return !TextUtils.isEmpty(data) && android.util.Patterns.EMAIL_ADDRESS.matcher(data).matches();
    }

    /**
     * Valid when the text parses as a double in the inclusive range 0 to 100. Null, non-numeric
     * text or "NaN", where both comparisons fail, give false.
     */
    public static Boolean isPercentage(String str) {
        boolean valid;
        try {
            valid = Double.parseDouble(str) >= 0 && Double.parseDouble(str) <= 100;
        } catch (Exception e) {
            valid = false;
        }
        return valid;
    }

    /**
     * Rejects null, empty and the literal word "null" in any case, which can arrive when a missing
     * value has been turned into text.
     */
    public static Boolean isValidString(String str) {
        if (!TextUtils.isEmpty(str)) {
            return !str.equalsIgnoreCase("null");
        }
        return false;
    }

    /**
     * Lowercases the whole word and then uppercases only its first character, so "hELLO" becomes
     * "Hello". Null or empty input returns null, and toTitleCase appends that as the text "null".
     */
    public static String capitalize(String word) {
        if (!TextUtils.isEmpty(word)) {
            word = word.toLowerCase();
            word = word.substring(0, 1).toUpperCase() + word.substring(1);
        } else {
            word = null;
        }
        return word;
    }

    /**
     * Removes everything but ASCII letters, digits and spaces, takes the first character of each
     * non-empty word, appends four random characters from randomAlphanumeric, and lowercases the
     * result. For example "ab cd" gives "ac" plus something like "X7Q2", returned as "acx7q2". The
     * output differs on each call. Null or empty input returns "".
     */
    public static String getInitials(String fullname) {
        try {
            StringBuilder initials = new StringBuilder();
            if (!TextUtils.isEmpty(fullname)) {
                String finalName = fullname.trim().replaceAll("[^0-9a-zA-Z ]", "");
                String[] name = finalName.split(" ");
                for (String aName : name) {
                    if (!TextUtils.isEmpty(aName))
                        initials.append(aName.substring(0, 1));
                }
                Random random = new Random();
                int lengthGen = 4;
                initials.append(CommonUtils.randomAlphanumeric(lengthGen));
            }
            return initials.toString().trim().toLowerCase();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String stripYoutubePrefix(String youtubeUrl) {
        String YOUTUBE_PREFIX = "^(https?)?(://)?(www.)?(m.)?((youtube.com)|(youtu.be))/";

        final Matcher matcher = Pattern.compile(YOUTUBE_PREFIX).matcher(youtubeUrl);

        if (matcher.find()) {
            String prependMatch = matcher.group();
            return youtubeUrl.replace(prependMatch, "");
        } else {
            return youtubeUrl;
        }
    }

    /**
     * Tried in this order by extractVideoId, with group 1 holding the ID: a v= or vi= query
     * parameter directly after '?', a v= parameter after watch?, a path segment after embed/, v/
     * or vi/, and finally the leading run of ID characters. The last pattern can match an empty
     * run, so it always finds a match.
     */
    public static final String[] videoIdPatterns =
            {
                    "\\?vi?=([^&]*)", "watch\\?.*v=([^&]*)",
                    "(?:embed|vi?)/([^/?]*)", "^([A-Za-z0-9_\\-]*)"
            };

    /**
     * Parses in the default zone with Locale.US; any failure, including a null value, prints the
     * trace and gives null.
     */
    public static Date parseDate(String value, String dateFormat) {
        Date parsedDate;
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
            parsedDate = format.parse(value);
        } catch (Exception e) {
            e.printStackTrace();
            parsedDate = null;
        }
        return parsedDate;
    }

    /**
     * Keeps only digits. When the country code is "91" and exactly 12 digits remain, the first two
     * are replaced by the country code, e.g. "00 1234567890" gives "911234567890". Every other
     * case returns the bare digits.
     */
    public static String formatPhoneNumber(String phoneNumber, String countrycode) {
        char[] chars = phoneNumber.trim().toCharArray();
        StringBuilder stringBuilder = new StringBuilder();
        for (char c : chars) {
            if (Character.isDigit(c)) {
                stringBuilder.append(c);
            }
        }
        String number = String.valueOf(stringBuilder);
        if (countrycode.equals("91") && number.length() == 12) {
            return countrycode + number.substring(number.length() - 10);
        } else {
            return String.valueOf(stringBuilder);
        }
    }

    /**
     * Unlike parseDate, uses the device's default locale. Only ParseException is caught, so a null
     * value or a bad pattern throws to the caller; a parse failure gives null.
     */
    public static Date parseDateStrict(String value, String dateFormat) {
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        try {
            return format.parse(value);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Formats the date and then splits the text on spaces. It needs at least five tokens and
     * inserts "at" between the third and fourth, so a pattern like "d MMM yyyy hh:mm a" prints the
     * day, month and year, then "at", then the time and AM/PM marker. Extra tokens are dropped,
     * and fewer than five end in the catch and give null.
     */
    public static String formatDateTimeAt(Date date, String dateFormat) {
        String value = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
            String formatted = format.format(date);
            String[] brokenString = formatted.split(" ");
            value = brokenString[0] + " " + brokenString[1] + " " + brokenString[2] + " at " + brokenString[3] + " " + brokenString[4];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Turns "HH:mm" or "HH:mm:ss" into minutes since midnight and ignores any seconds, e.g.
     * "02:30" gives 150.
     */
    public static int getMinutesFromTime(String key) {
        String[] timeArray = key.split(":");
        return (Integer.parseInt(timeArray[0]) * 60) + Integer.parseInt(timeArray[1]);
    }

    /**
     * Adds 5 h 30 min to the instant and then formats in the device's default zone, so the printed
     * wall time is the local time plus that shift. Any failure gives null.
     */
    public static String formatDateIst(Date date, String dateFormat) {
        String value;
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
            long millis = date.getTime() + 19800000;
            value = format.format(new Date(millis));
        } catch (Exception e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }

    /**
     * Current moment printed as a UTC wall time, independent of the device zone.
     */
    public static String formatCurrentDate(String dateFormat) {
        DateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar cal = Calendar.getInstance();
        return formatter.format(cal.getTime());
    }

    /**
     * Parses and re-prints in the default zone, so only the layout changes and the wall time stays
     * the same. Any failure gives null.
     */
    public static String convertDateFormat(String dateToConvert, String currentFormat, String newFormat) {
        String convertedTime;
        try {
            SimpleDateFormat serverFormat = new SimpleDateFormat(currentFormat, Locale.US);
            SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat(newFormat, Locale.US);
            convertedTime = newSimpleDateFormat.format(serverFormat.parse(dateToConvert));
        } catch (Exception e) {
            e.printStackTrace();
            convertedTime = null;
        }
        return convertedTime;
    }

    @SuppressLint("SimpleDateFormat")
    public static Date parseDateIst(String value, String dateFormat) {
        Date parsedDate = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat);
            parsedDate = format.parse(value);
            long millis = parsedDate.getTime() + 19800000;
            parsedDate.setTime(millis);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return parsedDate;
    }

    /**
     * Calendar in the default zone set to the parsed time; null on any failure.
     */
    public static Calendar parseCalendar(String timeString, String dateFormat) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
            Date time = format.parse(timeString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(time);
            return calendar;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Expects "HH:mm" (extra fields are ignored) and returns today's date in the default zone at
     * that hour and minute with seconds set to 0.
     */
    public static Date timeToDate(String timeString) {
        String[] fields = timeString.split(":");
        Calendar now = Calendar.getInstance();
        now.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH),
                Integer.parseInt(fields[0]), Integer.parseInt(fields[1]), 0);
        return now.getTime();
    }

    /**
     * Turns "HH:mm:ss" into a minutes-and-seconds label, folding hours into minutes. For example
     * "1:05:00" gives "65 m" and "0:02:07" gives "2 m 7 s". Parsing seconds through Integer drops
     * a leading zero, so "00" compares equal to "0".
     */
    public static String formatDurationMinutes(String duration) {
        String[] timeArr = duration.split(":");
        int minutes = Integer.parseInt(timeArr[0]) * 60 + Integer.parseInt(timeArr[1]);
        String seconds = String.valueOf(Integer.parseInt(timeArr[2]));
        if (seconds.equalsIgnoreCase("0")) {
            return (String.valueOf(minutes) + " m");
        }
        return (String.valueOf(minutes) + " m " + seconds + " s");
    }


    /**
     * Same formatting as formatDate but returns null instead of Date.toString() when formatting
     * fails.
     */
    public static String formatDateOrNull(Date date, String dateFormat) {
        String value;
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
            value = format.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            value = null;
        }
        return value;
    }

    /**
     * Converts a 24-hour "HH:mm" string to 12-hour text, e.g. "18:05" gives "06:05 PM". Both
     * formatters use the default zone, so no shift happens. A ParseException gives "".
     */
    public static String formatTime12h(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.US);
        String formated;
        try {
            SimpleDateFormat date_format_ist = new SimpleDateFormat("HH:mm", Locale.US);
            Date mDate = date_format_ist.parse(dateString);
            formated = dateFormat.format(mDate);
        } catch (ParseException e) {
            e.printStackTrace();
            formated = "";
        }
        return formated;
    }

    /**
     * Like formatDateTimeAt but reordered: the third, fourth and fifth tokens come first, then
     * "at", then the first two. A pattern like "hh:mm a d MMM yyyy" therefore prints the date part
     * before the time. Fewer than five tokens give null.
     */
    public static String formatDateReordered(Date date, String dateFormat) {
        String value = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat(dateFormat, Locale.US);
            String formatted = format.format(date);
            String[] brokenString = formatted.split(" ");
            value = brokenString[2] + " " + brokenString[3] + " " + brokenString[4] + " at " + brokenString[0] + " " + brokenString[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Position must be between 0 and the string's length, or substring throws; insertAt("abcd",
     * "X", 2) gives "abXcd".
     */
    public static String insertAt(String origString, String stringToInsert, int position) {
        return origString.substring(0, position) + stringToInsert + origString.substring(position);
    }

    /**
     * Case-insensitive substring test. An empty substring is always contained. A substring longer
     * than str starts the loop below zero and gives false.
     */
    public static boolean containsIgnoreCase(String str, String subString) {
        int subStringLength = subString.length();
        if (subStringLength == 0) {
            return true;
        }
        char first = subString.charAt(0);
        char uc = Character.toUpperCase(first);
        char lc = Character.toLowerCase(first);

        // Walks start positions from the last possible one down to 0. The cheap first-character
        // check, in upper and lower case, skips positions before the full regionMatches comparison
        // that ignores case.
        for (int i = str.length() - subStringLength; i >= 0; i--) {
            char ch = str.charAt(i);
            if (ch != uc && ch != lc) {
                continue;
            }
            if (str.regionMatches(true, i, subString, 0, subStringLength)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Formats a millisecond duration as [DD:][HH:]MM:SS with two-digit padding. Each unit is first
     * taken as a total, and larger units are then subtracted out. For example 3,725,000 ms gives
     * totals of 3725 s, 62 min and 1 h, then 62 - 60 = 2 min and 3725 - 3600 - 120 = 5 s, so the
     * result is "01:02:05". Under a minute the result is "00:SS".
     */
    public static String formatDuration(long duration) {
        StringBuilder stringBuffer = new StringBuilder();
        long days = TimeUnit.MILLISECONDS.toDays(duration);
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);
        if (seconds >= 60) {
            if (minutes >= 60) {
                if (hours >= 24) {
                    if (days < 10) {
                        stringBuffer.append("0");
                        stringBuffer.append(days).append(":");
                    } else {
                        stringBuffer.append(days).append(":");
                    }
                    // Removes the whole days from every total so that the later hour, minute and
                    // second steps only see what is left within the last day.
                    hours -= TimeUnit.DAYS.toHours(days);
                    minutes -= TimeUnit.DAYS.toMinutes(days);
                    seconds -= TimeUnit.DAYS.toSeconds(days);
                }
                // The hour field appears only when at least one whole hour remains after days are
                // removed.
                if (hours >= 1) {
                    if (hours < 10) {
                        stringBuffer.append("0");
                        stringBuffer.append(hours);
                        stringBuffer.append(":");
                    } else {
                        stringBuffer.append(hours).append(":");
                    }
                    minutes -= TimeUnit.HOURS.toMinutes(hours);
                    seconds -= TimeUnit.HOURS.toSeconds(hours);
                }
                if (minutes < 10) {
                    stringBuffer.append("0");
                    stringBuffer.append(minutes);
                    stringBuffer.append(":");
                } else {
                    stringBuffer.append(minutes).append(":");
                }
                seconds -= TimeUnit.MINUTES.toSeconds(minutes);
                if (seconds < 10) {
                    stringBuffer.append("0");
                    stringBuffer.append(seconds);
                } else {
                    stringBuffer.append(seconds);
                }
            } else {
                if (minutes < 10) {
                    stringBuffer.append("0");
                    stringBuffer.append(minutes);
                    stringBuffer.append(":");
                } else {
                    stringBuffer.append(minutes);
                    stringBuffer.append(":");
                }
                seconds -= TimeUnit.MINUTES.toSeconds(minutes);
                if (seconds < 10) {
                    stringBuffer.append("0");
                    stringBuffer.append(seconds);
                } else {
                    stringBuffer.append(seconds);
                }
            }
        } else {
            if (seconds < 10) {
                stringBuffer.append("00:");
                stringBuffer.append("0");
                stringBuffer.append(seconds);
            } else {
                stringBuffer.append("00:");
                stringBuffer.append(seconds);
            }
        }
        return stringBuffer.toString().trim();
    }

    /**
     * Shortens a count with a unit suffix and at most one decimal, e.g. 1,500 gives "1.5k", 12,345
     * gives "12k" and 2,000 gives "2k". Values below 1000 print as they are, and negatives get a
     * leading minus.
     */
    public static String formatCompactNumber(long value) {
        // Negating Long.MIN_VALUE overflows back to itself, so it is nudged up by one before the
        // sign is handled.
        if (value == Long.MIN_VALUE) return formatCompactNumber(Long.MIN_VALUE + 1);
        if (value < 0) return "-" + formatCompactNumber(-value);
        if (value < 1000) return Long.toString(value);

        Map.Entry<Long, String> e = unitSuffixes.floorEntry(value);
        Long divideBy = e.getKey();
        String suffix = e.getValue();

        // Dividing by a tenth of the unit gives the value in tenths. 12,345 with unit 1000 gives
        // 123, and 1,500 gives 15.
        long truncated = value / (divideBy / 10); //the number part of the output times 10
        // A decimal is shown only below ten units, where truncated is under 100, and only if the
        // tenths digit is not zero. 15 gives 1.5, and 20 gives 2 with no decimal.
        boolean hasDecimal = truncated < 100 && (truncated / 10d) != (truncated / 10);
        return hasDecimal ? (truncated / 10d) + suffix : (truncated / 10) + suffix;
    }

    /**
     * Formats a duration as [DD:][HHHr:]MMMin and drops seconds. For example 5,400,000 ms is 90
     * min, giving "01Hr:30Min", and 300,000 ms gives "05Min". Days and hours are removed from the
     * minute total in the same way as in formatDuration.
     */
    public static String formatDurationShort(long duration) {
        StringBuilder stringBuffer = new StringBuilder();
        long days = TimeUnit.MILLISECONDS.toDays(duration);
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        if (minutes >= 60) {
            if (hours >= 24) {
                if (days < 10) {
                    stringBuffer.append("0");
                    stringBuffer.append(days).append(":");
                } else {
                    stringBuffer.append(days).append(":");
                }
                hours -= TimeUnit.DAYS.toHours(days);
                minutes -= TimeUnit.DAYS.toMinutes(days);
            }
            if (hours >= 1) {
                if (hours < 10) {
                    stringBuffer.append("0");
                    stringBuffer.append(hours);
                    stringBuffer.append("Hr:");
                } else {
                    stringBuffer.append(hours).append("Hr:");
                }
                minutes -= TimeUnit.HOURS.toMinutes(hours);
            }
            if (minutes < 10) {
                stringBuffer.append("0");
                stringBuffer.append(minutes);
                stringBuffer.append("Min");
            } else {
                stringBuffer.append(minutes).append("Min");
            }
        } else {
            if (minutes < 10) {
                stringBuffer.append("0");
                stringBuffer.append(minutes);
                stringBuffer.append("Min");
            } else {
                stringBuffer.append(minutes);
                stringBuffer.append("Min");
            }
        }
        return stringBuffer.toString().trim();
    }

    /**
     * Describes how far endTime is ahead of now. The current time goes through the same pattern
     * first so both sides share its precision. Whole hours and the leftover minutes (the total
     * modulo 60) pick the text: 150 min gives "in 2h, 30m", 120 min gives "in 2h" and 45 min gives
     * "in 45m". Any time now, in the past or less than a minute ahead gives the event_completed
     * string. A parse failure gives "".
     */
    public static String formatRelativeTime(Context context, String endTime, String dateFormat) {
        String timeToReturn = "";
        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.US);
        String currentTime = sdf.format(calendar.getTime());

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat, Locale.US);
        try {
            Date d1 = simpleDateFormat.parse(currentTime);
            Date d2 = simpleDateFormat.parse(endTime);

            //Calculating the difference in milliseconds
            long differenceInMilliSeconds = d2.getTime() - d1.getTime();

            //Calculating the difference in Minutes
            long differenceInMinutes = (differenceInMilliSeconds / (60 * 1000)) % 60;

            long differenceInHours = differenceInMilliSeconds / (60 * 60 * 1000);

            if (differenceInHours <= 0 && differenceInMinutes <= 0) {
                timeToReturn = context.getString(R.string.event_completed);
            } else if (differenceInHours > 0 && differenceInMinutes > 0) {
                timeToReturn = "in " + differenceInHours + "h, " + differenceInMinutes + "m";
            } else if (differenceInHours > 0 && differenceInMinutes <= 0) {
                timeToReturn = "in " + differenceInHours + "h";
            } else if (differenceInHours <= 0 && differenceInMinutes > 0) {
                timeToReturn = "in " + differenceInMinutes + "m";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return timeToReturn;
    }

    /**
     * Prints epoch milliseconds as 12-hour time in the default locale and zone. A null argument
     * throws on unboxing before the try block is reached.
     */
    public static String formatTimeFromMillis(Long millis) {
        Date date = new Date(millis);
        SimpleDateFormat dateFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        String formatted;
        try {
            formatted = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
            formatted = "";
        }
        return formatted;
    }

    /**
     * Adds hours to the first field of "HH:mm:ss" without wrapping past 24 or re-padding. For
     * example "22:15:00" plus 3 gives "25:15:00", and "05:10:00" plus 1 gives "6:10:00". Fewer
     * than three fields throws.
     */
    public static String addHoursToTime(String timeString, int hours) {
        String[] fields = timeString.split(":");
        return String.format("%d:%s:%s", Integer.parseInt(fields[0]) + hours, fields[1], fields[2]);
    }

    /**
     * Current time of day moved by offset calendar days, forward when plus is true and back
     * otherwise, returned as epoch milliseconds.
     */
    public static long getDateOffsetMillis(int offset, boolean plus) {
        Calendar now = Calendar.getInstance();
        now.setTime(now.getTime());
        if (plus) now.add(Calendar.DATE, offset);
        else now.add(Calendar.DATE, -offset);

        return now.getTimeInMillis();

    }

    /**
     * With a positive count, appends " (%d selected)" to the courses label and fills it in, e.g. 3
     * gives the label followed by " (3 selected)". Zero or negative counts return the bare label.
     */
    public static String getCoursesLabel(Context context, int count) {
        String courseLabel = context.getString(R.string.label_courses);
        if (count > 0) {
            courseLabel = courseLabel + " (%d selected)";
            return String.format(Locale.getDefault(), courseLabel, count);
        }
        return courseLabel;
    }

    /**
     * Formats epoch milliseconds in the default locale and zone; a rejected pattern gives null.
     */
    public static String formatMillis(long millis, String dateFormat) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);

        String formatedDate;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
            sdf.setTimeZone(TimeZone.getDefault());
            formatedDate = sdf.format(calendar.getTime());
        } catch (Exception e) {
            e.printStackTrace();
            formatedDate = null;
        }
        return formatedDate;
    }

    /**
     * Builds a string of the given length from uppercase letters and digits picked with
     * Math.random. A length of 0 returns "".
     */
    public static String randomAlphanumeric(int length) {
        String chars = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        StringBuilder result = new StringBuilder();
        while (length-- != 0) {
            int character = (int) (Math.random() * chars.length());
            result.append(chars.charAt(character));
        }
        return result.toString();
    }

    public static String extractVideoId(String url) {
        String previousUrl = CommonUtils.stripYoutubePrefix(url);
        for (String pattern : videoIdPatterns) {
            Pattern compiledPattern = Pattern.compile(pattern);
            Matcher matcher = compiledPattern.matcher(previousUrl);
            if (matcher.find()) {
                return matcher.group(1);
            }
        }

        return null;
    }


    /**
     * Adds taxRate percent only for the fees-excluding-tax type, e.g. 1000 at 18 gives 1180.0. Any
     * other type returns the base amount unchanged.
     */
    public static double applyTaxIfExcluded(double baseAmount, int taxType, float taxRate) {
        double calcAmount;
        calcAmount = baseAmount;
        if (taxType == AnalyticsUtils.TaxType.FEES_EXCLUDING_TAX.getValue()) {
            calcAmount += (calcAmount * taxRate / 100);
        }
        return calcAmount;
    }


    /**
     * Joins names with " , " and then cuts the last two characters, which leaves one trailing
     * space, e.g. ["A", "B"] gives "A , B ". An empty list returns null.
     */
    public static String joinNames(ArrayList<NameId> courses) {
        StringBuilder builder1 = new StringBuilder();
        for (NameId course : courses) {
            builder1.append(course.getName()).append(" , ");
        }
        String namesString = builder1.toString();
        if (namesString.length() > 0) {
            namesString = namesString.substring(0, namesString.length() - 2);
        } else {
            namesString = null;
        }
        return namesString;
    }

    /**
     * Spells out a duration as "N days Xh Ym Zs", skipping days and hours when they are zero. For
     * example 90,061,000 ms has totals of 1 day, 25 h, 1501 min and 90061 s, and reduces to "1
     * days 1h 1m 1s". Under a minute gives "0m Ns".
     */
    public static String formatDurationFull(long duration) {
        StringBuilder stringBuffer = new StringBuilder();
        long days = TimeUnit.MILLISECONDS.toDays(duration);
        long hours = TimeUnit.MILLISECONDS.toHours(duration);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(duration);
        if (seconds >= 60) {
            if (minutes >= 60) {
                if (hours >= 24) {
                    stringBuffer.append(days).append(" days ");
                    hours -= TimeUnit.DAYS.toHours(days);
                    minutes -= TimeUnit.DAYS.toMinutes(days);
                    seconds -= TimeUnit.DAYS.toSeconds(days);
                }
                if (hours >= 1) {
                    stringBuffer.append(hours).append("h ");
                    minutes -= TimeUnit.HOURS.toMinutes(hours);
                    seconds -= TimeUnit.HOURS.toSeconds(hours);
                }
                stringBuffer.append(minutes).append("m ");
                seconds -= TimeUnit.MINUTES.toSeconds(minutes);
                stringBuffer.append(seconds).append("s ");
            } else {
                stringBuffer.append(minutes).append("m ");
                seconds -= TimeUnit.MINUTES.toSeconds(minutes);
                stringBuffer.append(seconds).append("s ");
            }
        } else {
            stringBuffer.append("0m ");
            stringBuffer.append(seconds).append("s ");
        }
        return stringBuffer.toString().trim();
    }

    /**
     * Parses chatTime with the time_format_date_chat resource pattern and rebuilds it as
     * zero-padded "HH:mm:ss" in the default zone. If parsing fails, parseDate returns null,
     * setTime then throws, and the catch logs the error through AppUtils and returns "00:00:00".
     */
    public static String getChatTime(String chatTime, Context context) {
        String formatedTime;
        try {
            Date unformattedDate = CommonUtils.parseDate(chatTime, context.getString(R.string.time_format_date_chat));
            Calendar cal = Calendar.getInstance();
            cal.setTime(unformattedDate);
            String formattedTime = "";
            formattedTime = formattedTime.concat(CommonUtils.padTwoDigits(String.valueOf(cal.get(Calendar.HOUR_OF_DAY)))).concat(":");
            formattedTime = formattedTime.concat(CommonUtils.padTwoDigits(String.valueOf(cal.get(Calendar.MINUTE)))).concat(":");
            formattedTime = formattedTime.concat(CommonUtils.padTwoDigits(String.valueOf(cal.get(Calendar.SECOND))));
            formatedTime = formattedTime;

        } catch (Exception e) {
            AppUtils.logException(e);
            formatedTime = "00:00:00";
        }
        return formatedTime;
    }

    /**
     * Picks the label for a chat timestamp. If its date in outFormat equals today's, the time in
     * chatFormat is returned; if it is the previous day, "Yesterday"; otherwise the date string.
     * The message time is shifted by 5 h 30 min through formatIstTime before both comparisons.
     */
    public static String formatChatDate(String chatDate, String inputFormat, String outFormat, String chatFormat) {
        // Round-trips today's date through convertDateFormat with the same pattern on both sides,
        // so it leaves in exactly the text form that isPreviousDay will parse back.
        String currentDate = convertDateFormat(AppUtils.formatCurrentDate(outFormat), outFormat, outFormat);
        String chatDateString = formatIstTime(chatDate, inputFormat, outFormat);
        String finalDate = formatIstTime(chatDate, inputFormat, chatFormat);
        if (currentDate.equalsIgnoreCase(chatDateString)) {
            finalDate = finalDate;
        } else if (CommonUtils.isPreviousDay(outFormat, currentDate, chatDateString)) {
            finalDate = "Yesterday";
        } else {
            finalDate = chatDateString;
        }
        return finalDate;
    }


    /**
     * Same as getCoursesLabel but built on the batches label.
     */
    public static String getBatchesLabel(Context context, int count) {
        String batchLabel = context.getString(R.string.label_batches);
        if (count > 0) {
            batchLabel = batchLabel + " (%d selected)";
            return String.format(Locale.getDefault(), batchLabel, count);
        }
        return batchLabel;
    }

    /**
     * Uses the set's toString, such as "[1, 2, 3]", and strips the brackets and spaces to give
     * "1,2,3". The order follows the set's iteration order. Null or empty sets give null.
     */
    public static String joinIds(HashSet<Integer> selectedCourses) {
        String formattedIds = null;
        if (selectedCourses != null && !selectedCourses.isEmpty()) {
            formattedIds = selectedCourses.toString().replace("[", "").replace("]", "").replace(" ", "");
        }
        return formattedIds;
    }

    /**
     * Breaks the duration into days, hours, minutes and seconds but prints only minutes and
     * seconds, so whole hours are dropped. For example 3,725,000 ms gives "02:05". Format 0 pads
     * both fields to two digits; any other value prints "2:5".
     */
    public static String formatClock(Long millis, int format) {
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        millis -= TimeUnit.DAYS.toMillis(days);
        long hours = TimeUnit.MILLISECONDS.toHours(millis);

        millis -= TimeUnit.HOURS.toMillis(hours);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);

        millis -= TimeUnit.MINUTES.toMillis(minutes);
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
        millis -= TimeUnit.SECONDS.toMillis(seconds);

        // Format the remainder as minutes and seconds.
        return String.format(Locale.getDefault(),
                format == 0 ? "%02d:%02d" : "%d:%d", minutes, seconds);


    }

    /**
     * Builds either {"exts":[{"name":extension,"id":pos}]} when servers is false, or
     * {"ext":extension} when it is true.
     */
    public static JsonObject buildExtensionJson(String extension, int pos, boolean servers) {
        JsonObject postJson;
        if (!servers) {
            JsonObject jsonSpecificExtension = new JsonObject();
            JsonArray array = new JsonArray();

            jsonSpecificExtension.addProperty("name", extension);
            jsonSpecificExtension.addProperty("id", pos);
            array.add(jsonSpecificExtension);
            postJson = new JsonObject();
            postJson.add("exts", array);
        } else {
            postJson = new JsonObject();
            postJson.addProperty("ext", extension);
        }
        return postJson;
    }

    /**
     * Maps 0 to "Sun" through 6 to "Sat"; anything else gives "". Calendar.DAY_OF_WEEK counts
     * Sunday as 1, so such values must be lowered by one before being passed here.
     */
    public static String getDayName(int day) {
        String dayName = "";
        switch (day) {
            case 0:
                dayName = "Sun";
                break;
            case 1:
                dayName = "Mon";
                break;
            case 2:
                dayName = "Tue";
                break;
            case 3:
                dayName = "Wed";
                break;
            case 4:
                dayName = "Thu";
                break;
            case 5:
                dayName = "Fri";
                break;
            case 6:
                dayName = "Sat";
                break;
        }

        return dayName;
    }

    /**
     * Reads time as a UTC wall time and prints it in the device's default zone, so the clock value
     * moves to local time. Any failure gives null.
     */
    public static String formatDate(String time, String originalFormat, String newFormat) {
        try {
            SimpleDateFormat from = new SimpleDateFormat(originalFormat, Locale.US);
            from.setTimeZone(TimeZone.getTimeZone("UTC"));
            return new SimpleDateFormat(newFormat, Locale.US).format(from.parse(time));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Parses and prints in UTC, so only the layout changes and the wall time stays the same. Any
     * failure gives null.
     */
    public static String formatDateUtc(String time, String originalFormat, String newFormat) {
        try {
            SimpleDateFormat from = new SimpleDateFormat(originalFormat, Locale.US);
            from.setTimeZone(TimeZone.getTimeZone("UTC"));
            return formatDateUtc(from.parse(time), newFormat);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Singular only for exactly one; 0 gives "0 Batches selected".
     */
    public static String formatBatchCount(Context context, int count) {
        return count == 1 ? "1 Batch selected" : count + " Batches selected";
    }

    /**
     * Singular only for exactly one; 0 gives "0 Courses selected".
     */
    public static String formatCourseCount(Context context, int count) {
        return count == 1 ? "1 Course selected" : count + " Courses selected";
    }

    /**
     * Ignores any caller pattern for parsing. The input must be an ISO-8601 timestamp with
     * milliseconds and a literal Z, read as GMT, and the result is printed in dateFormat in the
     * default zone. Any failure gives null without printing a trace.
     */
    public static String formatDateOrNull(String date, String dateFormat) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("GMT"));
            return formatDateOrNull(format.parse(date), dateFormat);
        } catch (Exception e) {
            return null;
        }
    }
}
