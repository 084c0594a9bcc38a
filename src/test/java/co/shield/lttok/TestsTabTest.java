/*
 * Checks that a batch's Tests tab lists its tests. After signing in and opening batch MATH10, the
 * tab is expected to hold two rows: a Past section header followed by the single test's row.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.tests.BatchDetailsTestsFragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TestsTabTest extends ScreenTest {

    @Test
    public void testsTabListsTheBatchsTests() throws Exception {
        signInAs("9000000001", "1234");
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        details.openTab(BatchDetailsActivity.TAB_TESTS, false);
        settle(1500);

        BatchDetailsTestsFragment tests = (BatchDetailsTestsFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Two child rows: index 0 is the section header and index 1 the test, so the list groups
        // tests under time-based headers.
        assertEquals(2, tests.rv_tests.getChildCount());
        assertEquals("Past", ((TextView) tests.rv_tests.getChildAt(0).findViewById(R.id.tv_header_text)).getText().toString());
        assertEquals("Algebra Unit Test", ((TextView) tests.rv_tests.getChildAt(1).findViewById(R.id.tv_test_name)).getText().toString());
    }
}
