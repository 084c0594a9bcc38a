package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import app.network.api.RetrofitClients;
import backend.BackendStandIn;
import co.valmera.app.ui.common.profile.EditProfileActivity;

import com.google.gson.JsonObject;

import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest extends ScreenTest {

    private static final String SPLASH = "co.valmera.app.ui.common.splash.KSplashActivity";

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
    public void theTutorSavesNameBioAndBankDetails() throws Exception {
        EditProfileActivity edit = openEditProfile();
        assertEquals("VALM0000123", edit.et_ifsc_code.getText().toString());
        edit.et_name.setText("Tara T");
        edit.et_bio.setText("Maths tutor");
        edit.findViewById(R.id.btn_done).performClick();
        settle(1500);
        JsonObject body = backend.received("profiles").get(0).getAsJsonObject("body");
        assertEquals("Tara T", body.get("name").getAsString());
        assertEquals("Maths tutor", body.get("bio").getAsString());
        assertEquals("001122334455", body.getAsJsonObject("bankDetails").get("accountNumber").getAsString());
        assertEquals("Profile Updated Successfully", ShadowToast.getTextOfLatestToast());
        assertTrue(edit.isFinishing());
    }

    @Test
    public void anEmptyNameIsMarkedAndNotSent() throws Exception {
        EditProfileActivity edit = openEditProfile();
        edit.et_name.setText(" ");
        edit.findViewById(R.id.btn_done).performClick();
        settle(500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.err_msg_empty), edit.et_name.getError().toString());
        assertTrue(backend.received("profiles").isEmpty());
    }

    private EditProfileActivity openEditProfile() throws Exception {
        open(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH));
        settle(2500);
        ((EditText) screen.get().findViewById(R.id.et_mobile)).setText("9000000001");
        screen.get().findViewById(R.id.btn_continue).performClick();
        settle(1500);
        ((EditText) screen.get().findViewById(R.id.et_otp)).setText("1234");
        screen.get().findViewById(R.id.btn_submit).performClick();
        settle(3000);
        open(new Intent(RuntimeEnvironment.getApplication(), EditProfileActivity.class));
        settle(1500);
        return (EditProfileActivity) screen.get();
    }
}
