/*
 * Robolectric tests for booking an onboarding appointment after tutor sign-up, run against the
 * backend from ScreenTest. Before each test a new tutor signs up from the splash screen through
 * the mobile, OTP, role choice and name and email forms, ending on the booking screen. The tests
 * check the lead the backend received, the toast and where navigation lands, or that an
 * unreachable backend leaves the booking screen open.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.widget.EditText;

import co.valmera.app.ui.common.registrationtutor.AfterTutorSignupActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;

import com.google.gson.JsonObject;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppointmentTest extends ScreenTest {

    private static final String SPLASH = "co.valmera.app.ui.common.splash.KSplashActivity";

    @Before
    public void signUpNewTutor() throws Exception {
        open(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH));
        settle(2500);
        ((EditText) settleUntilShown(R.id.et_mobile)).setText("9000000014");
        screen.get().findViewById(R.id.btn_continue).performClick();
        settle(1500);
        ((EditText) settleUntilShown(R.id.et_otp)).setText("1414");
        screen.get().findViewById(R.id.btn_submit).performClick();
        settle(2000);
        screen.get().findViewById(R.id.ll_tutor).performClick();
        settle(1500);
        ((EditText) screen.get().findViewById(R.id.et_name)).setText("Kavya Menon");
        ((EditText) screen.get().findViewById(R.id.et_email)).setText("kavya@valmera.example");
        screen.get().findViewById(R.id.b_done).performClick();
        settle(2000);
    }

    @Test
    public void aNewTutorBooksAnOnboardingAppointment() throws Exception {
        // The sign-up in the @Before method must have left the booking screen on top, with the
        // entered name carried over.
        AfterTutorSignupActivity booking = (AfterTutorSignupActivity) screen.get();
        assertEquals("Kavya Menon", booking.et_name.getText().toString());
        booking.findViewById(R.id.b_done).performClick();
        settle(2000);
        // The first request recorded on the leads endpoint; its body holds the submitted fields.
        JsonObject lead = backend.received("users/leads").get(0).getAsJsonObject("body");
        assertEquals("9000000014", lead.get("mobile").getAsString());
        assertEquals("Kavya Menon", lead.get("name").getAsString());
        // The expected date is tomorrow passed through the presenter's own formatDate, so the
        // check follows the screen's formatting.
        assertEquals(booking.presenter.formatDate(tomorrow(), "yyyy-MM-dd"), lead.get("appointmentDate").getAsString());
        assertEquals("Appointment booked", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class, screen.get().getClass());
        assertEquals("Kavya Menon", ((HomeActivity) screen.get()).toolbar.getSubtitle().toString());
    }

    @Test
    public void aFailedBookingStaysOnTheScreen() throws Exception {
        // With the backend unreachable the booking must fail. The booking screen is opened
        // directly with name and mobile extras.
        pointAtClosedPort();
        open(new Intent(RuntimeEnvironment.getApplication(), AfterTutorSignupActivity.class)
                .putExtra(AfterTutorSignupActivity.PARAM_NAME, "Nia New").putExtra(AfterTutorSignupActivity.PARAM_MOBILE, "9000000014"));
        AfterTutorSignupActivity booking = (AfterTutorSignupActivity) screen.get();
        booking.findViewById(R.id.b_done).performClick();
        settle(1500);
        // A failure must leave the activity open and show no success toast.
        assertFalse(booking.isFinishing());
        assertNotEquals("Appointment booked", ShadowToast.getTextOfLatestToast());
    }

    private static java.util.Calendar tomorrow() {
        java.util.Calendar day = java.util.Calendar.getInstance();
        // Calendar rolls over month ends, so a January 31 start gives February 1.
        day.add(java.util.Calendar.DAY_OF_MONTH, 1);
        return day;
    }
}
