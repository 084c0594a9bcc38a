/*
 * Robolectric tests that use the application's own data manager against the BackendStandIn server
 * started from the seed file, with the base URL system property pointed at it. They check that a
 * fee-settings write is read back, that a call without a token is refused with 401 and that the
 * presenter's error handling then leaves the seeded tutor token stored, and that sign-in answers a
 * seeded user and refuses an unknown mobile or a wrong OTP. The nested Immediate provider makes
 * presenter work run on the calling thread.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.chat.di.ChatComponent;
import app.network.api.RetrofitClients;
import app.ui.base.MvpView2;
import app.util.rx.SchedulerProvider;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import com.google.gson.JsonObject;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ValmeraApplication.class)
public class DataManagerBackendTest {

    private BackendStandIn backend;
    private ChatComponent dataManager;

    @Before
    public void start() throws IOException {
        backend = BackendStandIn.start(Paths.get("stubs/backend/seed.json"));
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
        dataManager = ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager;
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void writeIsReadBack() {
        JsonObject settings = new JsonObject();
        settings.addProperty("gstNumber", "27ABCDE1234F1Z5");

        // blockingFirst waits for the patch to complete, so the read that follows sees the write.
        dataManager.patchFeeSettings("tutor-token", settings, null).blockingFirst();

        assertEquals("27ABCDE1234F1Z5", dataManager.getFeeSettings("tutor-token", null).blockingFirst().getData().getGstNumber());
    }

    @Test
    public void callWithoutTokenIsRefusedAndRefreshesTheToken() {
        // An empty stored token makes the next call go out without a usable token.
        dataManager.setAccessToken("");
        // The presenter gets the Immediate schedulers, so anything handleError schedules runs
        // before it returns.
        BasePresenter<MvpView2> presenter = new BasePresenter<>(dataManager, new Immediate(), new CompositeDisposable());
        // A dynamic proxy answers every view method with null, giving the presenter an attached
        // view with no real screen behind it.
        presenter.onAttach((MvpView2) Proxy.newProxyInstance(MvpView2.class.getClassLoader(),
                new Class<?>[]{MvpView2.class}, (proxy, method, args) -> null));
        RetrofitException error = null;
        try {
            dataManager.getFeeSettings(dataManager.getAccessToken(), null).blockingFirst();
        } catch (RetrofitException e) {
            error = e;
        }

        // The refusal arrives as a RetrofitException carrying the 401 response.
        assertEquals(401, error.response.code());
        presenter.handleError(error, null, "FEE_SETTINGS");
        // Once handleError has seen the 401 under this request tag, the stored token is expected
        // to be the seeded tutor token again.
        assertEquals("tutor-token", dataManager.getAccessToken());
    }

    @Test
    public void signInAnswersTheSeedsUser() {
        // The login reply nests the user under data.user.
        JsonObject user = dataManager.login(login("9000000002", "2345")).blockingFirst()
                .getAsJsonObject("data").getAsJsonObject("user");

        assertEquals("Sam Student", user.get("name").getAsString());
    }

    @Test
    public void unknownMobileOrWrongOtpIsRefused() {
        // An unknown mobile gets 404, and a known mobile with the wrong OTP gets 403.
        assertEquals(404, refusal(login("9999999999", "1234")));
        assertEquals(403, refusal(login("9000000001", "0000")));
    }

    /**
     * Returns the HTTP code of a refused login; fail throws, so the final return only meets Java's
     * rule that the method returns on every path.
     */
    private int refusal(JsonObject request) {
        try {
            dataManager.login(request).blockingFirst();
            fail("signed in");
        } catch (RetrofitException e) {
            return e.response.code();
        }
        return 0;
    }

    /**
     * Builds the login body; session id, org id and country code are fixed, so only mobile and OTP
     * vary between calls.
     */
    private static JsonObject login(String mobile, String otp) {
        JsonObject request = new JsonObject();
        request.addProperty("otp", otp);
        request.addProperty("sessionId", 5001);
        request.addProperty("orgId", 1);
        request.addProperty("countryExt", "91");
        request.addProperty("mobile", mobile);
        return request;
    }

    /**
     * Schedulers.trampoline() runs work on the current thread, queued behind any work already
     * running there, so all three schedulers here act synchronously.
     */
    private static final class Immediate implements SchedulerProvider {
        @Override public Scheduler ui() { return Schedulers.trampoline(); }
        @Override public Scheduler computation() { return Schedulers.trampoline(); }
        @Override public Scheduler io() { return Schedulers.trampoline(); }
    }
}
