/*
 * Checks the settings screen reached through a deep link: switches that save to users/settings and
 * reopen as saved, and logout, which sends the device's FCM token to users/devices and ends on
 * CheckUserActivity. openSettings signs in only when no screen is open yet, then resolves the link
 * to the activity that handles it and expects settle to leave SettingsActivity as the current
 * screen. Requests are read by index among those recorded for a path, so earlier requests to that
 * path decide which index holds the one under test.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.cloudmessaging.handle.FcmMessagingService;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.valmera.app.ui.common.settings.SettingsActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends ScreenTest {

    @Test
    public void smsIsTurnedOff() throws Exception {
        SettingsActivity settings = openSettings();
        settings.switch_sms.setChecked(true);
        settle(1000);
        settings.switch_sms.setChecked(false);
        settle(1000);
        // Switching on and then off sends two requests; index 1 is the second, which turns SMS off
        // with sms 0.
        assertEquals(0, backend.received("users/settings").get(1).getAsJsonObject("body").get("sms").getAsInt());
        assertEquals("Sms settings updated", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void eachSwitchReopensAsItWasSaved() throws Exception {
        SettingsActivity settings = openSettings();
        settings.switch_sms.setChecked(true);
        settle(1000);
        settings.switch_group_study.setChecked(true);
        settle(1000);
        settings.switch_group_study.setChecked(false);
        settle(1000);
        // Reopening the screen is expected to show SMS on, email untouched and off, and group
        // study off again after it was switched back.
        settings = openSettings();
        assertTrue(settings.switch_sms.isChecked());
        assertFalse(settings.switch_email.isChecked());
        assertFalse(settings.switch_group_study.isChecked());
    }

    @Test
    public void theDeviceIsLoggedOutWithTheTokenFirebaseHandedIt() throws Exception {
        SettingsActivity settings = openSettings();
        // Hands the app a token before logout, so logout has one to send.
        Robolectric.buildService(FcmMessagingService.class).create().get().onNewToken("fcm-device-token");
        settings.findViewById(R.id.btn_logout).performClick();
        settle(1500);
        JsonObject logout = backend.received("users/devices").get(1);
        assertEquals("DELETE", logout.get("method").getAsString());
        assertEquals("fcm-device-token", logout.getAsJsonObject("body").get("fcmToken").getAsString());
        // A completed logout is expected to end on CheckUserActivity.
        assertEquals(CheckUserActivity.class, screen.get().getClass());
    }

    @Test
    public void withoutABackupTokenNothingIsSent() throws Exception {
        SettingsActivity settings = openSettings();
        ((ValmeraApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getCoreComponent().setVideoUrl(null);
        settings.findViewById(R.id.btn_logout).performClick();
        settle(1000);
        assertTrue(backend.received("users/devices").isEmpty());
        assertEquals(SettingsActivity.class, screen.get().getClass());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSecondAccountInTheSameRunLogsOutToo() throws Exception {
        SettingsActivity settings = openSettings();
        Robolectric.buildService(FcmMessagingService.class).create().get().onNewToken("fcm-device-token");
        settings.findViewById(R.id.btn_logout).performClick();
        settle(1500);
        assertEquals(CheckUserActivity.class, screen.get().getClass());
        // screen is already set here, so openSettings skips its own sign-in and uses this second
        // account.
        signInAs("9000000002", "2345");
        openSettings().findViewById(R.id.btn_logout).performClick();
        settle(1500);
        assertEquals(CheckUserActivity.class, screen.get().getClass());
    }

    private SettingsActivity openSettings() throws Exception {
        // Signs in only when nothing has been opened yet in this test.
        if (screen == null)
            signInAs("9000000001", "1234");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://valmera.example/?screen=SCREEN_SETTINGS"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Takes the first activity that handles the link; setting its class name lets open load it
        // by name.
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0).get(0);
        open(link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name));
        settle(1500);
        return (SettingsActivity) screen.get();
    }
}
