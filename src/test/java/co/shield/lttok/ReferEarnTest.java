package co.shield.lttok;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import app.network.api.RetrofitClients;
import backend.BackendStandIn;
import co.valmera.app.ui.tutor.referearn.ReferEarnActivity;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReferEarnTest extends ScreenTest {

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
    public void showsTheCodeToShare() throws Exception {
        signIn();
        open(new Intent(RuntimeEnvironment.getApplication(), ReferEarnActivity.class));
        settle(1000);
        assertEquals("valmera", ((ReferEarnActivity) screen.get()).tv_title.getText().toString());
    }

    private void signIn() throws Exception {
        signInAs("9000000001", "1234");
    }
}
