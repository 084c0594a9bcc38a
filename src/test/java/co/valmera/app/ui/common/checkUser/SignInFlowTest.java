/*
 * Robolectric tests that drive sign-in from the splash screen through the mobile check and the OTP
 * screen, then check which activity ends in front for each role and for wrong input. Screens are
 * named by class-name strings and opened with setClassName, so the test does not reference those
 * classes directly.
 */
package co.valmera.app.ui.common.checkUser;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import co.shield.lttok.R;


import co.shield.lttok.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SignInFlowTest extends ScreenTest {

    private static final String SPLASH = "co.valmera.app.ui.common.splash.KSplashActivity";
    private static final String CHECK_USER = "co.valmera.app.ui.common.checkUser.CheckUserActivity";
    private static final String OTP = "co.valmera.app.ui.common.otp.OtpActivity";
    private static final String TUTOR_HOME = "co.valmera.app.ui.tutor.home.HomeActivity";
    private static final String STUDENT_HOME = "co.valmera.app.ui.student.home.StudentHomeActivity";
    private static final String PARENT_HOME = "co.valmera.app.ui.parent.home.ParentHomeActivity";

    @Test
    public void tutorSignsInAndLandsOnTutorHome() throws Exception {
        // Each role signs in with its own mobile and OTP pair. 9000000001 with 1234 is the tutor,
        // and its landing screen is tutor home.
        signIn("9000000001", "1234");
        assertEquals(TUTOR_HOME, screen.get().getClass().getName());
    }

    @Test
    public void studentSignsInAndLandsOnStudentHome() throws Exception {
        signIn("9000000002", "2345");
        assertEquals(STUDENT_HOME, screen.get().getClass().getName());
    }

    @Test
    public void parentSignsInAndLandsOnParentHome() throws Exception {
        signIn("9000000004", "4567");
        assertEquals(PARENT_HOME, screen.get().getClass().getName());
    }

    @Test
    public void signedInUserGoesFromSplashStraightHome() throws Exception {
        // After a full sign-in the session stays, so opening the splash again must go straight to
        // tutor home without the mobile screen.
        signIn("9000000001", "1234");
        open(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH));
        settle(2500);
        assertEquals(TUTOR_HOME, screen.get().getClass().getName());
    }

    @Test
    public void wrongOtpStaysOnOtpScreenWithItsError() throws Exception {
        // A wrong OTP keeps OtpActivity in front, with tv_otp_error visible and reading Wrong OTP.
        signIn("9000000001", "0000");
        assertEquals(OTP, screen.get().getClass().getName());
        TextView error = screen.get().findViewById(R.id.tv_otp_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Wrong OTP", error.getText().toString());
    }

    @Test
    public void invalidMobileIsRefusedOnCheckUser() throws Exception {
        // A five-digit mobile must be refused, leaving CheckUserActivity in front after continue.
        open(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH));
        settle(2500);
        ((EditText) settleUntilShown(R.id.et_mobile)).setText("12345");
        screen.get().findViewById(R.id.btn_continue).performClick();
        settle(500);
        assertEquals(CHECK_USER, screen.get().getClass().getName());
    }

    /**
     * Walks splash, then CheckUserActivity, then OtpActivity, waiting for each field with
     * settleUntilShown and asserting which screen holds it. Where the flow ends is left for the
     * caller to check.
     */
    private void signIn(String mobile, String otp) throws Exception {
        open(new Intent().setClassName(RuntimeEnvironment.getApplication(), SPLASH));
        settle(2500);
        EditText mobileField = (EditText) settleUntilShown(R.id.et_mobile);
        assertEquals(CHECK_USER, screen.get().getClass().getName());
        mobileField.setText(mobile);
        screen.get().findViewById(R.id.btn_continue).performClick();
        settle(1500);
        EditText otpField = (EditText) settleUntilShown(R.id.et_otp);
        assertEquals(OTP, screen.get().getClass().getName());
        otpField.setText(otp);
        screen.get().findViewById(R.id.btn_submit).performClick();
        settle(3000);
    }
}
