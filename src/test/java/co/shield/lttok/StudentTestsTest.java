/*
 * Runs the student's test flows against the test backend. These include taking a native quiz
 * through instructions, questions, report and solutions; opening web, CMS and peer challenge
 * pages; refusing an attempt from a non-student; and how the batch's Tests tab lists, searches and
 * times tests a tutor creates. Helpers reach the Tests tab in two ways: row and attempt open batch
 * details for MATH10 directly, while testsTab clicks the first batch on the home screen.
 * tutorCreates posts a test with the tutor token and returns its id, which tests compare with the
 * URL the web view loaded. Assertions read activity and fragment fields and the requests the
 * backend recorded.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AnalyticsUtils;
import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity;
import co.valmera.app.ui.student.cms.instructions.InstructionsActivity;
import co.valmera.app.ui.student.cms.question.SingleQuesFragment;
import co.valmera.app.ui.student.cms.report.TestReportActivity;
import co.valmera.app.ui.student.cms.solutions.SolutionsActivity;
import co.valmera.app.ui.student.cms.taketest.TestTakingActivity;
import co.valmera.app.ui.student.cms.web.CMSWebviewActivity;
import co.valmera.app.ui.student.dashboard.StudentDashboardFragment;
import co.valmera.app.ui.student.home.batcheslist.BatchesFragment;
import co.valmera.app.ui.student.peerchallenge.PeerChallengeWebViewActivity;
import co.valmera.app.ui.student.testdetails.StudentTestPerformanceActivity;
import co.valmera.app.ui.student.testdetails.givetest.WebTestActivity;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.tests.BatchDetailsTestsFragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudentTestsTest extends ScreenTest {

    @Test
    public void nativeTestRunsFromInstructionsToSolutions() throws Exception {
        // Indices 0 then 1 send Q1A and Q2B and score 4 / 4 with 2 correct. The reverse order in
        // another test scores 0 / 4.
        TestTakingActivity taking = takeAlgebraQuiz(0, 1);

        // Takes the first recorded evaluate request. Its studentTestId must equal the one held by
        // the taking screen, and the answers are listed in question order.
        JsonObject evaluated = backend.received("test/evaluate").get(0).getAsJsonObject("body");
        assertEquals(taking.studentTestId, evaluated.get("studentTestId").getAsString());
        assertEquals("Q1A", evaluated.getAsJsonArray("answers").get(0).getAsJsonObject().get("optionId").getAsString());
        assertEquals("Q2B", evaluated.getAsJsonArray("answers").get(1).getAsJsonObject().get("optionId").getAsString());
        TestReportActivity report = (TestReportActivity) screen.get();
        assertEquals("Score: 4 / 4", report.tv_score.getText().toString());
        assertEquals("Correct: 2", report.tv_correct_answers.getText().toString());
        report.findViewById(R.id.ll_check_solutions).performClick();
        settle(1500);

        SolutionsActivity solutions = (SolutionsActivity) screen.get();
        assertEquals(2, solutions.rv_questions.getAdapter().getItemCount());
        // getChildAt reads laid-out children, so index 0 is the first visible solution row, not an
        // adapter position.
        View first = solutions.rv_questions.getChildAt(0);
        assertEquals("Correct answer: x = 2", ((TextView) first.findViewById(R.id.tv_answer_heading)).getText().toString());
    }

    @Test
    public void webTestLinksOpenTheirWebViews() throws Exception {
        signIn();
        // Each web test type opens its own activity, a WebTestActivity here and a
        // CMSWebviewActivity for the trigonometry test. Both are checked through the last URL
        // their shadow web view loaded.
        attempt("Geometry Practice Test");
        WebTestActivity proProfs = (WebTestActivity) screen.get();
        assertEquals("https://valmera.example/proprofs/geometry-practice", shadowOf(proProfs.webView).getLastLoadedUrl());

        attempt("Trigonometry Web Test");
        CMSWebviewActivity cms = (CMSWebviewActivity) screen.get();
        assertEquals("https://valmera.example/cms/trigonometry-web-test", shadowOf(cms.webView).getLastLoadedUrl());
        assertTrue(cms.presenter.isLoggedIn());
        // Setting the data manager's login mode to logged out makes isLoggedIn return false, so
        // the presenter follows the current mode.
        cms.presenter.getDataManager().setLoginMode(AnalyticsUtils.LoginMode.MODE_LOGGED_OUT);
        assertFalse(cms.presenter.isLoggedIn());
    }

    @Test
    public void peerChallengeLoadsWithTheRefreshedHash() throws Exception {
        signIn();
        // The {hash} placeholder in the URL must be replaced by the view model's access token, and
        // opening the screen must make exactly one refresh call.
        open(new Intent(RuntimeEnvironment.getApplication(), PeerChallengeWebViewActivity.class)
                .putExtra("PARAM_URL", "https://valmera.example/challenge?hash={hash}")
                .putExtra("PARAM_TITLE", "Weekly Challenge"));
        settle(1500);
        PeerChallengeWebViewActivity challenge = (PeerChallengeWebViewActivity) screen.get();
        assertEquals("Weekly Challenge", challenge.getTitle().toString());
        String token = challenge.viewModel.getAccessToken();
        assertEquals("https://valmera.example/challenge?hash=" + token, shadowOf(challenge.webView).getLastLoadedUrl());
        assertEquals(1, backend.received("users/refreshAccessToken").size());

        // With the backend closed the refresh request cannot connect. The message is still
        // expected to be an empty string afterwards.
        backend.close();
        challenge.viewModel.refreshAccessToken(1);
        settle(1500);
        assertEquals("", challenge.viewModel.getMessage().getValue());
    }

    @Test
    public void aTutorsAttemptIsRefused() throws Exception {
        signInAs("9000000001", "1234");
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        details.openTab(BatchDetailsActivity.TAB_TESTS, false);
        settle(1500);
        TestBaseModel online = new TestBaseModel();
        online.setBatchTestId(601);
        online.setTestType(AnalyticsUtils.TestMode.Online.getValue());
        ((BatchDetailsTestsFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).onAttemptClick(online);
        settle(500);
        assertEquals("Only Students can give a test !!", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received("students/tests/601/appear").isEmpty());
    }

    @Test
    public void twoWrongAnswersScoreNothingAndShowTheChosenAnswers() throws Exception {
        takeAlgebraQuiz(1, 0);
        TestReportActivity report = (TestReportActivity) screen.get();
        assertEquals("Score: 0 / 4", report.tv_score.getText().toString());
        assertEquals("Correct: 0", report.tv_correct_answers.getText().toString());
        report.findViewById(R.id.ll_check_solutions).performClick();
        settle(1500);
        View first = ((SolutionsActivity) screen.get()).rv_questions.getChildAt(0);
        assertEquals("Your answer: x = 8", ((TextView) first.findViewById(R.id.tv_answers)).getText().toString());
        // row reopens the batch and clicks the test's row itself, not its attempt button, which
        // leads to the performance screen. After two wrong answers it shows 0 / 4 and Grade D,
        // against 3 / 4 and Grade B in anAttemptedTestShowsTheStudentsOwnStats, with Rank 2 in
        // both.
        row("Algebra Quiz").performClick();
        settle(1500);
        StudentTestPerformanceActivity performance = (StudentTestPerformanceActivity) screen.get();
        assertEquals("0 / 4", performance.tv_scored_marks.getText().toString());
        assertEquals("Rank 2", performance.tv_rank.getText().toString());
        assertEquals("Grade D", performance.tv_grade.getText().toString());
    }

    @Test
    public void aStudentAttemptsTheOnlineTestATutorJustSetHim() throws Exception {
        String id = tutorCreates("{\"batchCode\":\"MATH10\",\"testType\":\"online\",\"testTime\":\"2099-01-01T00:00:00.000Z\",\"isAllSelected\":0,\"selectedIdArray\":[\"21\",\"22\"],\"unselectedIdArray\":[]}");
        signIn();
        BatchDetailsTestsFragment tab = testsTab();
        // Scrolling first makes the row bound, because findViewHolderForAdapterPosition returns
        // null for positions that aren't laid out. The test expects the new test at adapter
        // position 4.
        tab.rv_tests.scrollToPosition(4);
        settle(100);
        tab.rv_tests.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.btnAttemptTest).performClick();
        settle(2000);
        CMSWebviewActivity cms = (CMSWebviewActivity) screen.get();
        assertEquals(backend.url() + "cms/tests/" + id, shadowOf(cms.webView).getLastLoadedUrl());
    }

    @Test
    public void aTestSetForLaterIsUpcomingUntilItsStartThenOnGoingAndAttempted() throws Exception {
        signIn();
        BatchDetailsTestsFragment tab = testsTab();
        // Truncating to whole seconds makes Instant.toString end in "Z" with no fraction, so the
        // replace turns "...:04Z" into "...:04.000Z". An instant with a fraction would give
        // "...:04.123Z" and then "...:04.123.000Z".
        Instant start = Instant.now().plusSeconds(4).truncatedTo(ChronoUnit.SECONDS);
        String id = tutorCreates("{\"batchCode\":\"MATH10\",\"testType\":\"online\",\"testName\":\"Sets quiz\",\"startTestTime\":\""
                + start.toString().replace("Z", ".000Z") + "\",\"testTime\":\"2099-01-01T00:00:00.000Z\",\"isAllSelected\":0,\"selectedIdArray\":[\"21\"],\"unselectedIdArray\":[]}");
        tab.onRefresh();
        settle(1500);
        // Child 0 is the section header and child 1 the new test. Before its start time the
        // attempt button is gone.
        assertEquals("Upcoming", ((TextView) tab.rv_tests.getChildAt(0).findViewById(R.id.tv_header_text)).getText().toString());
        assertEquals("Sets quiz", ((TextView) tab.rv_tests.getChildAt(1).findViewById(R.id.tv_test_name)).getText().toString());
        assertEquals(View.GONE, tab.rv_tests.getChildAt(1).findViewById(R.id.btnAttemptTest).getVisibility());

        // Sleeps until 200 ms past the start. The max(0, …) stops Thread.sleep from getting a
        // negative value, which would throw, if the start has already passed.
        Thread.sleep(Math.max(0, start.toEpochMilli() - System.currentTimeMillis()) + 200);
        tab.onRefresh();
        settle(1500);
        assertEquals("OnGoing", ((TextView) tab.rv_tests.getChildAt(0).findViewById(R.id.tv_header_text)).getText().toString());
        View row = tab.rv_tests.getChildAt(1);
        assertEquals("Sets quiz", ((TextView) row.findViewById(R.id.tv_test_name)).getText().toString());
        row.findViewById(R.id.btnAttemptTest).performClick();
        settle(2000);
        assertEquals(backend.url() + "cms/tests/" + id, shadowOf(((CMSWebviewActivity) screen.get()).webView).getLastLoadedUrl());
    }

    @Test
    public void aTestSetForRiaStaysOffSamsTab() throws Exception {
        // The offline test selects only student 22. The signed-in student's dashboard still counts
        // 2 upcoming tests, and the tab holds the same 6 items that the search test gets back.
        tutorCreates("{\"batchCode\":\"MATH10\",\"testType\":\"offline\",\"testName\":\"Make-up test for Ria\",\"testTime\":\"2099-01-01T00:00:00.000Z\",\"isAllSelected\":0,\"selectedIdArray\":[\"22\"],\"unselectedIdArray\":[]}");
        signIn();
        BaseHomeActivity home = (BaseHomeActivity) screen.get();
        assertEquals("Upcoming tests: 2", ((StudentDashboardFragment) home.tabFragments.get(0)).tv_upcoming_tests.getText().toString());
        BatchDetailsTestsFragment tab = testsTab();
        assertEquals(6, tab.rv_tests.getAdapter().getItemCount());
        assertEquals("OnGoing", ((TextView) tab.rv_tests.getChildAt(0).findViewById(R.id.tv_header_text)).getText().toString());
    }

    @Test
    public void aSearchNarrowsTheTabAndAnAttemptBringsTheTestsBack() throws Exception {
        signIn();
        BatchDetailsTestsFragment tab = testsTab();
        tab.search_view.setQuery("Trigonometry", false);
        // The query is set without submitting. The paused main looper is then advanced by one
        // second before settling and reading the filtered list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle(1500);
        // Two items remain: the header at child 0 and the single matching test at child 1.
        assertEquals(2, tab.rv_tests.getAdapter().getItemCount());
        assertEquals("Trigonometry Web Test", ((TextView) tab.rv_tests.getChildAt(1).findViewById(R.id.tv_test_name)).getText().toString());
        // The details activity is kept before the click because screen then points at the web
        // view. receiveResult hands it a canceled result from CMSWebviewActivity, after which all
        // 6 items, the header and a hidden empty state must be back.
        Activity details = screen.get();
        tab.rv_tests.getChildAt(1).findViewById(R.id.btnAttemptTest).performClick();
        settle(2000);
        shadowOf(details).receiveResult(new Intent(details, CMSWebviewActivity.class), Activity.RESULT_CANCELED, null);
        settle(1500);
        assertEquals(View.GONE, tab.ll_no_tests.getVisibility());
        assertEquals(View.VISIBLE, tab.cl_header.getVisibility());
        assertEquals(6, tab.rv_tests.getAdapter().getItemCount());
    }

    /**
     * Signs in, opens Algebra Quiz, starts it from the instructions and checks both questions with
     * the given 0-based radio indices before submitting. Callers read the report from screen
     * afterwards.
     */
    private TestTakingActivity takeAlgebraQuiz(int first, int second) throws Exception {
        signIn();
        attempt("Algebra Quiz");
        InstructionsActivity instructions = (InstructionsActivity) screen.get();
        assertEquals("Algebra Quiz", instructions.tv_test_name.getText().toString());
        assertEquals("Questions: 2", instructions.tv_total_ques.getText().toString());
        instructions.findViewById(R.id.tv_submit).performClick();
        settle(1500);

        TestTakingActivity taking = (TestTakingActivity) screen.get();
        assertEquals("Question 1 of 2", taking.tv_num_ques.getText().toString());
        choose(taking, first);
        taking.tv_next.performClick();
        settle(500);
        assertEquals("Question 2 of 2", taking.tv_num_ques.getText().toString());
        choose(taking, second);
        taking.tv_submit.performClick();
        settle(1500);
        return taking;
    }

    /**
     * The fragment in frame_ques_container is the question currently shown, so this is called once
     * per question after it appears. Checking the radio button at index option is the whole
     * answer.
     */
    private void choose(TestTakingActivity taking, int option) {
        SingleQuesFragment question = (SingleQuesFragment) taking.getSupportFragmentManager().findFragmentById(R.id.frame_ques_container);
        ((RadioButton) question.radio_group.getChildAt(option)).setChecked(true);
    }

    @Test
    public void anAttemptedTestShowsTheStudentsOwnStats() throws Exception {
        signIn();
        row("Algebra Quiz").performClick();
        settle(1500);
        StudentTestPerformanceActivity performance = (StudentTestPerformanceActivity) screen.get();
        assertEquals("3 / 4", performance.tv_scored_marks.getText().toString());
        assertEquals("Rank 2", performance.tv_rank.getText().toString());
        assertEquals("Grade B", performance.tv_grade.getText().toString());
    }

    private void attempt(String testName) throws Exception {
        row(testName).findViewById(R.id.btnAttemptTest).performClick();
        settle(2000);
    }

    /**
     * Each call opens a fresh batch details activity for MATH10 and switches to its tests tab. It
     * then scrolls one position at a time so each holder is bound before it is read. Rows with no
     * tv_test_name view are skipped, names must match exactly, and an absent name fails the test.
     */
    private View row(String testName) throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), StudentBatchDetailsActivity.class)
                .putExtra(StudentBatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        StudentBatchDetailsActivity details = (StudentBatchDetailsActivity) screen.get();
        details.openTab(StudentBatchDetailsActivity.TAB_TESTS, false);
        settle(1500);
        RecyclerView tests = ((BatchDetailsTestsFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).rv_tests;
        for (int i = 0; i < tests.getAdapter().getItemCount(); i++) {
            tests.scrollToPosition(i);
            settle(100);
            View row = tests.findViewHolderForAdapterPosition(i).itemView;
            TextView name = row.findViewById(R.id.tv_test_name);
            if (name != null && testName.contentEquals(name.getText()))
                return row;
        }
        throw new AssertionError("no test " + testName);
    }

    /** The student's Tests tab, reached from the home's Batches tab and the batch's Tests tab. */
    private BatchDetailsTestsFragment testsTab() throws Exception {
        BaseHomeActivity home = (BaseHomeActivity) screen.get();
        // Every index holding a Batches fragment is selected in turn, so the last one wins. The
        // fragment is then read at the pager's current item.
        for (int i = 0; i < home.tabFragments.size(); i++)
            if (home.tabFragments.get(i) instanceof BatchesFragment) home.viewPager.setCurrentItem(i);
        settle(1500);
        BatchesFragment batches = (BatchesFragment) home.tabFragments.get(home.viewPager.getCurrentItem());
        batches.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        settle(2000);
        StudentBatchDetailsActivity details = (StudentBatchDetailsActivity) screen.get();
        // Index 3 is the Tests tab in the tab order the details screen shows.
        details.tabLayout.getTabAt(3).select();
        settle(1500);
        return (BatchDetailsTestsFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Saves a test as the tutor's Create test does (POST v2/batches/tests), returning its id. */
    private String tutorCreates(String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + "v2/batches/tests").openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("x-access-token", "tutor-token");
        connection.setDoOutput(true);
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        // getInputStream throws on an error status, so a rejected create fails the test here. The
        // returned id is read from data.batchTestId in the response.
        String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        connection.disconnect();
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("data").get("batchTestId").getAsString();
    }

    /**
     * Signs in with the student account that most tests in this file use.
     */
    private void signIn() throws Exception {
        signInAs("9000000002", "2345");
    }
}
