/*
 * Tests the student and parent home screens. It covers the batches list, a search that fails
 * offline and is retried, a join request by batch code started from a deeplink, and dashboard
 * counts before and after new tests and homework are added. Tabs are reached through tab(), which
 * finds the first fragment of the asked type in the home activity, makes its page current and
 * checks that it is attached and has a view. post and get call the test backend directly over
 * HttpURLConnection with an x-access-token header. This lets a test add server data or read server
 * state without the UI, and post always uses the tutor token.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.network.api.RetrofitClients;
import app.util.DeeplinkNavigator;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.parent.home.ParentHomeActivity;
import co.valmera.app.ui.student.dashboard.StudentDashboardFragment;
import co.valmera.app.ui.student.home.StudentHomeActivity;
import co.valmera.app.ui.student.home.batcheslist.BatchesFragment;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StudentHomeTest extends ScreenTest {

    @Test
    public void batchesTabListsTheStudentsBatches() throws Exception {
        signInAs("9000000002", "2345");
        assertEquals(StudentHomeActivity.class, screen.get().getClass());
        BatchesFragment batches = tab(BatchesFragment.class);
        // The adapter count and the "2 BATCHES" label must agree, and the empty-list layout must
        // be gone whenever items exist.
        assertEquals(2, batches.batchListAdapter.getItemCount());
        assertEquals("Maths Class 10", batches.batchListAdapter.batches.get(0).getName());
        assertEquals("2 BATCHES", batches.tv_batch_count.getText().toString());
        assertEquals(View.GONE, batches.ll_no_batches.getVisibility());
    }

    @Test
    public void aBatchSearchThatFailedWithNoNetworkIsSearchedAgainOnRetry() throws Exception {
        signInAs("9000000002", "2345");
        BatchesFragment batches = tab(BatchesFragment.class);
        // Once pointAtClosedPort has run, the next request fails as if offline. The search must
        // show the no-network message and leave the earlier two rows in place.
        pointAtClosedPort();
        batches.svBatches.setQuery("Maths", false);
        await(() -> shows(screen.get().getWindow().getDecorView(), "No internet connection!"));
        assertEquals(2, batches.batchListAdapter.getItemCount());
        // The base URL is restored before onRetry so the repeated request can succeed. Retrying
        // first would fail again.
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
        ((BasePresenter<?>) batches.presenter).onRetry();
        // A single row for "Maths" shows the search itself was re-run, not the unfiltered list
        // reloaded.
        await(() -> batches.batchListAdapter.getItemCount() == 1);
        assertEquals("Maths Class 10", batches.batchListAdapter.batches.get(0).getName());
    }

    @Test
    public void joinRequestByCodeReachesTheBackend() throws Exception {
        signInAs("9000000002", "2345");
        BatchesFragment batches = tab(BatchesFragment.class);
        DeeplinkModel batchRequest = new DeeplinkModel();
        // The "BATCH_REQUEST" screen name makes handleDeeplink open the batch-code dialog, which
        // the test then reaches as batches.batchCodeDialog.
        batchRequest.setScreen("BATCH_REQUEST");
        DeeplinkNavigator.INSTANCE.handleDeeplink(screen.get(), batchRequest, null);
        settle(500);
        ((EditText) batches.batchCodeDialog.getDialog().findViewById(R.id.et_input)).setText("PHY11");
        // b_option_right submits the code typed into et_input.
        batches.batchCodeDialog.getDialog().findViewById(R.id.b_option_right).performClick();
        settle(1500);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        // This reads the request back as the student, and gets 200 only if the backend now holds a
        // join request at that path.
        assertEquals(200, get("students/batches/phy11/requests", "student-token"));
    }

    @Test
    public void dashboardTabCountsTheStudentsTestsAndHomeworkAgainOnRefresh() throws Exception {
        signInAs("9000000002", "2345");
        StudentDashboardFragment dashboard = tab(StudentDashboardFragment.class);
        assertEquals("Batches: 2", dashboard.tv_batch_count.getText().toString());
        assertEquals("Pending homework: 0", dashboard.tv_pending_homework.getText().toString());
        assertEquals(2, dashboard.ll_tests.getChildCount());
        assertEquals("Algebra Quiz: 3.0 / 4", ((TextView) dashboard.ll_tests.getChildAt(0)).getText().toString());
        assertEquals("Algebra Unit Test: 45.0 / 50", ((TextView) dashboard.ll_tests.getChildAt(1)).getText().toString());
        // The baseline count is parsed from the label instead of being fixed. For example,
        // "Upcoming tests: 3" gives 3, and after one test is added the label must read 4.
        int upcoming = Integer.parseInt(dashboard.tv_upcoming_tests.getText().toString().replace("Upcoming tests: ", ""));
        // Both posts use the tutor token, adding a test for MATH10 and homework that the dashboard
        // should pick up on its next load.
        post("v2/batches/tests", "{\"batchCode\":\"MATH10\",\"testType\":\"online\",\"testName\":\"Sine rule\",\"testTime\":\"2099-01-01T00:00:00.000Z\",\"selectedIdArray\":[21]}");
        post("v3/201/homework", "{\"topic\":\"Circle theorems practice\",\"submissionDate\":4070908800000,\"allSelected\":1,\"attachments\":[]}");
        // The refresh is awaited on the pending-homework label. The upcoming-tests label is then
        // checked once, on the assumption that both update from the same reload.
        dashboard.onRefresh();
        await(() -> dashboard.tv_pending_homework.getText().toString().equals("Pending homework: 1"));
        assertEquals("Upcoming tests: " + (upcoming + 1), dashboard.tv_upcoming_tests.getText().toString());
    }

    @Test
    public void parentHomeShowsTheWardsBatchesAndDashboard() throws Exception {
        // Marks of 47 for test 501 are posted before sign-in, so the dashboard later reads "47.0 /
        // 50" from the live stats.
        post("v2/batches/tests/stats", "{\"batchTestId\":501,\"studentMarks\":[{\"studentId\":21,\"scoredMarks\":47}]}");
        // This number signs in as a parent, and the parent home reuses BatchesFragment and
        // StudentDashboardFragment to show the ward's data.
        signInAs("9000000004", "4567");
        assertEquals(ParentHomeActivity.class, screen.get().getClass());
        BatchesFragment batches = tab(BatchesFragment.class);
        assertEquals("Maths Class 10", batches.batchListAdapter.batches.get(0).getName());
        StudentDashboardFragment dashboard = tab(StudentDashboardFragment.class);
        assertEquals("Batches: 2", dashboard.tv_batch_count.getText().toString());
        assertEquals("Algebra Quiz: 3.0 / 4", ((TextView) dashboard.ll_tests.getChildAt(0)).getText().toString());
        assertEquals("Algebra Unit Test: 47.0 / 50", ((TextView) dashboard.ll_tests.getChildAt(1)).getText().toString());
    }

    /**
     * Returns the first tab fragment that is an instance of type, after making its page current
     * and settling.
     */
    private <T extends Fragment> T tab(Class<T> type) throws Exception {
        BaseHomeActivity home = (BaseHomeActivity) screen.get();
        for (int i = 0; i < home.tabFragments.size(); i++) {
            if (type.isInstance(home.tabFragments.get(i))) {
                home.viewPager.setCurrentItem(i);
                settle(1000);
                T fragment = type.cast(home.tabFragments.get(i));
                // These checks confirm the page was really created after switching, so callers can
                // read its views straight away.
                assertTrue(fragment.isAdded());
                assertNotNull(fragment.getView());
                return fragment;
            }
        }
        // The failure message names the wanted type and the number of tabs found, to help when the
        // tab set changes.
        throw new AssertionError("no " + type.getSimpleName() + " tab in " + home.tabs.size() + " tabs");
    }

    /**
     * Sends the JSON body as a tutor and fails the test at once unless the backend answers 200. A
     * broken setup step therefore can't hide behind later asserts.
     */
    private void post(String path, String json) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("x-access-token", "tutor-token");
        connection.setDoOutput(true);
        connection.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, connection.getResponseCode());
        connection.disconnect();
    }

    /**
     * Returns the status code instead of asserting on it, leaving the expected code to the caller,
     * with the token chosen per call.
     */
    private int get(String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestProperty("x-access-token", token);
        int code = connection.getResponseCode();
        connection.disconnect();
        return code;
    }

}
