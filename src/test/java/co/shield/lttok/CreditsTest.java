/*
 * Checks the credits screen for tutor 9000000001. With the backend reachable it shows the balance
 * and one row per history entry; with a closed port it shows no history and keeps the failed call
 * under API_CREDIT_HISTORY.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.common.qualatro.QualaTroActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreditsTest extends ScreenTest {

    @Test
    public void showsBalanceAndHistory() throws Exception {
        signIn();
        open(new Intent(RuntimeEnvironment.getApplication(), QualaTroActivity.class));
        settle(1500);
        QualaTroActivity credits = (QualaTroActivity) screen.get();
        assertEquals("250", credits.totalCreditsText.getText().toString());
        // Two history entries give two rows, and each row is one TextView joining reason, amount
        // and date with middle dots.
        assertEquals(2, credits.ll_history.getChildCount());
        assertEquals("SMS recharge · +200 · 1 December 2026", ((TextView) credits.ll_history.getChildAt(0)).getText().toString());
    }

    @Test
    public void failedHistoryIsHandledUnderItsTag() throws Exception {
        signIn();
        pointAtClosedPort();
        open(new Intent(RuntimeEnvironment.getApplication(), QualaTroActivity.class));
        settle(1500);
        QualaTroActivity credits = (QualaTroActivity) screen.get();
        // The history request fails from the first load, so no rows are added.
        assertEquals(0, credits.ll_history.getChildCount());
        assertEquals("API_CREDIT_HISTORY", ((BasePresenter<?>) credits.presenter).pendingTag);
    }

    private void signIn() throws Exception {
        signInAs("9000000001", "1234");
    }
}
