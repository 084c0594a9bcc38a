/*
 * Signs in as the seeded tutor, opens the refer-and-earn screen and checks the title it shows,
 * using the sign-in, open and settle helpers from ScreenTest.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import co.valmera.app.ui.tutor.referearn.ReferEarnActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReferEarnTest extends ScreenTest {

    @Test
    public void showsTheCodeToShare() throws Exception {
        signIn();
        open(new Intent(RuntimeEnvironment.getApplication(), ReferEarnActivity.class));
        // The one-second settle lets main-looper work queued after setup run before the title is
        // read.
        settle(1000);
        assertEquals("valmera", ((ReferEarnActivity) screen.get()).tv_title.getText().toString());
    }

    private void signIn() throws Exception {
        signInAs("9000000001", "1234");
    }
}
