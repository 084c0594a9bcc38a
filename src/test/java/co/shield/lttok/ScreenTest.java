package co.shield.lttok;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import app.network.api.RetrofitClients;
import app.util.AnalyticsUtils;
import backend.BackendStandIn;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.tutor.home.HomeActivity;

import java.net.ServerSocket;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The host's part of the screen tests: the current activity, started as Android would start it. */
public abstract class ScreenTest {

    protected ActivityController<? extends Activity> screen;
    protected BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        startBackend(Paths.get("stubs/backend/seed.json"));
    }

    /** Serves the given seed in place of the running backend. */
    protected void startBackend(Path seed) throws Exception {
        if (backend != null) backend.close();
        backend = BackendStandIn.start(seed);
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
    }

    /** Points the app at a port where nothing listens, so its requests fail as with no network. */
    protected void pointAtClosedPort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            System.setProperty(RetrofitClients.BASE_URL_PROPERTY, "http://localhost:" + socket.getLocalPort() + "/");
        }
    }

    @After
    public void stopBackend() {
        System.clearProperty(RetrofitClients.BASE_URL_PROPERTY);
        backend.close();
    }

    protected void open(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        screen = Robolectric.buildActivity(type, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected void settle(long millis) throws Exception {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(screen.get()).getNextStartedActivity();
            if (next != null) {
                open(next);
                end = System.currentTimeMillis() + millis;
            }
            Thread.sleep(20);
        } while (System.currentTimeMillis() < end);
    }

    /** Settles until the current screen holds the view, for at most 15 s: a screen that waits on the backend may come late. */
    protected View settleUntilShown(int viewId) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (screen.get().findViewById(viewId) == null && System.currentTimeMillis() < end) settle(250);
        return screen.get().findViewById(viewId);
    }

    /** Idles the main looper until the condition holds, for at most 15 s, then asserts it. */
    protected static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        assertTrue("not done in time", done.getAsBoolean());
    }

    /** Whether the view or one of its descendants is a text view showing exactly the text. */
    protected static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return true;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        return false;
    }

    /** Signs in as the tutor and opens the Chats tab's create sheet, returning its options laid out. */
    protected RecyclerView chatCreateOptions() throws Exception {
        signInAs("9000000001", "1234");
        HomeActivity home = (HomeActivity) screen.get();
        assertTrue(home.selectTab((label, tabType) -> "SCREEN_CHATS".equals(tabType)));
        settle(2000);
        home.findViewById(R.id.fabChat).performClick();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rvBottomSheetOptions);
        options.measure(0, 0);
        options.layout(0, 0, 1000, 2000);
        return options;
    }

    protected void signInAs(String mobile, String otp) throws Exception {
        ((ValmeraApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getCoreComponent()
                .setLoginMode(AnalyticsUtils.LoginMode.MODE_LOGGED_OUT);
        open(new Intent().setClassName(RuntimeEnvironment.getApplication(), "co.valmera.app.ui.common.splash.KSplashActivity"));
        settle(2500);
        ((EditText) settleUntilShown(R.id.et_mobile)).setText(mobile);
        screen.get().findViewById(R.id.btn_continue).performClick();
        settle(1500);
        ((EditText) settleUntilShown(R.id.et_otp)).setText(otp);
        screen.get().findViewById(R.id.btn_submit).performClick();
        settle(3000);
    }
}
