/*
 * Robolectric tests of the tutor's batch details. The first test signs in, switches home to the
 * batches tab, opens the first batch and checks its header, its seven tabs and the overview
 * fragment. The second opens an unknown batch code directly and expects an empty header, no tabs
 * and the backend's Not found text on screen.
 */
package co.valmera.app.ui.tutor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.shield.lttok.R;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment;
import co.valmera.app.ui.tutor.home.batcheslist.BatchesFragment;


import co.shield.lttok.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BatchDetailsTest extends ScreenTest {

    @Test
    public void batchClickOpensTheBatchOverview() throws Exception {
        HomeActivity home = signInAsTutor();
        assertTrue(home.selectTab((label, tabType) -> "SCREEN_BATCHES".equals(tabType)));
        settle(2000);
        BatchesFragment batches = null;
        // tabFragments is scanned for a BatchesFragment. The last match wins, and no match fails
        // the assertNotNull below.
        for (int i = 0; i < home.tabFragments.size(); i++)
            if (home.tabFragments.get(i) instanceof BatchesFragment) batches = (BatchesFragment) home.tabFragments.get(i);
        assertNotNull(batches);
        // findViewHolderForAdapterPosition gives null for a row not laid out, so the holder is
        // checked before its card_view is clicked.
        RecyclerView.ViewHolder first = batches.recyclerView.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        first.itemView.findViewById(R.id.card_view).performClick();
        settle(2000);

        assertEquals(BatchDetailsActivity.class, screen.get().getClass());
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        // The first row must be batch MATH10, handed over in the PARAM_BATCH_CODE extra.
        assertEquals("MATH10", details.getIntent().getStringExtra(BatchDetailsActivity.PARAM_BATCH_CODE));
        assertEquals("Maths Class 10", details.tvBatchName.getText().toString());
        assertEquals("Batch code: MATH10", details.tvBatchCode.getText().toString());
        assertEquals("Class 10 · Maths", details.tvCourseName.getText().toString());
        assertEquals("Faculty: Tara Tutor, Uma Tutor", details.tvFaculties.getText().toString());
        assertEquals("Students: 4", details.tvStudentsCount.getText().toString());
        // Seven tabs, in the order checked below, with Overview selected and the batch info block
        // visible.
        assertEquals(7, details.tabLayout.getTabCount());
        assertEquals("Overview", details.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Homework", details.tabLayout.getTabAt(1).getText().toString());
        assertEquals("Announcements", details.tabLayout.getTabAt(2).getText().toString());
        assertEquals("Students", details.tabLayout.getTabAt(3).getText().toString());
        assertEquals("Tests", details.tabLayout.getTabAt(4).getText().toString());
        assertEquals("Attendance", details.tabLayout.getTabAt(5).getText().toString());
        assertEquals("Resources", details.tabLayout.getTabAt(6).getText().toString());
        assertEquals(0, details.tabLayout.getSelectedTabPosition());
        assertEquals(View.VISIBLE, details.llBatchInfo.getVisibility());
        // Overview is the fragment in fragment_container, showing the code and one pending join
        // request.
        OverviewFragment overview = (OverviewFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("MATH10", overview.tv_batch_code.getText().toString());
        assertEquals("1 new join requests", overview.tv_join_requests.getText().toString());
    }

    @Test
    public void unknownBatchShowsTheBackendsError() throws Exception {
        signInAsTutor();
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "NOPE99"));
        settle(2000);
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        // For NOPE99 the name stays empty, no tabs are built, and Not found appears somewhere in
        // the window.
        assertEquals("", details.tvBatchName.getText().toString());
        assertEquals(0, details.tabLayout.getTabCount());
        assertTrue(shows(details.getWindow().getDecorView(), "Not found"));
    }

    /**
     * Runs the full OTP sign-in as the tutor account and returns the home activity, failing if
     * another screen ends in front.
     */
    private HomeActivity signInAsTutor() throws Exception {
        signInAs("9000000001", "1234");
        assertEquals(HomeActivity.class, screen.get().getClass());
        return (HomeActivity) screen.get();
    }
}
