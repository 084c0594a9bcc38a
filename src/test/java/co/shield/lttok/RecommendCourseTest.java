/*
 * Course recommendation tests for a signed-in tutor. fromTheCourseScreen opens course 1's detail
 * screen and picks a menu item, which leads either to the single-course recommend form or to the
 * bundle picker. The form hands off to a recipient picker for a result, and the test feeds that
 * result back by hand before checking the notify request. A third test starts the backend from an
 * edited seed to check how the recipient picker handles a 406 answer and a network failure.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.common.recommendcourse.RecommendBundleCourseActivity;
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;
import co.valmera.app.ui.common.videostore.recommendCourse.RecommendCourseActivity;
import co.valmera.app.ui.common.videostore.recommendCourse.selectReceipt.RecommendReceiptActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecommendCourseTest extends ScreenTest {

    @Test
    public void recommendsACourseToOneFilteredUser() throws Exception {
        signIn();
        fromTheCourseScreen(R.id.llRecommendCourse);
        // The recommend screen's controller is kept so screen can be pointed back at it after the
        // picker returns.
        ActivityController<? extends Activity> recommend = screen;
        RecommendCourseActivity course = (RecommendCourseActivity) recommend.get();
        course.etTitle.setText("Try Algebra Basics");
        course.etText.setText("It starts next week");
        course.findViewById(R.id.ll_select_recipients).performClick();
        settle(1500);

        RecommendReceiptActivity receipt = (RecommendReceiptActivity) screen.get();
        RecyclerView users = receipt.findViewById(R.id.rv_select_students);
        assertEquals(2, users.getAdapter().getItemCount());
        receipt.findViewById(R.id.iv_filter).performClick();
        AlertDialog filters = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first filter entry is batch Maths Class 10, and picking it reloads the users with
        // batchId 1.
        assertEquals("Batch: Maths Class 10", filters.getListView().getAdapter().getItem(0));
        filters.getListView().performItemClick(null, 0, 0);
        settle(1500);
        assertEquals("1", last(backend.received("v2/course/recommend/users")).getAsJsonObject("query").get("batchId").getAsString());
        // Only one of the two users is left after filtering by that batch.
        assertEquals(1, users.getAdapter().getItemCount());
        users.getChildAt(0).performClick();
        receipt.findViewById(R.id.btn_done).performClick();
        // The picker's result, carrying the chosen user, is passed to the form by hand.
        shadowOf(course).receiveResult(receipt.getIntent(), shadowOf(receipt).getResultCode(), shadowOf(receipt).getResultIntent());
        screen = recommend;

        course.findViewById(R.id.btn_done).performClick();
        settle(1500);
        JsonObject body = last(backend.received("v2/course/recommend/notify")).getAsJsonObject("body");
        assertEquals(1, body.get("courseId").getAsInt());
        assertEquals("Try Algebra Basics", body.get("title").getAsString());
        assertEquals(1, body.getAsJsonArray("userIds").size());
        // User 21 is the one left after filtering.
        assertEquals(21, body.getAsJsonArray("userIds").get(0).getAsInt());
        assertTrue(course.isFinishing());
    }

    @Test
    public void selectsBothBundleCourses() throws Exception {
        signIn();
        fromTheCourseScreen(R.id.option_2);
        RecommendBundleCourseActivity bundle = (RecommendBundleCourseActivity) screen.get();
        RecyclerView courses = bundle.findViewById(R.id.rv_courses);
        assertEquals(3, courses.getAdapter().getItemCount());
        // Position 0 is a header row, so the two courses sit at positions 1 and 2.
        assertEquals("Students who bought this also bought", ((TextView) ((ViewGroup) courses.getChildAt(0)).getChildAt(0)).getText().toString());
        courses.getChildAt(1).findViewById(R.id.tv_course_cart_status).performClick();
        settle(500);
        courses.getChildAt(2).findViewById(R.id.tv_course_cart_status).performClick();
        settle(500);
        assertEquals("2 courses selected", bundle.tvSelected.getText().toString());
        // A selected course's button switches to Remove.
        assertEquals("Remove", ((TextView) courses.getChildAt(1).findViewById(R.id.tv_course_cart_status)).getText().toString());
        bundle.findViewById(R.id.btn_done).performClick();
        // The result carries the ids of the two picked courses, 2 and 3.
        List<Integer> selected = shadowOf(bundle).getResultIntent().getIntegerArrayListExtra(RecommendBundleCourseActivity.PARAM_SELECTED_IDS);
        assertEquals(2, selected.size());
        assertTrue(selected.contains(2) && selected.contains(3));
        // The suggestions were loaded for course 1.
        assertEquals("1", backend.received("v2/course/recommended/courses").get(0).getAsJsonObject("query").get("courseId").getAsString());
    }

    @Test
    public void recommendListsShowA406AndRetryNetworkErrorsOnly() throws Exception {
        // The seed is read relative to the working directory, changed in memory and written to a
        // temp file, so the shared seed file stays as it is.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json"))).getAsJsonObject();
        JsonObject refusal = new JsonObject();
        refusal.addProperty("httpStatus", 406);
        refusal.addProperty("status", "failure");
        refusal.addProperty("message", "Filters are off for this course");
        // The filters entry is replaced by a failure object carrying httpStatus 406 and a message,
        // and the users entry is removed.
        seed.getAsJsonObject("store").add("v2/course/filters", refusal);
        seed.getAsJsonObject("store").remove("v2/course/recommend/users");
        Path changed = Files.createTempFile("seed-recommend", ".json");
        Files.writeString(changed, seed.toString());
        startBackend(changed);
        signIn();
        open(RecommendReceiptActivity.newIntent(RuntimeEnvironment.getApplication(), 1));
        settle(1500);
        RecommendReceiptActivity receipt = (RecommendReceiptActivity) screen.get();
        assertEquals("Filters are off for this course", ShadowToast.getTextOfLatestToast());
        // After the 406 the message is shown and pendingTag is null, so no retry is waiting.
        assertNull(((BasePresenter<?>) receipt.presenter).pendingTag);

        // After pointAtClosedPort, the request sent by typing a search cannot connect.
        pointAtClosedPort();
        receipt.etSearch.setText("Sam");
        settle(1500);
        // That network failure leaves the request's tag pending for a retry, unlike the 406.
        assertEquals("API_GET_REC_RECP", ((BasePresenter<?>) receipt.presenter).pendingTag);
    }

    /**
     * Opens course 1's detail screen and selects the given item id directly through
     * onOptionsItemSelected, without inflating a menu.
     */
    private void fromTheCourseScreen(int menuItem) throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), OnlineBatchDetailActivity.class)
                .putExtra("PARAM_COURSE_ID", 1).putExtra("PARAM_COURSE_NAME", "Algebra Basics"));
        settle(1500);
        screen.get().onOptionsItemSelected(new RoboMenuItem(menuItem));
        settle(1500);
    }

    /**
     * Returns the most recent request in the log, and throws if none was received.
     */
    private static JsonObject last(List<JsonObject> requests) {
        return requests.get(requests.size() - 1);
    }

    private void signIn() throws Exception {
        signInAs("9000000001", "1234");
    }
}
