/*
 * Exercises course settings reached from the course screen's options menu, signed in as a
 * different account from the student tests: deleting an online batch, a delete that fails, and
 * saving resell permissions. fromTheCourseScreen opens course 1 and selects a menu item directly.
 * The screen that item starts is then found through screen, and the course activity is returned.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;
import co.valmera.app.ui.common.videostore.batchdetail.overview.permissions.CourseResellPermissionsActivity;
import co.valmera.app.ui.common.videostore.batchdetail.settings.OnlineBatchSettingsActivity;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CourseSettingsTest extends ScreenTest {

    @Test
    public void deletesAnOnlineBatchFromItsSettings() throws Exception {
        signIn();
        OnlineBatchDetailActivity course = fromTheCourseScreen(R.id.item_settings);
        OnlineBatchSettingsActivity settings = (OnlineBatchSettingsActivity) screen.get();
        settings.findViewById(R.id.deleteLayout).performClick();
        settle(1500);
        // The delete is recorded under batches/ONL1 with the DELETE method, exactly once.
        List<JsonObject> deletes = backend.received("batches/ONL1");
        assertEquals(1, deletes.size());
        assertEquals("DELETE", deletes.get(0).get("method").getAsString());
        assertEquals("Batch deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        // Passing the settings screen's result back to the course screen makes the course screen
        // finish as well.
        shadowOf(course).receiveResult(settings.getIntent(), shadowOf(settings).getResultCode(), shadowOf(settings).getResultIntent());
        assertTrue(course.isFinishing());

        // Reopening the course shows its overview no longer has a batch code. A second delete of
        // ONL1 then gets "Batch not found" and leaves the settings screen open.
        assertNull(fromTheCourseScreen(R.id.item_edit).overviewCourse().batchCode);
        open(OnlineBatchSettingsActivity.newIntent(RuntimeEnvironment.getApplication(), "ONL1"));
        OnlineBatchSettingsActivity again = (OnlineBatchSettingsActivity) screen.get();
        again.findViewById(R.id.deleteLayout).performClick();
        settle(1500);
        assertEquals("Batch not found", ShadowToast.getTextOfLatestToast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void aFailedBatchDeleteShowsItsMessage() throws Exception {
        signIn();
        open(OnlineBatchSettingsActivity.newIntent(RuntimeEnvironment.getApplication(), "ONL1"));
        settle(1000);
        // The screen has already loaded before the client is pointed at a closed port, so only the
        // delete fails, and the toast shows RetrofitException's default message.
        pointAtClosedPort();
        OnlineBatchSettingsActivity settings = (OnlineBatchSettingsActivity) screen.get();
        settings.findViewById(R.id.deleteLayout).performClick();
        settle(1500);
        assertEquals(RetrofitException.DEFAULT_ERROR_MESSAGE, ShadowToast.getTextOfLatestToast());
        assertTrue(!settings.isFinishing());
    }

    @Test
    public void setsWhoMayResellACourse() throws Exception {
        signIn();
        fromTheCourseScreen(R.id.option_1);
        CourseResellPermissionsActivity screenActivity = (CourseResellPermissionsActivity) screen.get();
        RecyclerView list = screenActivity.findViewById(R.id.rv_course_permissions);
        ((Switch) list.getChildAt(0).findViewById(R.id.permission_switch)).setChecked(true);
        screenActivity.findViewById(R.id.btnSave).performClick();
        settle(1500);
        List<JsonObject> puts = backend.received("v2/course/shared/permissions/1");
        assertEquals(1, puts.size());
        JsonObject body = puts.get(0).getAsJsonObject("body");
        assertEquals(1, body.get("allowResell").getAsInt());
        assertEquals(1, body.get("allowPriceChange").getAsInt());
        assertTrue(screenActivity.isFinishing());

        // Reopening the permissions screen shows the switch checked, so the saved value is read
        // back from the backend.
        fromTheCourseScreen(R.id.option_1);
        list = screen.get().findViewById(R.id.rv_course_permissions);
        assertTrue(((Switch) list.getChildAt(0).findViewById(R.id.permission_switch)).isChecked());
    }

    private OnlineBatchDetailActivity fromTheCourseScreen(int menuItem) throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), OnlineBatchDetailActivity.class)
                .putExtra("PARAM_COURSE_ID", 1).putExtra("PARAM_COURSE_NAME", "Algebra Basics"));
        settle(1500);
        OnlineBatchDetailActivity course = (OnlineBatchDetailActivity) screen.get();
        // A RoboMenuItem that has only an id lets the handler run as if the user had chosen that
        // item.
        course.onOptionsItemSelected(new RoboMenuItem(menuItem));
        settle(1000);
        return course;
    }

    private void signIn() throws Exception {
        signInAs("9000000001", "1234");
    }
}
