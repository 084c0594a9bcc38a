/*
 * Tests editing an online course: renaming it, adding a sub-category through the multi-select
 * screen, and how 406 refusals and failed saves are shown. Two tests reach EditCourseActivity from
 * the course screen's edit menu item. The others open it directly through openEditCourse, which
 * starts the backend from a seed file. That lets a test change the seed JSON, write it to a
 * temporary file and restart the backend with refusals in place, while signedIn keeps it from
 * signing in twice.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;
import co.valmera.app.ui.common.videostore.editCourse.EditCourseActivity;
import co.valmera.app.ui.common.videostore.editCourse.subcategorySelection.MultiItemSelectActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditCourseTest extends ScreenTest {

    /**
     * Set by signIn. JUnit makes a fresh instance for each test, so it starts false in every test.
     */
    private boolean signedIn;

    @Test
    public void renamesACourse() throws Exception {
        EditCourseActivity edit = editFromTheCourseScreen();
        assertEquals("Algebra Basics", edit.etName.getText().toString());
        // The course uses two of the three categories that exist, and allCategories keeps the full
        // list for picking more.
        assertEquals(2, edit.categoryAdapter.getItemCount());
        assertEquals(3, edit.allCategories.size());

        edit.etName.setText("Algebra Essentials");
        edit.findViewById(R.id.btnSave).performClick();
        settle(1500);

        List<JsonObject> puts = backend.received("v2/course/edit");
        assertEquals(1, puts.size());
        JsonObject body = puts.get(0).getAsJsonObject("body");
        assertEquals("Algebra Essentials", body.get("name").getAsString());
        assertEquals(1, body.get("courseId").getAsInt());
        // The save also carries the course's existing sub-category ids, 31 being the first one
        // under the first category.
        assertEquals(31, body.getAsJsonArray("categories").get(0).getAsJsonObject().getAsJsonArray("subCat").get(0).getAsInt());
        assertTrue(edit.isFinishing());
        // Reopening the course screen loads the name from the backend again, so this shows the
        // rename was stored and not just shown locally.
        open(new Intent(RuntimeEnvironment.getApplication(), OnlineBatchDetailActivity.class).putExtra("PARAM_COURSE_ID", 1));
        settle(1500);
        assertEquals("Algebra Essentials", ((TextView) screen.get().findViewById(R.id.tv_course_name)).getText().toString());
    }

    @Test
    public void addsASubCategory() throws Exception {
        EditCourseActivity edit = editFromTheCourseScreen();
        edit.rvCategories.getChildAt(0).findViewById(R.id.iv_add_sub_categories).performClick();
        settle(1500);
        MultiItemSelectActivity select = (MultiItemSelectActivity) screen.get();
        // Two sub-categories exist for category 3, and the one the course already has is ticked on
        // arrival.
        assertEquals(2, select.items.size());
        assertTrue(select.listView.isItemChecked(0));
        List<JsonObject> lists = backend.received("v2/course/categoryList/get");
        // categoryId is sent as the text [3], a bracketed list holding the parent category's id.
        assertEquals("[3]", lists.get(lists.size() - 1).getAsJsonObject("query").get("categoryId").getAsString());

        select.etName.setText("Inequalities");
        select.findViewById(R.id.tv_add_new).performClick();
        settle(1500);
        JsonObject body = backend.received("v2/course/subcategory").get(0).getAsJsonObject("body");
        assertEquals(3, body.get("parentId").getAsInt());
        assertEquals("Inequalities", body.getAsJsonArray("subcategoryList").get(0).getAsString());
        // The new sub-category is posted with parent 3 and appended to the list, becoming item 2.
        assertEquals(3, select.items.size());

        // Ticking item 2 alongside the preselected item 0 returns both through the result intent,
        // in list order.
        select.listView.setItemChecked(2, true);
        select.findViewById(R.id.btn_done).performClick();
        ArrayList<NameId> result = shadowOf(select).getResultIntent().getParcelableArrayListExtra(MultiItemSelectActivity.PARAM_SELECTED_ITEMS);
        assertEquals(2, result.size());
        assertEquals("Inequalities", result.get(1).getName());
    }

    @Test
    public void a406ShowsItsMessageInsteadOfRetrying() throws Exception {
        // Reads the shared seed relative to the working directory and edits its store map so the
        // category list request is answered with a 406 refusal.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json"))).getAsJsonObject();
        JsonObject store = seed.getAsJsonObject("store");
        store.add("v2/course/categoryList/get", refusal("Categories are locked"));
        EditCourseActivity edit = openEditCourse(write(seed));
        assertEquals("Categories are locked", ShadowToast.getTextOfLatestToast());
        // A 406 shows the backend's message and leaves nothing pending, unlike a connection
        // failure.
        assertNull(((BasePresenter<?>) edit.presenter).pendingTag);

        // The multi-select screen makes the same category call, so it shows the same refusal.
        open(MultiItemSelectActivity.newIntent(RuntimeEnvironment.getApplication(), 3, new ArrayList<>()));
        settle(1500);
        MultiItemSelectActivity select = (MultiItemSelectActivity) screen.get();
        assertEquals("Categories are locked", ShadowToast.getTextOfLatestToast());
        assertNull(((BasePresenter<?>) select.presenter).pendingTag);

        // The running backend is closed before restarting from a new seed. store still holds the
        // category refusal, so the second file carries both refusals.
        backend.close();
        store.add("v2/course/1", refusal("Course not found"));
        EditCourseActivity missing = openEditCourse(write(seed));
        assertEquals("Course not found", ShadowToast.getTextOfLatestToast());
        // With the course itself refused, the name field stays empty.
        assertEquals("", missing.etName.getText().toString());
        assertNull(((BasePresenter<?>) missing.presenter).pendingTag);
    }

    @Test
    public void aFailedUpdateShowsItsMessageAndIsHandledUnderItsTag() throws Exception {
        // Starts the backend from the unchanged seed, so loading works and only the save fails.
        EditCourseActivity edit = openEditCourse(Paths.get("stubs/backend/seed.json"));
        pointAtClosedPort();
        edit.findViewById(R.id.btnSave).performClick();
        settle(1500);
        // A connection failure shows RetrofitException's default message and, unlike a 406, stays
        // pending under API_UPDATE_COURSE.
        assertEquals(RetrofitException.DEFAULT_ERROR_MESSAGE, ShadowToast.getTextOfLatestToast());
        assertEquals("API_UPDATE_COURSE", ((BasePresenter<?>) edit.presenter).pendingTag);
    }

    private EditCourseActivity editFromTheCourseScreen() throws Exception {
        signIn();
        open(new Intent(RuntimeEnvironment.getApplication(), OnlineBatchDetailActivity.class)
                .putExtra("PARAM_COURSE_ID", 1).putExtra("PARAM_COURSE_NAME", "Algebra Basics"));
        settle(1500);
        OnlineBatchDetailActivity course = (OnlineBatchDetailActivity) screen.get();
        // onCreateOptionsMenu must return true before the edit item is selected, and the
        // RoboMenuItem passed in carries only the item_edit id.
        assertTrue(course.onCreateOptionsMenu(new RoboMenu(course)));
        course.onOptionsItemSelected(new RoboMenuItem(R.id.item_edit));
        settle(1500);
        return (EditCourseActivity) screen.get();
    }

    /**
     * Restarts the backend from the given seed, signs in only if this test has not done so yet,
     * and opens the editor for course 1 directly.
     */
    private EditCourseActivity openEditCourse(Path seed) throws Exception {
        startBackend(seed);
        if (!signedIn) signIn();
        open(EditCourseActivity.newIntent(RuntimeEnvironment.getApplication(), 1));
        settle(1500);
        return (EditCourseActivity) screen.get();
    }

    /**
     * Builds a store entry that the backend answers with HTTP status 406, status failure and the
     * given message.
     */
    private static JsonObject refusal(String message) {
        JsonObject refusal = new JsonObject();
        refusal.addProperty("httpStatus", 406);
        refusal.addProperty("status", "failure");
        refusal.addProperty("message", message);
        return refusal;
    }

    /**
     * Writes the changed seed to a new temporary file, leaving the shared seed file untouched.
     */
    private static Path write(JsonObject seed) throws Exception {
        Path changed = Files.createTempFile("seed-course", ".json");
        Files.writeString(changed, seed.toString());
        return changed;
    }

    private void signIn() throws Exception {
        signInAs("9000000001", "1234");
        signedIn = true;
    }
}
