/*
 * Exercises BasePresenter's error handling against a MockWebServer in three cases: a 406 carrying
 * a message, a server that is down, and a 401 that requires a token refresh. setUp points the
 * Retrofit base URL at the server, builds an anonymous presenter whose handleRetry records the tag
 * and org code, and attaches a dynamic-proxy view that logs each call it receives.
 * fetchForceUpdate makes one request through the data manager and passes any failure to
 * handleError with the tag API_FORCE_UPDATE. Because the schedulers are trampolines, everything
 * finishes before fetchForceUpdate returns, so the assertions need no waiting.
 */
package co.valmera.app.ui.base;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import app.network.api.RetrofitClients;
import app.ui.base.MvpView2;
import app.util.rx.SchedulerProvider;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.network.retrofit.RetrofitException;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ValmeraApplication.class)
public class BasePresenterTest {

    private MockWebServer server;
    /**
     * One entry per view call: the method name, followed by its first argument in parentheses when
     * it had any, as in onError(Batch is full).
     */
    private final List<String> viewCalls = new ArrayList<>();
    /**
     * One tag:orgCode entry per handleRetry call, as in API_FORCE_UPDATE:ORG1.
     */
    private final List<String> retried = new ArrayList<>();
    private BasePresenter<MvpView2> presenter;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, server.url("/").toString());
        ValmeraApplication app = (ValmeraApplication) RuntimeEnvironment.getApplication();
        presenter = new BasePresenter<MvpView2>(app.dataManager, new Immediate(), new CompositeDisposable()) {
            @Override
            public void handleRetry(Bundle bundle, String tag) {
                retried.add(tag + ":" + bundle.getString("PARAM_ORG_CODE"));
            }
        };
        presenter.onAttach((MvpView2) Proxy.newProxyInstance(MvpView2.class.getClassLoader(), new Class<?>[]{MvpView2.class},
                (proxy, method, args) -> {
                    // Only the first argument is logged, and the proxy returns null, which fits
                    // void view methods.
                    viewCalls.add(method.getName() + (args == null ? "" : "(" + args[0] + ")"));
                    return null;
                }));
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so later tests do not inherit this server's address.
        System.clearProperty(RetrofitClients.BASE_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void httpErrorShowsTheServersMessage() {
        server.enqueue(new MockResponse().setResponseCode(406).setBody("{\"message\":\"Batch is full\"}"));

        fetchForceUpdate();

        assertEquals(List.of("onError(Batch is full)"), viewCalls);
        assertEquals(List.of(), retried);
    }

    @Test
    public void networkFailureShowsTheNetworkErrorAndRetriesTheTaggedRequest() throws Exception {
        // With the server down the call fails at the connection; the view must get
        // showNetworkError once, and of the two onRetry calls only the first reaches handleRetry.
        server.shutdown();

        fetchForceUpdate();
        presenter.onRetry();
        presenter.onRetry();

        assertEquals(List.of("showNetworkError"), viewCalls);
        assertEquals(List.of("API_FORCE_UPDATE:ORG1"), retried);
    }

    @Test
    public void authErrorRefreshesTheTokenThenRetriesWithIt() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"message\":\"expired\"}"));
        // The second response answers the refresh call: the presenter must store fresh-token, tell
        // the view nothing and hand the tagged request to handleRetry.
        server.enqueue(new MockResponse().setBody("{\"data\":{\"token\":\"fresh-token\",\"tokenExpiryTime\":99}}"));

        fetchForceUpdate();

        // Drops the first recorded request, the one answered 401, so the next take is the refresh.
        server.takeRequest();
        assertEquals("/users/refreshAccessToken", server.takeRequest().getPath());
        assertEquals("fresh-token", presenter.getDataManager().getAccessToken());
        assertEquals(List.of(), viewCalls);
        assertEquals(List.of("API_FORCE_UPDATE:ORG1"), retried);
    }

    private void fetchForceUpdate() {
        Bundle bundle = new Bundle();
        bundle.putString("PARAM_ORG_CODE", "ORG1");
        presenter.getCompositeDisposable().add(presenter.getDataManager().getForceUpdate("token", "ORG1", "1.0")
                .subscribeOn(presenter.getSchedulerProvider().io())
                .observeOn(presenter.getSchedulerProvider().ui())
                .subscribe(model -> { }, throwable -> presenter.handleError((RetrofitException) throwable, bundle, "API_FORCE_UPDATE")));
    }

    /**
     * Runs every stage on the calling thread, which makes the subscription in fetchForceUpdate
     * complete synchronously.
     */
    private static class Immediate implements SchedulerProvider {
        @Override
        public Scheduler ui() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler computation() {
            return Schedulers.trampoline();
        }

        @Override
        public Scheduler io() {
            return Schedulers.trampoline();
        }
    }
}
