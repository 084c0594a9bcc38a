package co.shield.lttok;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.network.api.RetrofitClients;
import backend.BackendStandIn;
import com.google.android.material.tabs.TabLayout;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

/**
 * The start command's host: starts the app from its launcher activity as Android would and plays a user's script
 * (-Dstart.script=FILE), printing after each action the current screen and the texts on it. Script lines:
 * type ID TEXT | click ID | click "TEXT" | menu ID | tab TEXT | back | wait MILLIS; '#' starts a comment.
 * link URL hands the URL to Android as a VIEW intent, as a tapped link does.
 */
@RunWith(RobolectricTestRunner.class)
public class StartHarness {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();

    @Test
    public void start() throws Exception {
        List<String> script = Files.readAllLines(Paths.get(System.getProperty("start.script")));
        BackendStandIn backend = BackendStandIn.start(Paths.get(System.getProperty("backend.seed", "stubs/backend/seed.json")));
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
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
                View target = line.contains("\"") ? withText(activity.getWindow().getDecorView(),
                        line.substring(line.indexOf('"') + 1, line.lastIndexOf('"'))) : view(words[1]);
                if (target == null) {
                    throw new IllegalStateException("nothing to click: " + line);
                }
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                target.performClick();
                break;
            case "menu":
                MenuItem item = new RoboMenuItem(id(words[1]));
                activity.onOptionsItemSelected(item);
                break;
            case "tab":
                TabLayout tabs = find(activity.getWindow().getDecorView(), TabLayout.class);
                for (int i = 0; tabs != null && i < tabs.getTabCount(); i++) {
                    if (line.substring(4).trim().contentEquals(String.valueOf(tabs.getTabAt(i).getText()))) {
                        tabs.getTabAt(i).select();
                    }
                }
                break;
            case "back":
                activity.onBackPressed();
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
            if (next != null) {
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
            shadowOf(current()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            return;
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void drawFrame() {
        View decor = current().getWindow().getDecorView();
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    private void open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (!stack.isEmpty() && current().isFinishing()) {
            stack.pop().pause().stop().destroy();
        } else if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        stack.push(Robolectric.buildActivity(type, intent).setup());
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

    private View view(String name) {
        View view = current().findViewById(id(name));
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (view == null && dialog != null && dialog.isShowing()) {
            view = dialog.findViewById(id(name));
        }
        if (view == null) {
            throw new IllegalStateException("no view " + name + " on " + current().getClass().getSimpleName());
        }
        return view;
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
        System.out.print(out);
    }

    private static void texts(View view, List<String> out) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static View withText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
