/*
 * Drives the tutor's create-test wizard under Robolectric against the backend inherited from
 * ScreenTest. Each wizard test signs in as a tutor, opens batch MATH10's tests tab and taps its
 * add button. It then reads whichever fragment currently fills R.id.fragment_container, because
 * the steps (test type, chapter, topics, timings) replace one another there. Student assignment
 * runs in a separate activity whose result is handed back by hand. Afterwards the recorded request
 * body is checked and the tests tab is reopened to find the new entry, and each click is followed
 * by settle so the next lookup sees the step that click led to.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity;
import co.valmera.app.ui.student.home.batcheslist.BatchesFragment;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.tests.BatchDetailsTestsFragment;
import co.valmera.app.ui.tutor.createtest.CreateTestActivity;
import co.valmera.app.ui.tutor.createtest.assignTest.AssignTestToStudentsActivity;
import co.valmera.app.ui.tutor.createtest.selectchapter.SelectChapterFragment;
import co.valmera.app.ui.tutor.createtest.selecttopic.SelectTopicFragment;
import co.valmera.app.ui.tutor.createtest.testtimings.TestTimingsFragment;
import co.valmera.app.ui.tutor.createtest.testtype.TestTypeFragment;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CreateTestTest extends ScreenTest {

    @Test
    public void createsAnOfflineTestWithAChapterTwoTopicsAndBothStudents() throws Exception {
        CreateTestActivity create = openCreateTest();
        // No radio button is checked in this test, yet the saved body below has testType offline,
        // so offline is the type this first step starts on.
        TestTypeFragment type = (TestTypeFragment) create.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        type.et_test_name.setText("Algebra Quiz");
        type.getView().findViewById(R.id.btn_next).performClick();
        settle(1500);

        SelectChapterFragment chapters = (SelectChapterFragment) create.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The batch has two chapters, listed in order: index 0 is Algebra, and index 1, used in
        // the Geometry test, is Geometry.
        assertEquals(2, chapters.ll_chapters.getChildCount());
        assertEquals("Algebra", ((TextView) chapters.ll_chapters.getChildAt(0)).getText().toString());
        chapters.ll_chapters.getChildAt(0).performClick();
        settle(1500);

        SelectTopicFragment topics = (SelectTopicFragment) create.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Algebra has three topics, and ticking the first two is what leaves create.topics holding
        // 2 entries by the end.
        assertEquals(3, topics.ll_topics.getChildCount());
        ((CheckBox) topics.ll_topics.getChildAt(0)).setChecked(true);
        ((CheckBox) topics.ll_topics.getChildAt(1)).setChecked(true);
        topics.getView().findViewById(R.id.btn_next).performClick();
        settle(1000);
        // The step after topics is clicked through without a cast. The online test shows it is
        // TestTimingsFragment, and its next button leads on to student assignment.
        create.getSupportFragmentManager().findFragmentById(R.id.fragment_container).getView().findViewById(R.id.btn_next).performClick();
        settle(2000);

        assignBothStudents(create);

        assertEquals(2, create.topics.size());
        assertEquals("Algebra", create.chapter.getName());
        // Exactly one save must reach the tests endpoint; a second request would mean the wizard
        // submitted twice.
        List<JsonObject> saved = backend.received("v2/batches/tests");
        assertEquals(1, saved.size());
        JsonObject body = saved.get(0).getAsJsonObject("body");
        assertEquals("Algebra Quiz", body.get("testName").getAsString());
        assertEquals("offline", body.get("testType").getAsString());
        assertEquals("MATH10", body.get("batchCode").getAsString());
        // The ids are compared as raw JSON text, so they must be strings, in the order of the two
        // rows tapped in assignBothStudents.
        assertEquals("[\"21\",\"22\"]", body.get("selectedIdArray").toString());
        // The wizard closes itself once the test is saved.
        assertTrue(create.isFinishing());

        // Reopening the tab reloads the list: row 0 is the Upcoming header, row 1 the new quiz and
        // row 3 the existing Algebra Unit Test, so the new test sorts ahead of it.
        BatchDetailsTestsFragment tab = openTestsTab();
        assertEquals("Upcoming", ((TextView) tab.rv_tests.getChildAt(0).findViewById(R.id.tv_header_text)).getText().toString());
        assertEquals("Algebra Quiz", ((TextView) tab.rv_tests.getChildAt(1).findViewById(R.id.tv_test_name)).getText().toString());
        assertEquals("Algebra Unit Test", ((TextView) tab.rv_tests.getChildAt(3).findViewById(R.id.tv_test_name)).getText().toString());
    }

    @Test
    public void anOnlineTestIsListedByItsNameAsUpcomingForTheTutorAndTheStudent() throws Exception {
        CreateTestActivity create = openCreateTest();
        TestTypeFragment type = (TestTypeFragment) create.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Choosing online is the only change to the first step compared with the offline test.
        type.rg_test_type.check(R.id.rb_online);
        type.et_test_name.setText("Algebra Online Quiz");
        type.getView().findViewById(R.id.btn_next).performClick();
        settle(1500);
        ((SelectChapterFragment) create.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).ll_chapters.getChildAt(0).performClick();
        settle(1500);
        SelectTopicFragment topics = (SelectTopicFragment) create.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ((CheckBox) topics.ll_topics.getChildAt(0)).setChecked(true);
        topics.getView().findViewById(R.id.btn_next).performClick();
        settle(1000);
        TestTimingsFragment timings = (TestTimingsFragment) create.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // This value is kept only for the failure message below, so a mismatch shows what the
        // timings step offered.
        String end = timings.tv_end_time.getText().toString();
        timings.getView().findViewById(R.id.btn_next).performClick();
        settle(2000);
        assignBothStudents(create);

        BatchDetailsTestsFragment tab = openTestsTab();
        assertEquals("Upcoming", ((TextView) tab.rv_tests.getChildAt(0).findViewById(R.id.tv_header_text)).getText().toString());
        assertEquals("Algebra Online Quiz", ((TextView) tab.rv_tests.getChildAt(1).findViewById(R.id.tv_test_name)).getText().toString());
        String listed = ((TextView) tab.rv_tests.getChildAt(1).findViewById(R.id.tv_test_time)).getText().toString();
        // The online entry's time line must read as an end time and must not carry a missing value
        // printed as null.
        assertTrue(listed + " / " + end, listed.startsWith("Ends at ") && !listed.contains("null"));

        // 9000000002 signs in as a student of the same batch, so the same test must also appear on
        // the student's side.
        signInAs("9000000002", "2345");
        BaseHomeActivity home = (BaseHomeActivity) screen.get();
        // selectTab returns false when no tab matches the predicate on label and tab type, which
        // fails here before the cast below.
        assertTrue(home.selectTab((label, tabType) -> "SCREEN_BATCHES".equals(tabType)));
        settle(1500);
        ((BatchesFragment) home.tabFragments.get(home.viewPager.getCurrentItem())).recyclerView
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        settle(2000);
        StudentBatchDetailsActivity details = (StudentBatchDetailsActivity) screen.get();
        // Index 3 is the tab that puts a BatchDetailsTestsFragment into the container, as the cast
        // below relies on.
        details.tabLayout.getTabAt(3).select();
        settle(1500);
        tab = (BatchDetailsTestsFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Upcoming", ((TextView) tab.rv_tests.getChildAt(0).findViewById(R.id.tv_header_text)).getText().toString());
        assertEquals("Algebra Online Quiz", ((TextView) tab.rv_tests.getChildAt(1).findViewById(R.id.tv_test_name)).getText().toString());
    }

    @Test
    public void geometrysTopicsAreTickedForATest() throws Exception {
        CreateTestActivity create = openCreateTest();
        TestTypeFragment type = (TestTypeFragment) create.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        type.et_test_name.setText("Triangles Quiz");
        type.getView().findViewById(R.id.btn_next).performClick();
        settle(1500);
        ((SelectChapterFragment) create.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).ll_chapters.getChildAt(1).performClick();
        settle(1500);
        SelectTopicFragment topics = (SelectTopicFragment) create.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Index 1 picked the second chapter, Geometry, whose first topic is Triangles.
        assertEquals("Triangles", ((CheckBox) topics.ll_topics.getChildAt(0)).getText().toString());
        ((CheckBox) topics.ll_topics.getChildAt(0)).setChecked(true);
        topics.getView().findViewById(R.id.btn_next).performClick();
        settle(1000);
        // One ticked topic from the second chapter is enough to pass the topics step, and with the
        // default offline type the next step is still the timings fragment.
        assertEquals("Geometry", create.chapter.getName());
        assertEquals(1, create.topics.size());
        assertTrue(create.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof TestTimingsFragment);
    }

    /**
     * Taps the first two student rows and Done, then delivers the assign screen's result to
     * create, because Robolectric does not pass activity results between screens by itself.
     */
    private void assignBothStudents(CreateTestActivity create) throws Exception {
        AssignTestToStudentsActivity assign = (AssignTestToStudentsActivity) screen.get();
        assign.rv_students.getChildAt(0).performClick();
        assign.rv_students.getChildAt(1).performClick();
        assign.findViewById(R.id.btn_done).performClick();
        // receiveResult matches the given request Intent against the one create started for a
        // result to recover its request code, then calls onActivityResult with RESULT_OK and the
        // data the assign screen set.
        shadowOf(create).receiveResult(new Intent(create, AssignTestToStudentsActivity.class), Activity.RESULT_OK, shadowOf(assign).getResultIntent());
        settle(1500);
    }

    @Test
    public void failedBatchesLoadIsHandledUnderBatchesApi() throws Exception {
        CreateTestActivity create = openCreateTest();
        TestTypeFragment type = (TestTypeFragment) create.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Two batches are already loaded into the radio group before the failure is forced.
        assertEquals(2, type.rg_batches.getChildCount());
        // From here calls go to a closed port, so the reload below fails.
        pointAtClosedPort();
        type.presenter.loadBatches();
        settle(1500);
        // The failed load is left recorded on the presenter under the Batches_API tag.
        assertEquals("Batches_API", ((BasePresenter<?>) type.presenter).pendingTag);
    }

    /**
     * Signs in as tutor 9000000001 and opens the wizard from the add button in the tests tab
     * header, then casts whatever activity is now on screen to CreateTestActivity.
     */
    private CreateTestActivity openCreateTest() throws Exception {
        signInAs("9000000001", "1234");
        openTestsTab().getView().findViewById(R.id.button_add_test_header).performClick();
        settle(2000);
        return (CreateTestActivity) screen.get();
    }

    /**
     * Opens batch MATH10's details screen, switches to its tests tab and returns the fragment in
     * the container. It starts a fresh details activity each time, so it can also be called after
     * saving to check the list.
     */
    private BatchDetailsTestsFragment openTestsTab() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        details.openTab(BatchDetailsActivity.TAB_TESTS, false);
        settle(1500);
        return (BatchDetailsTestsFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
