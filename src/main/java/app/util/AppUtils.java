/*
 * Static helpers for Android screens: starting email, SMS, dialer, share and in-app web pages
 * through intents, copying to the clipboard, and showing toasts, snackbars and progress dialogs.
 * They also format numbers, currency, byte sizes, durations and dates, and build day-by-day date
 * lists. One progress dialog is tracked in a shared static field. showProgressDialog replaces it
 * and dismissProgressDialog clears it, so each show should be paired with a dismiss. The two
 * day-list builders move the Calendar passed to them.
 */
package app.util;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import co.valmera.app.data.model.attendance.AttendanceItem;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.calendarview.VerticalDayModelSelected;
import co.valmera.app.ui.common.aboutus.CommonWebViewActivity;
import co.shield.lttok.R;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static methods; its one static field is the tracked progress dialog.
 */
public final class AppUtils {

    /**
     * The dialog opened by showProgressDialog, or null. showProgressDialog and
     * dismissProgressDialog set and clear it, while createProgressDialog leaves it alone.
     */
    public static ProgressDialog progressDialog = null;

    /**
     * Builds and shows a non-cancelable spinner dialog with the app's own layout and a transparent
     * window background, then hands it to the caller, who must dismiss it.
     */
    public static ProgressDialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.show();
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Set after show(), so it replaces the layout the dialog installs when it is first shown.
        dialog.setContentView(R.layout.progress_dialog);
        dialog.setIndeterminate(true);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }


    /**
     * Returns a new list holding a clone of each item, in the same order. An item whose clone
     * throws CloneNotSupportedException is logged and left out, so the result can be shorter than
     * the input.
     */
    public static ArrayList<AttendanceItem> cloneAttendanceItems(ArrayList<AttendanceItem> attendanceList) {
        ArrayList<AttendanceItem> cloneList = new ArrayList<>();
        for (AttendanceItem attendanceItem : attendanceList) {
            try {
                cloneList.add((AttendanceItem) attendanceItem.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return cloneList;
    }

    /**
     * Opens an email composer addressed to the one given address. The mailto: URI limits matches
     * to email apps, and the recipient travels in EXTRA_EMAIL.
     */
    public static void sendEmail(Context context, String email) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
        // Starting only when some activity resolves avoids an exception; otherwise a toast is
        // shown.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "Email App is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Opens the in-app web view screen, passing the URL under the PARAM_URL extra; a null URL only
     * shows a toast.
     */
    public static void openWebPage(Context context, String url) {
        if (url == null) {
            Toast.makeText(context, "Error loading!!", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, CommonWebViewActivity.class).putExtra("PARAM_URL", url);
        context.startActivity(intent);
    }

    /**
     * Opens an SMS composer for the number; any exception while starting it is logged and shown as
     * a toast.
     */
    public static void sendSms(Context context, String phoneNo) {
        try {
            Uri data = Uri.parse("smsto:" + phoneNo);
            context.startActivity(new Intent(Intent.ACTION_SENDTO, data));
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(context, "Error sending SMS !!");
        }
    }

    /**
     * Puts the message on the system clipboard as plain text, with no confirmation toast, unlike
     * copyText.
     */
    public static void copyChatText(Context context, String message) {
        android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("CHAT_CP_LABEL", message);
        clipboard.setPrimaryClip(clip);
    }

    public static void shareText(Context context, String shareBody) {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.setType("text/plain");

        // Scans the apps that accept the plain-text share. The first whose package name contains
        // either listed identifier becomes the explicit target; otherwise the intent stays
        // implicit and the system picks the handler.
        List<ResolveInfo> resInfoList = context.getPackageManager().queryIntentActivities(sharingIntent, 0);
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;
            if (packageName.toLowerCase().contains("com.facebook.katana") || packageName.toLowerCase().contains("com.facebook.lite")) {
                sharingIntent.setPackage(packageName);
                break;
            }
        }
        context.startActivity(sharingIntent);
    }

    /**
     * Null-safe toast: a null context is ignored instead of throwing.
     */
    public static void showToast(Context context, String message) {
        if (context != null)
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a new English (India) locale on each call; the number and currency formats below use
     * it.
     */
    public static Locale getIndiaLocale() {
        return new Locale("en", "IN");
    }

    /**
     * Copies non-empty text to the clipboard through the API the device level supports and
     * confirms with a toast. Null or empty text does nothing, and any failure is only logged, with
     * no toast.
     */
    @SuppressWarnings("deprecation")
    public static void copyText(Context context, String text) {
        if (TextUtils.isEmpty(text))
            return;
        try {
            // Before Honeycomb only the older text clipboard service exists.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText(text);
            } else {
                android.content.ClipboardManager clipboard = (android.content.ClipboardManager) context
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("copied text", text);
                clipboard.setPrimaryClip(clip);
            }
            Toast.makeText(context, "Copied to Clipboard", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Number format for the India locale with fractions rounded away, e.g. 1234.6 formats as
     * 1,235.
     */
    public static NumberFormat getNumberFormat() {
        NumberFormat numberFormat = NumberFormat.getNumberInstance(getIndiaLocale());
        numberFormat.setMaximumFractionDigits(0);
        return numberFormat;
    }

    /**
     * Currency format for the same locale, also with zero fraction digits, so amounts show as
     * whole units.
     */
    public static NumberFormat getCurrencyFormat() {
        NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(getIndiaLocale());
        currencyInstance.setMaximumFractionDigits(0);
        return currencyInstance;
    }

    /**
     * Shows a non-cancelable spinner with the message and optional title. Any tracked dialog is
     * dismissed first so only one stays open. Exceptions are logged, not thrown.
     */
    public static void showProgressDialog(Context context, String message, String title) {
        if (progressDialog != null) {
            dismissProgressDialog();
        }
        try {
            progressDialog = new ProgressDialog(context);
            progressDialog.setMessage(message);
            if (title != null) {
                progressDialog.setTitle(title);
            }
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.show();
        } catch (Exception e) {
            AppLogger.logError("Progress Dialog", e.getMessage());
        }
    }

    /**
     * Loads a drawable by resource id: on API 21 and up through the framework call with no theme,
     * below that through ContextCompat.
     */
    public static Drawable getCompatDrawable(int resId, Context context) {
        Drawable drawable;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            try {
                drawable = ContextCompat.getDrawable(context, resId);
            } catch (Exception e) {
                drawable = ContextCompat.getDrawable(context, resId);
            }
        } else {
            drawable = context.getResources().getDrawable(resId, null);
        }
        return drawable;
    }

    /**
     * Dismisses the tracked dialog if it is showing, logging any failure. It clears the field in
     * every case, so the next showProgressDialog starts fresh.
     */
    public static void dismissProgressDialog() {
        if (null != progressDialog) {
            if (progressDialog.isShowing()) {
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    AppLogger.logError("Progress Dialog", e.getMessage());
                } finally {
                    progressDialog = null;
                }
            }
        }
        progressDialog = null;
    }

    /**
     * Converts "m:ss" or "h:mm:ss" text to milliseconds, e.g. "2:30" gives 150000 and "1:02:03"
     * gives 3723000. Null, empty or colon-less input gives 0.
     */
    public static long parseDurationMillis(String duration) {
        if (TextUtils.isEmpty(duration)) {
            return 0;
        }
        if (!duration.contains(":")) {
            return 0;
        }
        // Each part goes through Integer.parseInt, so a non-numeric part throws
        // NumberFormatException.
        String[] vals = duration.split(":");
        if (vals.length == 2) {
            return (long) (Integer.parseInt(vals[0]) * 60 * 1000) + (Integer.parseInt(vals[1]) * 1000);
        }
        // Any part count other than two takes the hours path; parts after the third are ignored.
        return (long) (Integer.parseInt(vals[0]) * 60 * 60 * 1000) + (Integer.parseInt(vals[1]) * 60 * 1000) + (Integer.parseInt(vals[2]) * 1000);
    }

    /**
     * Free bytes available to the app on the primary external storage volume, computed as block
     * size times available block count.
     */
    @SuppressLint("NewApi")
    public static long getAvailableStorageBytes() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long bytesAvailable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
        } else {
            // The int getters are widened before multiplying, so the product is computed in long.
            bytesAvailable = (long) stat.getBlockSize() * (long) stat.getAvailableBlocks();
        }
        return bytesAvailable;
    }

    /**
     * Shows a short snackbar with white text anchored to the container; a null container does
     * nothing.
     */
    public static void showSnackbar(Context context, View container, String message) {
        if (container == null) {
            return;
        }
        Snackbar snackbar = Snackbar.make(container, message, Snackbar.LENGTH_SHORT);
        TextView tv = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(ContextCompat.getColor(context, R.color.white));
        snackbar.show();
    }

    /**
     * Turns a byte count into text with comma grouping and a unit suffix, dividing by 1024 with
     * truncation. For example, 1048575 becomes 1023, then "1,023KB"; 5000000000 becomes 4768 MB,
     * then "4GB". Anything under 1024 gets no unit, e.g. "500".
     */
    public static String formatFileSize(long size) {
        String hrSize = null;
        if (size >= 1024) {
            size /= 1024;
            if (size >= 1024) {
                size /= 1024;
                hrSize = "MB";
            } else {
                hrSize = "KB";
            }
            // Only a value past the MB step can exceed 1024 here, since the KB branch leaves it
            // below 1024; exactly 1024 MB stays "1,024MB".
            if (size > 1024) {
                size /= 1024;
                hrSize = "GB";
            }
        }
        StringBuilder retStr = new StringBuilder(Long.toString(size));
        // Inserts a comma every three digits from the right, so 1023 becomes 1,023; the loop stops
        // before index 0, so no leading comma appears.
        int i = retStr.length() - 3;
        while (i > 0) {
            retStr.insert(i, ',');
            i -= 3;
        }
        if (hrSize != null)
            retStr.append(hrSize);
        return retStr.toString();
    }

    /**
     * Formats the current time with the given SimpleDateFormat pattern in the device locale; an
     * invalid pattern throws IllegalArgumentException.
     */
    public static String formatCurrentDate(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(Calendar.getInstance().getTime());
    }

    /**
     * Same scheme as cloneAttendanceItems for batches: clones in order, skipping any that refuse
     * to clone.
     */
    public static ArrayList<BatchList> cloneBatchList(ArrayList<BatchList> batchList) {
        ArrayList<BatchList> cloneList = new ArrayList<>();
        for (BatchList batch : batchList) {
            try {
                cloneList.add((BatchList) batch.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return cloneList;
    }

    /**
     * Maps each manifest permission string to the permission library's enum, keeping order and
     * length.
     */
    public static rebus.permissionutils.PermissionEnum[] createAll(String... values) {
        rebus.permissionutils.PermissionEnum[] cons = new rebus.permissionutils.PermissionEnum[values.length];
        for (int i = 0; i < values.length; i++) {
            cons[i] = rebus.permissionutils.PermissionEnum.fromManifestPermission(values[i]);
        }
        return cons;
    }

    /**
     * Opens the dialer prefilled rather than calling. A number longer than 10 characters that
     * starts with 91 gets a leading plus, e.g. 911234567890 becomes +911234567890, while a
     * 10-digit number is used as is. Errors, including a null number, are logged and toasted.
     */
    public static void dialPhone(Context context, String phoneNo) {
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            String finalPhone = phoneNo;
            if (phoneNo.length() > 10 && phoneNo.startsWith("91")) {
                finalPhone = "+" + phoneNo;
            }
            intent.setData(Uri.parse("tel:" + finalPhone));
            // If no dialer resolves, nothing starts and no toast appears.
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(context, "Error calling !!");
        }
    }

    /**
     * Accepts files whose size in whole kilobytes is from 2 to 39999. 2047 bytes truncates to 1 KB
     * and is rejected, while 2048 bytes gives 2 and passes; a missing file reports length 0 and
     * fails.
     */
    public static boolean isValidFileSize(File file) {
        long filesize = file.length() / 1024;
        if (filesize <= 1 || filesize >= 40000) {
            return false;
        }
        return true;
    }

    /**
     * Returns the given file unchanged; the context is not used.
     */
    public static File getFile(Context context, File uri) {

        return uri;
    }

    /**
     * Builds 2n+1 day entries, none selected: the n days before the calendar's date, then today
     * from the system clock, then the n days after today. With n = 2 and c on the 10th, the list
     * is the 8th, the 9th, today and the two days after it. The calendar ends one day before its
     * starting date.
     */
    public static ArrayList<VerticalDayModelSelected> buildDayList(Calendar c, int n) {
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.US);
        SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.US);

        ArrayList<VerticalDayModelSelected> verticalDayModelSelectedArrayList = new ArrayList<>();

        for (int i = 0; i < n; i++) {
            if (i == 0) {
                // The first step jumps back n days and each later step moves forward one, so the
                // loop covers start minus n through start minus 1.
                c.add(Calendar.DATE, -n);
            } else {
                c.add(Calendar.DATE, 1);
            }
            verticalDayModelSelectedArrayList.add(new VerticalDayModelSelected(dayFormat.format(c.getTime()), c.get(Calendar.DATE), fullDateFormat.format(c.getTime()), monthFormat.format(c.getTime()), false));

        }

        Calendar calendarobj = Calendar.getInstance();
        verticalDayModelSelectedArrayList.add(new VerticalDayModelSelected(dayFormat.format(calendarobj.getTime()), calendarobj.get(Calendar.DATE), fullDateFormat.format(calendarobj.getTime()), monthFormat.format(calendarobj.getTime()), false));
        for (int i = 0; i < n; i++) {

            calendarobj.add(Calendar.DATE, 1);
            verticalDayModelSelectedArrayList.add(new VerticalDayModelSelected(dayFormat.format(calendarobj.getTime()), calendarobj.get(Calendar.DATE), fullDateFormat.format(calendarobj.getTime()), monthFormat.format(calendarobj.getTime()), false));

        }


        return verticalDayModelSelectedArrayList;
    }

    /**
     * Like buildDayList, except that past days earlier than startDate are dropped and the forward
     * part stops at today. Each entry is marked selected when its yyyy-MM-dd text is in
     * selectedBatchDate.
     */
    public static ArrayList<VerticalDayModelSelected> buildDayListFrom(Calendar c, int n, ArrayList<String> selectedBatchDate, Date startDate) {
        SimpleDateFormat dayFormat = new SimpleDateFormat("EEE", Locale.US);
        SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat monthFormat = new SimpleDateFormat("MMM", Locale.US);

        ArrayList<VerticalDayModelSelected> verticalDayModelSelectedArrayList = new ArrayList<>();

        for (int i = 0; i < n; i++) {
            if (i == 0) {
                c.add(Calendar.DATE, -n);
            } else {
                c.add(Calendar.DATE, 1);
            }
            // Compares full timestamps, so a day dated the same as startDate but with an earlier
            // time of day is skipped.
            if (!c.getTime().before(startDate)) {
                verticalDayModelSelectedArrayList.add(new VerticalDayModelSelected(dayFormat.format(c.getTime()), c.get(Calendar.DATE), fullDateFormat.format(c.getTime()), monthFormat.format(c.getTime()), (selectedBatchDate.contains(fullDateFormat.format(c.getTime())))));
            }

        }

        // Walks forward from the day before the calendar's starting date, adding each next day
        // until the calendar's date equals today's, with n + 1 as the cap. With c starting today
        // this adds only today. With c after today the stop never matches, so n + 1 days are
        // added, without the startDate filter.
        for (int i = 0; i < n + 1; i++) {

            if (fullDateFormat.format(c.getTimeInMillis()).equals(fullDateFormat.format(Calendar.getInstance().getTimeInMillis()))) {
                break;
            }
            c.add(Calendar.DATE, 1);
            verticalDayModelSelectedArrayList.add(new VerticalDayModelSelected(dayFormat.format(c.getTime()), c.get(Calendar.DATE), fullDateFormat.format(c.getTime()), monthFormat.format(c.getTime()), (selectedBatchDate.contains(fullDateFormat.format(c.getTime())))));
        }


        return verticalDayModelSelectedArrayList;
    }

    /**
     * Below API 21, vectors are inflated through VectorDrawableCompat with the context theme,
     * falling back to ContextCompat if that throws; from 21 on, the framework loads the drawable
     * with no theme.
     */
    public static Drawable loadThemedDrawable(int resId, Context context) {
        Drawable drawable;
        if (Build.VERSION.SDK_INT < 21) {
            try {
                drawable = VectorDrawableCompat.create(context.getResources(), resId, context.getTheme());
            } catch (Exception e) {
                drawable = ContextCompat.getDrawable(context, resId);
            }
        } else {
            drawable = context.getResources().getDrawable(resId, null);
        }
        return drawable;
    }

    /**
     * Reports the exception to Firebase Crashlytics as a non-fatal event.
     */
    public static void logException(Exception e) {
        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.recordException(e);
    }


    /**
     * True when the package manager finds the package name; NameNotFoundException means false.
     */
    public static Boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
