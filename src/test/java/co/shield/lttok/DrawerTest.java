/*
 * Tests the navigation drawer on the home screen. open taps the menu button and asserts the drawer
 * is showing. labels reads the text of each row in the drawer list. tap opens the drawer and
 * clicks the row whose text matches, so tests name entries by label rather than by position.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.common.settings.SettingsActivity;
import co.valmera.app.ui.tutor.feemanagement.PaymentsActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest extends ScreenTest {

    @Test
    public void tutorReachesSettingsAndPaymentsThroughTheDrawer() throws Exception {
        signInAs("9000000001", "1234");
        BaseHomeActivity home = (BaseHomeActivity) screen.get();
        tap(home, "Settings");
        // Tapping an entry closes the drawer at once, before any settle.
        assertFalse(home.drawer_layout.isDrawerOpen(home.ll_common_drawer));
        settle(1000);
        assertTrue(((SettingsActivity) screen.get()).switch_sms.isShown());
        // tap is called on the home activity again, so its drawer must open a second time after
        // Settings was shown.
        tap(home, "Payments");
        settle(1000);
        assertEquals("Paid", ((PaymentsActivity) screen.get()).tab_layout_payments.getTabAt(2).getText());
    }

    @Test
    public void studentsDrawerListsOnlyTheStudentsEntries() throws Exception {
        signInAs("9000000002", "2345");
        // The student sees exactly these six entries in this order; entries the tutor has, such as
        // Payments, are absent.
        assertEquals(Arrays.asList("Edit profile", "Settings", "Help and support", "FAQs", "Doubts", "Study material"),
                labels(open((BaseHomeActivity) screen.get())));
    }

    private BaseHomeActivity open(BaseHomeActivity home) throws Exception {
        home.findViewById(R.id.menu_button).performClick();
        settle(200);
        assertTrue(home.drawer_layout.isDrawerOpen(home.ll_common_drawer));
        return home;
    }

    private List<String> labels(BaseHomeActivity home) {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < home.rv_drawer_options.getChildCount(); i++) {
            labels.add(((TextView) home.rv_drawer_options.getChildAt(i)).getText().toString());
        }
        return labels;
    }

    private void tap(BaseHomeActivity home, String label) throws Exception {
        // A label that is not shown gives index -1, for which getChildAt returns null, so the
        // click throws.
        open(home).rv_drawer_options.getChildAt(labels(home).indexOf(label)).performClick();
    }
}
