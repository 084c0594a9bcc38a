/*
 * Tests the student's batch-detail screen under Robolectric, reaching it in two ways. One test
 * taps the first card in the home screen's batches list. The other starts the activity directly
 * with a batch code the backend doesn't know. Both tests sign in with the same student credentials
 * first. The first test reaches the list through batchesTab, which moves the home pager to the
 * batches page and returns that page's fragment. The assertions read public views of the activity
 * and of its overview fragment, so they depend on the data the test backend serves for MATH10.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.overview.OverviewFragment;
import co.valmera.app.ui.student.home.batcheslist.BatchesFragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StudentBatchDetailsTest extends ScreenTest {

    @Test
    public void batchClickOpensTheBatchDetails() throws Exception {
        signInAs("9000000002", "2345");
        BatchesFragment batches = batchesTab();
        // findViewHolderForAdapterPosition returns null when row 0 isn't laid out. The
        // assertNotNull turns an empty or unrendered list into a clear failure instead of a
        // NullPointerException on the next line.
        RecyclerView.ViewHolder first = batches.recyclerView.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        // The click goes to the card_view inside the row, not to the row's itemView.
        first.itemView.findViewById(R.id.card_view).performClick();
        settle(2000);

        // An exact class match means the tap must have replaced the home screen with the details
        // activity itself.
        assertEquals(StudentBatchDetailsActivity.class, screen.get().getClass());
        StudentBatchDetailsActivity details = (StudentBatchDetailsActivity) screen.get();
        assertEquals("MATH10", details.getIntent().getStringExtra(StudentBatchDetailsActivity.PARAM_BATCH_CODE));
        assertEquals("Maths Class 10", details.tvBatchName.getText().toString());
        assertEquals("Batch code: MATH10", details.tvBatchCode.getText().toString());
        assertEquals("Class 10 · Maths", details.tvCourseName.getText().toString());
        assertEquals("Faculty: Tara Tutor", details.tvFaculties.getText().toString());
        assertEquals("Students: 4", details.tvStudentsCount.getText().toString());
        // The screen shows five tabs while tabSettings holds four entries, so the visible tabs
        // don't map one-to-one onto the settings list.
        assertEquals(5, details.tabLayout.getTabCount());
        assertEquals("Batch info", details.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Announcements", details.tabLayout.getTabAt(1).getText().toString());
        assertEquals("Homework", details.tabLayout.getTabAt(2).getText().toString());
        assertEquals("Tests", details.tabLayout.getTabAt(3).getText().toString());
        assertEquals("Attendance", details.tabLayout.getTabAt(4).getText().toString());
        assertNotNull(details.tabSettings);
        assertEquals(4, details.tabSettings.getData().getTabs().size());
        // The overview is read from fragment_container by id, which assumes it is the page the
        // screen opens on.
        OverviewFragment overview = (OverviewFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("MATH10", overview.tv_batch_code.getText().toString());
        assertEquals(1, overview.rv_batches.getAdapter().getItemCount());
        assertEquals("Unit test on quadratic equations this Friday", overview.tv_announcement_text.getText().toString());
    }

    @Test
    public void unknownBatchShowsTheBackendsError() throws Exception {
        signInAs("9000000002", "2345");
        // Started directly, the activity gets nothing but this extra, so the unknown code is the
        // only input it can load from.
        open(new Intent(RuntimeEnvironment.getApplication(), StudentBatchDetailsActivity.class)
                .putExtra(StudentBatchDetailsActivity.PARAM_BATCH_CODE, "NOPE99"));
        settle(2000);
        StudentBatchDetailsActivity details = (StudentBatchDetailsActivity) screen.get();
        // The name stays empty because no batch loaded, and the backend's "Not found" text must
        // appear somewhere under the decor view.
        assertEquals("", details.tvBatchName.getText().toString());
        assertTrue(shows(details.getWindow().getDecorView(), "Not found"));
    }

    /**
     * Walks tabFragments in order and takes the first BatchesFragment. It makes that page current
     * and settles before returning, so the list has had time to fill. With no match it throws an
     * AssertionError so the test fails with a message.
     */
    private BatchesFragment batchesTab() throws Exception {
        BaseHomeActivity home = (BaseHomeActivity) screen.get();
        for (int i = 0; i < home.tabFragments.size(); i++) {
            if (home.tabFragments.get(i) instanceof BatchesFragment) {
                home.viewPager.setCurrentItem(i);
                settle(1000);
                return (BatchesFragment) home.tabFragments.get(i);
            }
        }
        throw new AssertionError("no batches tab");
    }
}
