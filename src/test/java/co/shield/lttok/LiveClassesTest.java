package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.network.api.RetrofitClients;
import backend.BackendStandIn;
import co.valmera.app.ui.common.freeLiveWebview.FreeLiveWebViewActivity;
import co.valmera.app.ui.common.zoom.ZoomWebViewActivity;

import com.google.gson.JsonObject;

import java.nio.file.Paths;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LiveClassesTest extends ScreenTest {

    private BackendStandIn backend;

    @Before
    public void startBackend() throws Exception {
        backend = BackendStandIn.start(Paths.get("stubs/backend/seed.json"));
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
    }

    @After
    public void stopBackend() {
        System.clearProperty(RetrofitClients.BASE_URL_PROPERTY);
        backend.close();
    }

    @Test
    public void zoomClassLoadsItsUrlAndPostsIt() throws Exception {
        String url = "https://zoom.example/j/123";
        open(new Intent(RuntimeEnvironment.getApplication(), ZoomWebViewActivity.class).putExtra("PARAM_ZOOM_URL", url));
        settle(1500);
        ZoomWebViewActivity zoom = (ZoomWebViewActivity) screen.get();
        assertEquals(url, shadowOf(zoom.webView).getLastLoadedUrl());
        List<JsonObject> posted = backend.received("v3/zoom/profile");
        assertEquals(1, posted.size());
        assertEquals(url, posted.get(0).getAsJsonObject("body").get("zoomUrl").getAsString());
    }

    @Test
    public void freeLiveClassPageLoadsItsUrl() throws Exception {
        String url = "https://live.example/free/1";
        open(FreeLiveWebViewActivity.newIntent(RuntimeEnvironment.getApplication(), url, true));
        FreeLiveWebViewActivity page = (FreeLiveWebViewActivity) screen.get();
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
    }
}
