package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.util.DeeplinkNavigator;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.parent.home.ParentHomeActivity;
import co.valmera.app.ui.student.dashboard.StudentDashboardFragment;
import co.valmera.app.ui.student.home.StudentHomeActivity;
import co.valmera.app.ui.student.home.batcheslist.BatchesFragment;

import java.net.HttpURLConnection;
import java.net.URL;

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
        assertEquals(1, batches.batchListAdapter.getItemCount());
        assertEquals("Maths Class 10", batches.batchListAdapter.batches.get(0).getName());
        assertEquals("1 BATCH", batches.tv_batch_count.getText().toString());
        assertEquals(View.GONE, batches.ll_no_batches.getVisibility());
    }

    @Test
    public void joinRequestByCodeReachesTheBackend() throws Exception {
        signInAs("9000000002", "2345");
        BatchesFragment batches = tab(BatchesFragment.class);
        DeeplinkModel batchRequest = new DeeplinkModel();
        batchRequest.setScreen("BATCH_REQUEST");
        DeeplinkNavigator.INSTANCE.handleDeeplink(screen.get(), batchRequest, null);
        settle(500);
        ((EditText) batches.batchCodeDialog.getDialog().findViewById(R.id.et_input)).setText("PHY11");
        batches.batchCodeDialog.getDialog().findViewById(R.id.b_option_right).performClick();
        settle(1500);
        assertEquals("Saved", ShadowToast.getTextOfLatestToast());
        assertEquals(200, get("students/batches/phy11/requests", "student-token"));
    }

    @Test
    public void dashboardTabShowsTheStudentDashboard() throws Exception {
        signInAs("9000000002", "2345");
        StudentDashboardFragment dashboard = tab(StudentDashboardFragment.class);
        assertEquals("Batches: 1", dashboard.tv_batch_count.getText().toString());
        assertEquals("Upcoming tests: 1", dashboard.tv_upcoming_tests.getText().toString());
        assertEquals("Pending homework: 1", dashboard.tv_pending_homework.getText().toString());
        assertEquals(1, dashboard.ll_tests.getChildCount());
        assertEquals("Algebra Test 1: 42.0 / 50", ((TextView) dashboard.ll_tests.getChildAt(0)).getText().toString());
    }

    @Test
    public void parentHomeShowsTheWardsBatchesAndDashboard() throws Exception {
        signInAs("9000000004", "4567");
        assertEquals(ParentHomeActivity.class, screen.get().getClass());
        BatchesFragment batches = tab(BatchesFragment.class);
        assertEquals("Maths Class 10", batches.batchListAdapter.batches.get(0).getName());
        StudentDashboardFragment dashboard = tab(StudentDashboardFragment.class);
        assertEquals("Batches: 1", dashboard.tv_batch_count.getText().toString());
    }

    private <T extends Fragment> T tab(Class<T> type) throws Exception {
        BaseHomeActivity home = (BaseHomeActivity) screen.get();
        for (int i = 0; i < home.tabFragments.size(); i++) {
            if (type.isInstance(home.tabFragments.get(i))) {
                home.viewPager.setCurrentItem(i);
                settle(1000);
                T fragment = type.cast(home.tabFragments.get(i));
                assertTrue(fragment.isAdded());
                assertNotNull(fragment.getView());
                return fragment;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " tab in " + home.tabs.size() + " tabs");
    }

    private int get(String path, String token) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestProperty("x-access-token", token);
        int code = connection.getResponseCode();
        connection.disconnect();
        return code;
    }

}
