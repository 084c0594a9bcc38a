package co.shield.lttok;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.service.notification.StatusBarNotification;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.Checkable;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.network.api.RetrofitClients;
import backend.BackendStandIn;
import com.google.android.material.chip.Chip;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command's host: starts the app from its launcher activity as Android would and plays a user's script
 * (-Dstart.script=FILE), printing after each action the current screen and the texts on it (a switch's or check box's
 * with its state, [x] or [ ], a field's with its error), those of a dialog or bottom sheet on top, the latest toast, a
 * notification the app posted and a web view's loaded URL (or the base URL of the data it was given). Each line acts on
 * what the user sees, on the dialog on top or else the screen, scrolling lists down and then up to find it. Script lines:
 * type ID TEXT | click ID | click "TEXT" [N] (the Nth match; a list row with no click of its own is the list's item
 * click) | longclick ID | longclick "TEXT" [N] | menu ID | popup TEXT (a popup menu's item) | spinner ID TEXT |
 * search ID TEXT (typed, then the keyboard's search action) | refresh (pull to refresh, on the first list that can be pulled) | rate ID STARS |
 * move ID FROM TO (drags a list's row) | date YYYY-MM-DD | time HH:MM (the picker on screen) | tab TEXT (any tab bar on
 * screen, in any case; an error names the tabs when none matches) | back | wait MILLIS; '#' starts a comment. link URL
 * hands the URL to Android as a VIEW intent, as a tapped link does. push JSON delivers a data message (the object's keys
 * and values, an inner object as its JSON text) to the app's messaging service, as Firebase does; notification TEXT taps
 * the posted notification with that title or text, which sends its intent.
 * A permission request is answered as a user who allows it. Before the app starts, -Dstart.files=DIR copies the files of
 * DIR into the device's Download folder and -Dstart.contacts=FILE (a name, a comma and a number a line) fills its contacts.
 * As Play services does on a phone, Firebase hands the app's messaging service a registration token at the start, and
 * the device's network is online (validated internet access), as a download asks.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHarness {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The request a screen answers when the screen that started it forwarded its own (FLAG_ACTIVITY_FORWARD_RESULT). */
    private final Map<Activity, Intent> forwarded = new LinkedHashMap<>();
    private Toast shownToast;
    private final Set<Notification> shownNotifications = new HashSet<>();

    @Test
    public void start() throws Exception {
        List<String> script = Files.readAllLines(Paths.get(System.getProperty("start.script")));
        BackendStandIn backend = BackendStandIn.start(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")));
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
        online();
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        downloads.mkdirs();
        if (System.getProperty("start.files") != null) {
            for (File file : new File(System.getProperty("start.files")).listFiles()) {
                Files.copy(file.toPath(), new File(downloads, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        if (System.getProperty("start.contacts") != null) {
            PhoneContacts.contacts.clear();
            for (String contact : Files.readAllLines(Paths.get(System.getProperty("start.contacts")))) {
                if (contact.contains(",")) {
                    PhoneContacts.contacts.add(new String[]{contact.split(",", 2)[0].trim(), contact.split(",", 2)[1].trim()});
                }
            }
            PhoneContacts.contacts.sort((a, b) -> a[0].compareToIgnoreCase(b[0]));
        }
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
        RuntimeEnvironment.getApplication().startService(messaging().setAction(FirebaseMessagingService.ACTION_NEW_TOKEN)
                .putExtra("token", UUID.randomUUID().toString()));
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        open(launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name));
        show("start");
        for (String line : script) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            act(line);
            show(line);
        }
    }

    private void act(String line) throws Exception {
        String[] words = line.split("\\s+", 3);
        Activity activity = current();
        switch (words[0]) {
            case "type":
                ((EditText) view(words[1])).setText(words.length > 2 ? words[2] : "");
                break;
            case "click":
            case "longclick":
                View target = line.contains("\"") ? withText(line) : view(words[1]);
                boolean longClick = words[0].equals("longclick");
                while (!(longClick ? target.isLongClickable() : target.isClickable()) && target.getParent() instanceof View
                        && !(target.getParent() instanceof AbsListView)) {
                    target = (View) target.getParent();
                }
                if (!longClick && !target.isClickable() && target.getParent() instanceof AbsListView) {
                    AbsListView list = (AbsListView) target.getParent();
                    list.performItemClick(target, list.getPositionForView(target), list.getItemIdAtPosition(list.getPositionForView(target)));
                } else if (longClick) {
                    target.performLongClick();
                } else {
                    target.performClick();
                }
                break;
            case "popup":
                PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
                ListView items = find(popup.getContentView(), ListView.class);
                for (int i = 0; i < items.getCount(); i++) {
                    if (line.substring(6).trim().equals(String.valueOf(items.getItemAtPosition(i)))) {
                        items.performItemClick(null, i, items.getItemIdAtPosition(i));
                    }
                }
                break;
            case "spinner":
                Spinner spinner = (Spinner) view(words[1]);
                for (int i = 0; i < spinner.getCount(); i++) {
                    if (words[2].equals(String.valueOf(spinner.getItemAtPosition(i)))) {
                        spinner.setSelection(i);
                    }
                }
                break;
            case "search":
                View field = view(words[1]);
                if (field instanceof SearchView) {
                    ((SearchView) field).setQuery(words.length > 2 ? words[2] : "", true);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                } else {
                    ((TextView) field).setText(words.length > 2 ? words[2] : "");
                    ((TextView) field).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                }
                break;
            case "refresh":
                SwipeRefreshLayout swipe = null;
                for (SwipeRefreshLayout shown : all(activity.getWindow().getDecorView(), SwipeRefreshLayout.class, new ArrayList<>()))
                    if (swipe == null && shown.isEnabled()) swipe = shown;
                Field refresh = SwipeRefreshLayout.class.getDeclaredField("mListener");
                refresh.setAccessible(true);
                swipe.setRefreshing(true);
                ((SwipeRefreshLayout.OnRefreshListener) refresh.get(swipe)).onRefresh();
                break;
            case "rate":
                ((RatingBar) view(words[1])).setRating(Float.parseFloat(words[2]));
                break;
            case "move":
                drag((RecyclerView) view(words[1]), Integer.parseInt(words[2].split("\\s+")[0]), Integer.parseInt(words[2].split("\\s+")[1]));
                break;
            case "date":
                String[] date = words[1].split("-");
                find(dialogOrScreen(), DatePicker.class).updateDate(Integer.parseInt(date[0]), Integer.parseInt(date[1]) - 1, Integer.parseInt(date[2]));
                break;
            case "time":
                TimePicker time = find(dialogOrScreen(), TimePicker.class);
                time.setHour(Integer.parseInt(words[1].split(":")[0]));
                time.setMinute(Integer.parseInt(words[1].split(":")[1]));
                break;
            case "menu":
                MenuItem item = new RoboMenuItem(id(words[1]));
                activity.onOptionsItemSelected(item);
                break;
            case "tab":
                TabLayout.Tab picked = null;
                List<String> named = new ArrayList<>();
                for (TabLayout tabs : all(activity.getWindow().getDecorView(), TabLayout.class, new ArrayList<>())) {
                    for (int i = 0; i < tabs.getTabCount(); i++) {
                        named.add(String.valueOf(tabs.getTabAt(i).getText()));
                        if (picked == null && line.substring(4).trim().equalsIgnoreCase(String.valueOf(tabs.getTabAt(i).getText()))) {
                            picked = tabs.getTabAt(i);
                        }
                    }
                }
                if (picked == null) {
                    throw new IllegalStateException("no tab " + line.substring(4).trim() + " on screen, only " + named);
                }
                picked.select();
                break;
            case "back":
                activity.onBackPressed();
                break;
            case "push":
                JSONObject json = new JSONObject(line.substring(5));
                Bundle data = new Bundle();
                for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    data.putString(key, String.valueOf(json.get(key)));
                }
                Robolectric.buildService(Class.forName(messaging().getComponent().getClassName()).asSubclass(FirebaseMessagingService.class), messaging())
                        .create().get().onMessageReceived(new RemoteMessage(data));
                break;
            case "notification":
                StatusBarNotification tapped = null;
                for (StatusBarNotification posted : notifications().getActiveNotifications()) {
                    if (tapped == null && (line.substring(13).trim().equals(String.valueOf(posted.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)))
                            || line.substring(13).trim().equals(String.valueOf(posted.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT))))) {
                        tapped = posted;
                    }
                }
                if (tapped == null) {
                    throw new IllegalStateException("no notification " + line.substring(13).trim());
                }
                tapped.getNotification().contentIntent.send();
                if ((tapped.getNotification().flags & Notification.FLAG_AUTO_CANCEL) != 0) {
                    notifications().cancel(tapped.getTag(), tapped.getId());
                }
                break;
            case "link":
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(words[1])).addCategory(Intent.CATEGORY_BROWSABLE);
                ResolveInfo handler = activity.getPackageManager().queryIntentActivities(view, 0).get(0);
                open(view.setClassName(handler.activityInfo.packageName, handler.activityInfo.name));
                break;
            case "wait":
                settle(Long.parseLong(words[1]));
                return;
            default:
                throw new IllegalArgumentException("unknown action: " + line);
        }
        settle(500);
    }

    /** Runs the main looper until the app's background work has come back, and follows started/finished screens. */
    private void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            drawFrame();
            Intent service = shadowOf(current().getApplication()).getNextStartedService();
            if (service != null) {
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                        .create().startCommand(0, 1);
            }
            Intent next = shadowOf(current()).getNextStartedActivity();
            if (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                allow(next);
            } else if (next != null) {
                open(next);
                end = System.currentTimeMillis() + millis;
            } else if (current().isFinishing() && stack.size() > 1) {
                Activity finished = current();
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume();
                deliverResult(finished);
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Hands a finished screen's result to the screen that started it for a result, as Android does. */
    private void deliverResult(Activity finished) {
        try {
            shadowOf(current()).receiveResult(forwarded.getOrDefault(finished, finished.getIntent()), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            return;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The device is online as a phone on a working network is: its network's internet access is validated. */
    static void online() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities validated = ShadowNetworkCapabilities.newInstance();
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(validated).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), validated);
    }

    /** Answers a permission request as a user who allows it: the permissions granted, the result handed back. */
    private void allow(Intent request) {
        String[] names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        shadowOf(current().getApplication()).grantPermissions(names);
        shadowOf(current()).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[names.length]));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a row from one position to another through the list's ItemTouchHelper, one row at a time as a finger passes them. */
    private void drag(RecyclerView list, int from, int to) throws Exception {
        ItemTouchHelper helper = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        Field field = ItemTouchHelper.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field.get(helper);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(from);
        callback.onSelectedChanged(row, ItemTouchHelper.ACTION_STATE_DRAG);
        for (int at = from; at != to; at += Integer.signum(to - from)) {
            callback.onMove(list, row, list.findViewHolderForAdapterPosition(at + Integer.signum(to - from)));
        }
        callback.onSelectedChanged(null, ItemTouchHelper.ACTION_STATE_IDLE);
        callback.clearView(list, row);
    }

    private void drawFrame() {
        View decor = current().getWindow().getDecorView();
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /** The app's messaging service, as Firebase finds it: the service of the MESSAGING_EVENT action. */
    private static Intent messaging() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo service = RuntimeEnvironment.getApplication().getPackageManager().queryIntentServices(event, 0).get(0);
        return event.setClassName(service.serviceInfo.packageName, service.serviceInfo.name);
    }

    private static NotificationManager notifications() {
        return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Intent request = null;
        if (!stack.isEmpty() && current().isFinishing()) {
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0) request = forwarded.getOrDefault(current(), current().getIntent());
            stack.pop().pause().stop().destroy();
        } else if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
        if (request != null) forwarded.put(current(), request);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity current() {
        return stack.peek().get();
    }

    private int id(String name) {
        Activity activity = current();
        int id = activity.getResources().getIdentifier(name, "id", activity.getPackageName());
        if (id == 0) {
            throw new IllegalArgumentException("no view id " + name);
        }
        return id;
    }

    /** The view with the id that the user sees, on the dialog on top or else the screen, scrolled to as a user scrolls. */
    private View view(String name) {
        View root = withId(dialogOrScreen(), id(name)) != null ? dialogOrScreen() : current().getWindow().getDecorView();
        View[] view = {null};
        if (!scrollUntil(root, () -> (view[0] = withId(root, id(name))) != null)) {
            throw new IllegalStateException("no view " + name + " on " + current().getClass().getSimpleName());
        }
        return view[0];
    }

    private static View withId(View view, int id) {
        for (View seen : all(view, View.class, new ArrayList<>())) {
            if (seen.getId() == id) {
                return seen;
            }
        }
        return null;
    }

    private void show(String action) {
        Activity activity = current();
        StringBuilder out = new StringBuilder("== ").append(action).append('\n')
                .append("screen: ").append(activity.getClass().getName());
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment.isVisible() && fragment.isResumed()) {
                    out.append(" / ").append(fragment.getClass().getName());
                }
            }
        }
        out.append('\n');
        List<String> texts = new ArrayList<>();
        texts(activity.getWindow().getDecorView(), texts);
        for (String text : texts) {
            out.append("  ").append(text).append('\n');
        }
        if (shownDialog() != null) {
            List<String> dialogTexts = new ArrayList<>();
            texts(shownDialog().getWindow().getDecorView(), dialogTexts);
            out.append(dialogTexts.isEmpty() ? "" : "dialog:\n");
            for (String text : dialogTexts) {
                out.append("  ").append(text).append('\n');
            }
        }
        if (ShadowToast.getLatestToast() != null && ShadowToast.getLatestToast() != shownToast) {
            shownToast = ShadowToast.getLatestToast();
            out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
        }
        for (StatusBarNotification posted : notifications().getActiveNotifications()) {
            if (shownNotifications.add(posted.getNotification())) {
                out.append("notification: ").append(posted.getNotification().extras.getCharSequence(Notification.EXTRA_TITLE)).append(": ")
                        .append(posted.getNotification().extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
            }
        }
        WebView web = find(activity.getWindow().getDecorView(), WebView.class);
        if (web != null && shadowOf(web).getLastLoadedUrl() != null) {
            out.append("web: ").append(shadowOf(web).getLastLoadedUrl()).append('\n');
        } else if (web != null && shadowOf(web).getLastLoadDataWithBaseURL() != null) {
            out.append("web: ").append(shadowOf(web).getLastLoadDataWithBaseURL().baseUrl).append('\n');
        }
        System.out.print(out);
    }

    /** The dialog on top if one shows, else the screen. */
    private View dialogOrScreen() {
        return shownDialog() != null ? shownDialog().getWindow().getDecorView() : current().getWindow().getDecorView();
    }

    /** The dialog or bottom sheet on top, if one shows. */
    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The texts the user sees: a switch's or check box's with its state ([x] or [ ]), a field's with its error. */
    private static void texts(View view, List<String> out) {
        if (!seen(view)) {
            return;
        }
        if (view instanceof TextView) {
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            if (view instanceof Chip ? ((Chip) view).isCheckable() : view instanceof CheckedTextView ? ((CheckedTextView) view).getCheckMarkDrawable() != null
                    : view instanceof CompoundButton) {
                text = (((Checkable) view).isChecked() ? "[x]" : "[ ]") + (text.isEmpty() ? "" : " " + text);
            }
            if (((TextView) view).getError() != null) {
                text += (text.isEmpty() ? "" : " ") + "(error: " + ((TextView) view).getError() + ")";
            }
            if (!text.isEmpty()) {
                out.add(text);
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /**
     * The Nth view (N after the quoted text, 1 by default) showing the quoted text, on the dialog on top or else the screen,
     * scrolling its lists down and then up as a user does until the Nth shows; a list's row counts once however often it is seen.
     */
    private View withText(String line) {
        String text = line.substring(line.indexOf('"') + 1, line.lastIndexOf('"'));
        String nth = line.substring(line.lastIndexOf('"') + 1).trim();
        int n = nth.isEmpty() ? 1 : Integer.parseInt(nth);
        List<View> shown = new ArrayList<>();
        withText(dialogOrScreen(), text, shown);
        View root = shown.isEmpty() ? current().getWindow().getDecorView() : dialogOrScreen();
        Map<Object, View> found = new LinkedHashMap<>();
        if (!scrollUntil(root, () -> {
            shown.clear();
            withText(root, text, shown);
            for (View view : shown) {
                found.put(rowOf(view), view);
            }
            return found.size() >= n;
        })) {
            throw new IllegalStateException("nothing to click: " + line);
        }
        return new ArrayList<>(found.values()).get(n - 1);
    }

    /** A list row's adapter position (with the view's id) for a view in a list's row, else the view itself. */
    private static Object rowOf(View view) {
        for (View row = view; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof RecyclerView) {
                return row.getParent().hashCode() + "/" + ((RecyclerView) row.getParent()).getChildAdapterPosition(row) + "/" + view.getId();
            }
        }
        return view;
    }

    /** Until done holds, scrolls the lists down, then back up, as a user looks for something; false if it never holds. */
    private static boolean scrollUntil(View root, BooleanSupplier done) {
        for (int direction = 1, scrolls = 0; !done.getAsBoolean(); scrolls++) {
            if (scrolls == 100 || !scroll(root, direction) && (direction < 0 || !scroll(root, direction = -1))) {
                return false;
            }
        }
        return true;
    }

    /** Scrolls the innermost lists or scroll views the user sees that can go further that way by half their height; false if none could. */
    private static boolean scroll(View view, int direction) {
        boolean scrolled = false;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            scrolled |= scroll(((ViewGroup) view).getChildAt(i), direction);
        }
        if (!scrolled && seen(view) && view.canScrollVertically(direction)) {
            view.scrollBy(0, direction * Math.max(1, view.getHeight() / 2));
            scrolled = true;
        }
        return scrolled;
    }

    private static void withText(View view, String text, List<View> found) {
        if (view instanceof TextView && seen(view) && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withText(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private static <T> T find(View view, Class<T> type) {
        List<T> found = all(view, type, new ArrayList<>());
        return found.isEmpty() ? null : found.get(0);
    }

    /** The views of the type under view that the user sees; one with no size here (a web view, or squeezed out) counts where its parents show. */
    private static <T> List<T> all(View view, Class<T> type, List<T> out) {
        if (!view.isShown() || view.getWidth() > 0 && view.getHeight() > 0 && !view.getGlobalVisibleRect(new Rect())) {
            return out;
        }
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all(((ViewGroup) view).getChildAt(i), type, out);
        }
        return out;
    }

    private static boolean seen(View view) {
        return view.isShown() && view.getGlobalVisibleRect(new Rect());
    }
}
