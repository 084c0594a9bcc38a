/*
 * Checks the credit information screen for a signed-in tutor. On success it shows the title and
 * description sent by the backend. When calls hit a closed port, it shows a generic error and
 * leaves the failed call recorded under API_CREDIT_VALUES.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.common.qualatro.info.CreditInfoActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreditInfoTest extends ScreenTest {

    @Test
    public void showsWhatCreditsBuy() throws Exception {
        signIn();
        open(new Intent(RuntimeEnvironment.getApplication(), CreditInfoActivity.class));
        settle(1500);
        CreditInfoActivity info = (CreditInfoActivity) screen.get();
        assertEquals("What credits buy", info.tv_title.getText().toString());
        // The description is shown exactly as the backend sends it.
        assertEquals("1 credit sends one SMS; 10 credits buy one minute of live video.", info.tv_description.getText().toString());
    }

    @Test
    public void failedInfoShowsErrorAndIsHandledUnderItsTag() throws Exception {
        signIn();
        // This is set before the screen opens, so the very first load fails.
        pointAtClosedPort();
        open(new Intent(RuntimeEnvironment.getApplication(), CreditInfoActivity.class));
        settle(1500);
        CreditInfoActivity info = (CreditInfoActivity) screen.get();
        assertEquals("Something went wrong", info.tv_description.getText().toString());
        assertEquals("API_CREDIT_VALUES", ((BasePresenter<?>) info.presenter).pendingTag);
    }

    private void signIn() throws Exception {
        signInAs("9000000001", "1234");
    }
}
