/*
 * Covers the test-performance flow a tutor reaches from a batch's Tests tab. That flow includes
 * viewing a test's stats, saving all marks or one student's mark, rescheduling the test, editing
 * grade bands, and the leaderboard and per-student stats views. Tests either go through the Tests
 * tab with openTestsTab or open the performance screen straight from a hand-built test model
 * through openPerformance. Results are checked on the views and on the requests the test backend
 * recorded, which backend.received returns for each path in arrival order. Test 501 starts with
 * two students, marked 45 and 35 out of 50.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.leaderboard.view.LeaderboardFragment;
import app.ui.dialog.DatePickerDialogFragment;
import app.ui.dialog.TimePickerDialogFragment;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.common.customgrading.CustomGradingActivity;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.tests.BatchDetailsTestsFragment;
import co.valmera.app.ui.tutor.testdetails.TestPerformanceActivity;
import co.valmera.app.ui.tutor.testdetails.editmarks.EditTestMarksFragment;
import co.valmera.app.ui.tutor.testdetails.stats.TestStatsFragment;
import co.valmera.app.ui.tutor.testdetails.testupdate.UpdateTestActivity;

import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TestPerformanceTest extends ScreenTest {

    @Test
    public void tabOpensTheTestsStatsAndUploadsItsMarks() throws Exception {
        BatchDetailsTestsFragment tests = openTestsTab();
        // Row 0 of the list is a section header, so row 1 is the first test.
        tests.rv_tests.getChildAt(1).performClick();
        settle(2000);

        TestPerformanceActivity performance = (TestPerformanceActivity) screen.get();
        // Average 40 and highest 45 follow from the two marks, 45 and 35: (45 + 35) / 2 = 40.
        assertEquals("Average: 40", performance.tv_average.getText().toString());
        assertEquals("Highest: 45", performance.tv_highest.getText().toString());
        assertEquals(2, performance.ll_students.getChildCount());
        assertEquals("45", performance.marksFields.get(0).getText().toString());
        // The presenter is expected to treat id 101 as the signed-in user.
        assertTrue(performance.presenter.isCurrentUser(101));
        // Only the second field changes, yet the save below still sends both students' marks.
        performance.marksFields.get(1).setText("38");
        performance.findViewById(R.id.btn_save).performClick();
        settle(1500);

        List<JsonObject> saved = backend.received("v2/batches/tests/stats/update");
        assertEquals(1, saved.size());
        JsonObject body = saved.get(0).getAsJsonObject("body");
        assertEquals(50, body.get("maxMarks").getAsInt());
        // Marks go out as decimals under maxMarks 50, one entry per student in list order, the
        // unchanged 45 included alongside the new 38.
        assertEquals("[{\"studentId\":21,\"scoredMarks\":45.0},{\"studentId\":22,\"scoredMarks\":38.0}]", body.get("studentMarks").toString());
    }

    @Test
    public void tutorWithoutTestPermissionGetsFacultyAccessError() throws Exception {
        BatchDetailsTestsFragment tests = openTestsTab();
        // Owner id 12 and default coowner settings leave the signed-in tutor without rights to the
        // batch's tests, so opening a test is refused with a toast instead of a new screen.
        tests.batchModel.setOwnerId(12);
        tests.setCoownerSettings(new BatchCoownerSettings());
        tests.rv_tests.getChildAt(1).performClick();
        settle(500);
        assertEquals("Only the institute owner can do this", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void editsOneStudentsMark() throws Exception {
        TestPerformanceActivity performance = openPerformance(501);
        // Clicking the name in student row 1 opens the single-mark editor inside the fragment
        // container rather than as a new activity.
        performance.ll_students.getChildAt(1).findViewById(R.id.tv_name).performClick();
        settle(500);
        EditTestMarksFragment edit = (EditTestMarksFragment) performance.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Ria Student", edit.tv_name.getText().toString());
        assertEquals("35", edit.et_marks.getText().toString());
        edit.et_marks.setText("41");
        edit.getView().findViewById(R.id.btn_save_marks).performClick();
        settle(1500);

        JsonObject body = backend.received("v2/batches/tests/stats/update").get(0).getAsJsonObject("body");
        // Only the edited student is posted this time, and the shown average is recomputed from 45
        // and the new 41: (45 + 41) / 2 = 43.
        assertEquals("[{\"studentId\":22,\"scoredMarks\":41.0}]", body.get("studentMarks").toString());
        assertEquals("Average: 43", performance.tv_average.getText().toString());
    }

    @Test
    public void movesTheTestsDate() throws Exception {
        TestPerformanceActivity performance = openPerformance(501);
        performance.findViewById(R.id.tv_update_timing).performClick();
        settle(1000);
        UpdateTestActivity update = (UpdateTestActivity) screen.get();
        update.tv_test_time.performClick();
        settle(300);
        DatePickerDialogFragment date = (DatePickerDialogFragment) update.getSupportFragmentManager().findFragmentByTag(DatePickerDialogFragment.TAG);
        // The year is taken from the clock plus one, so the chosen date lies in the future on
        // whatever day the test runs.
        date.datePicker.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, Calendar.DECEMBER, 20);
        date.okButton.performClick();
        settle(300);
        TimePickerDialogFragment time = (TimePickerDialogFragment) update.getSupportFragmentManager().findFragmentByTag(TimePickerDialogFragment.TAG);
        // Hour and minute are set on the fragment's fields directly before OK is clicked, rather
        // than through the picker view.
        time.hour = 9;
        time.minute = 30;
        time.okButton.performClick();
        settle(300);
        update.findViewById(R.id.btn_save).performClick();
        settle(1500);

        // The chosen day and hour must end up in the activity's testTime calendar.
        assertEquals(20, update.testTime.get(Calendar.DAY_OF_MONTH));
        assertEquals(9, update.testTime.get(Calendar.HOUR_OF_DAY));
        JsonObject body = backend.received("v2/batches/tests/501").get(0).getAsJsonObject("body");
        // The time string handed back to the caller in the result Intent must equal the testTime
        // sent to the backend.
        assertEquals(shadowOf(update).getResultIntent().getStringExtra(UpdateTestActivity.PARAM_UPDATED_TIME), body.get("testTime").getAsString());
        assertEquals("MATH10", body.get("batchCode").getAsString());
        assertTrue(update.isFinishing());
        BatchDetailsTestsFragment tests = openTestsTab();
        // Reopening the Tests tab now files the test under an Upcoming header, whereas
        // TestsTabTest sees it under Past before any move.
        assertEquals("Upcoming", ((TextView) tests.rv_tests.getChildAt(0).findViewById(R.id.tv_header_text)).getText().toString());
        assertEquals("Algebra Unit Test", ((TextView) tests.rv_tests.getChildAt(1).findViewById(R.id.tv_test_name)).getText().toString());
    }

    @Test
    public void savesAGradeBand() throws Exception {
        TestPerformanceActivity performance = openPerformance(501);
        performance.findViewById(R.id.tv_grading).performClick();
        settle(1500);
        CustomGradingActivity grading = (CustomGradingActivity) screen.get();
        // The grading screen is expected to start with four grade bands.
        assertEquals(4, grading.ll_grades.getChildCount());
        ((EditText) grading.ll_grades.getChildAt(0).findViewById(R.id.et_min)).setText("85");
        grading.findViewById(R.id.btn_save).performClick();
        settle(1500);

        JsonObject body = backend.received("v2/batches/tests/grades/update/stats").get(0).getAsJsonObject("body");
        // Raising band A's minimum to 85 posts it with maxPercentage 100 as the first entry of
        // grades.
        assertEquals("{\"grade\":\"A\",\"minPercentage\":85,\"maxPercentage\":100}", body.getAsJsonArray("grades").get(0).toString());
        assertTrue(grading.isFinishing());
        // Reopening the grading screen must show the saved minimum of 85 in the first band.
        open(new Intent(RuntimeEnvironment.getApplication(), CustomGradingActivity.class));
        settle(1500);
        assertEquals("85", ((EditText) ((CustomGradingActivity) screen.get()).ll_grades.getChildAt(0).findViewById(R.id.et_min)).getText().toString());
    }

    @Test
    public void newMarksReachTheLeaderboardAndTheStudentsStats() throws Exception {
        TestPerformanceActivity performance = openPerformance(501);
        performance.ll_students.getChildAt(1).findViewById(R.id.tv_name).performClick();
        settle(500);
        EditTestMarksFragment edit = (EditTestMarksFragment) performance.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // 48 out of 50 gives the 96 percent accuracy checked on the leaderboard, and puts this
        // student ahead of the other student's 45, so they are listed first.
        edit.et_marks.setText("48");
        edit.getView().findViewById(R.id.btn_save_marks).performClick();
        settle(1500);
        performance.findViewById(R.id.tv_leaderboard).performClick();
        settle(1500);
        LeaderboardFragment leaderboard = (LeaderboardFragment) performance.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(2, leaderboard.getLeaderboardItems().size());
        assertEquals("Ria Student", leaderboard.getLeaderboardItems().get(0).name);
        assertEquals(96.0f, leaderboard.getLeaderboardItems().get(0).accuracy, 0.01f);
        assertEquals("Sam Student", leaderboard.getLeaderboardItems().get(1).name);

        performance.findViewById(R.id.tv_stats).performClick();
        settle(1500);
        TestStatsFragment stats = (TestStatsFragment) performance.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("48 / 50", stats.tv_scored_marks.getText().toString());
        assertEquals("Rank 1", stats.tv_rank.getText().toString());
        assertEquals("Grade A", stats.tv_grade.getText().toString());
    }

    @Test
    public void statsShowOrAreMissingOrFailUnderTheirTag() throws Exception {
        TestPerformanceActivity performance = openPerformance(501);
        performance.findViewById(R.id.tv_stats).performClick();
        settle(1500);
        TestStatsFragment stats = (TestStatsFragment) performance.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Rank 1", stats.tv_rank.getText().toString());

        // Test 503 has no stats, so the stats fragment shows its empty-state view instead.
        open(performanceIntent(503));
        settle(1500);
        screen.get().findViewById(R.id.tv_stats).performClick();
        settle(1500);
        stats = (TestStatsFragment) ((TestPerformanceActivity) screen.get()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(View.VISIBLE, stats.tv_no_stats.getVisibility());

        // With the backend pointed at a closed port the next fetch fails; the presenter is then
        // expected to keep that call's tag and its arguments, here batch test id 501.
        pointAtClosedPort();
        stats.presenter.fetchStudentTestStats(501, "MATH10");
        settle(1500);
        BasePresenter<?> presenter = (BasePresenter<?>) stats.presenter;
        assertEquals("Get_Student_Test_Stats_API", presenter.pendingTag);
        assertEquals(501, presenter.pendingBundle.getInt("PARAM_BATCH_TEST_ID"));
    }

    /**
     * Shared route into the Tests tab: sign in, open batch MATH10, wait, switch tabs, wait, then
     * return the fragment that fills the container.
     */
    private BatchDetailsTestsFragment openTestsTab() throws Exception {
        signIn();
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        details.openTab(BatchDetailsActivity.TAB_TESTS, false);
        settle(1500);
        return (BatchDetailsTestsFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Opens the performance screen directly, which skips the Tests tab and the permission refusal
     * seen there.
     */
    private TestPerformanceActivity openPerformance(int batchTestId) throws Exception {
        signIn();
        open(performanceIntent(batchTestId));
        settle(1500);
        return (TestPerformanceActivity) screen.get();
    }

    /**
     * Builds the Intent from a hand-made test model with only its id, batch code, name and a fixed
     * start time set.
     */
    private Intent performanceIntent(int batchTestId) {
        TestBaseModel test = new TestBaseModel();
        test.setBatchTestId(batchTestId);
        test.setBatchCode("MATH10");
        test.setTestName("Algebra Unit Test");
        test.setStartTime("2026-12-01T10:00:00.000Z");
        return new Intent(RuntimeEnvironment.getApplication(), TestPerformanceActivity.class)
                .putExtra(TestPerformanceActivity.PARAM_TEST, test);
    }

    private void signIn() throws Exception {
        // Every test here acts as this one tutor account.
        signInAs("9000000001", "1234");
    }
}
