/*
 * Robolectric tests of the tutor home screen's batches and dashboard tabs, run against seeded
 * backend data. Each test signs in as one of two tutor accounts, opens a tab by its type and reads
 * every visible text in the window. One test creates a batch through CreateBatchActivity's
 * presenter, points the current screen back at the home activity, and pauses and resumes it to
 * check that the dashboard count refreshes. Another writes a copy of the seed file with the first
 * account's batch list emptied and starts a backend from that copy to reach the no-batches view.
 */
package co.valmera.app.ui.tutor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import co.shield.lttok.R;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.ui.tutor.createbatch.CreateBatchActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import co.shield.lttok.ScreenTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TutorHomeTest extends ScreenTest {

    /**
     * A relative Path is resolved against the working directory of the test run, not the
     * classpath.
     */
    private static final Path SEED = Paths.get("stubs/backend/seed.json");

    @Test
    public void batchesTabListsTheTutorsBatches() throws Exception {
        HomeActivity home = signInAsTutor();
        openTab(home, "SCREEN_BATCHES");
        List<String> texts = texts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Maths Class 10"));
        assertTrue(texts.toString(), texts.contains("4 students"));
        // The count label is upper case and singular for one batch; the empty-state test below
        // expects the plural form for zero.
        assertTrue(texts.toString(), texts.contains("1 BATCH"));
        assertEquals(View.GONE, home.findViewById(R.id.ll_no_batches).getVisibility());
    }

    @Test
    public void dashboardTabShowsTheTutorsCounters() throws Exception {
        HomeActivity home = signInAsTutor();
        openTab(home, "SCREEN_HOME");
        List<String> texts = texts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Batches: 1"));
        assertTrue(texts.toString(), texts.contains("Students: 4"));
        assertTrue(texts.toString(), texts.contains("Unread chats: 1"));
    }

    @Test
    public void aPremiumTutorReadsItsOwnBatchesEventsAndChats() throws Exception {
        // A second account, signed in without the helper's check of which screen opened.
        signInAs("9000000008", "8080");
        HomeActivity home = (HomeActivity) screen.get();
        openTab(home, "SCREEN_BATCHES");
        List<String> texts = texts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Science Class 8"));
        // This account's list must not contain the other tutor's batch, and the latest toast must
        // not be a 404 error.
        assertFalse(texts.toString(), texts.contains("Maths Class 10"));
        assertNotEquals("404 Not Found", ShadowToast.getTextOfLatestToast());
        openTab(home, "SCREEN_CHATS");
        // The chats tab must not show the other tutor's batch either.
        assertFalse(texts(home.getWindow().getDecorView()).contains("Maths Class 10"));
    }

    @Test
    public void dashboardCountsABatchCreatedSinceItWasShown() throws Exception {
        signInAs("9000000008", "8080");
        HomeActivity home = (HomeActivity) screen.get();
        openTab(home, "SCREEN_HOME");
        assertTrue(texts(home.getWindow().getDecorView()).contains("Batches: 1"));
        // open makes screen point at the new activity, so the home controller is kept here to
        // switch back to it later.
        ActivityController<? extends Activity> homeScreen = screen;
        open(new Intent(RuntimeEnvironment.getApplication(), CreateBatchActivity.class));
        // The batch is built by hand and handed straight to the presenter, so the creation form's
        // fields are never filled in.
        BatchBaseModel batch = new BatchBaseModel();
        batch.setName("Geometry Weekend");
        batch.setBatchCode("GEOWKND");
        batch.setCreatedDate("2026-12-01T10:00:00.000Z");
        ((CreateBatchActivity) screen.get()).presenter.createBatch(batch, new ArrayList<>());
        settle(1500);
        // Restoring screen makes later helpers that read it see the home activity again.
        screen = homeScreen;
        // Pause and then resume runs the home activity's onPause and onResume callbacks; the test
        // expects the refreshed count only after this resume.
        homeScreen.pause().resume();
        settle(1500);
        // texts is computed twice: once for the failure message and once for the check itself.
        assertTrue(texts(home.getWindow().getDecorView()).toString(), texts(home.getWindow().getDecorView()).contains("Batches: 2"));
    }

    @Test
    public void tutorWithoutBatchesSeesTheNoBatchesView() throws Exception {
        // The seed's first account must be the tutor the helper signs in as; its stored batch
        // details get a totalCount of 0 and an empty totalBatches list. If any key on this path is
        // missing, getAsJsonObject yields null and the test throws instead of failing an
        // assertion.
        JsonObject seed = JsonParser.parseString(Files.readString(SEED)).getAsJsonObject();
        JsonObject tutor = seed.getAsJsonArray("accounts").get(0).getAsJsonObject();
        JsonObject batches = tutor.getAsJsonObject("store").getAsJsonObject("v2/batches/details").getAsJsonObject("data");
        batches.addProperty("totalCount", 0);
        batches.add("totalBatches", new JsonArray());
        // The edited seed goes to a temp file because startBackend takes a path, and the original
        // seed file stays untouched.
        Path empty = Files.createTempFile("seed-no-batches", ".json");
        Files.writeString(empty, seed.toString());
        startBackend(empty);
        HomeActivity home = signInAsTutor();
        openTab(home, "SCREEN_BATCHES");
        assertEquals(View.VISIBLE, home.findViewById(R.id.ll_no_batches).getVisibility());
        // In the empty state the add-batch prompt shows and the count label uses the plural form
        // for zero.
        assertEquals("Add your first batch", ((TextView) home.findViewById(R.id.tv_no_batch_text)).getText().toString());
        assertEquals("0 BATCHES", ((TextView) home.findViewById(R.id.tv_batch_count)).getText().toString());
    }

    /**
     * Signs in with the first tutor account and fails unless the resulting screen is the home
     * activity.
     */
    private HomeActivity signInAsTutor() throws Exception {
        signInAs("9000000001", "1234");
        assertEquals(HomeActivity.class, screen.get().getClass());
        return (HomeActivity) screen.get();
    }

    private void openTab(HomeActivity home, String type) throws Exception {
        assertTrue(home.selectTab((label, tabType) -> type.equals(tabType)));
        settle(2000);
    }

    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> out) {
        // Hidden subtrees are skipped, so texts from tabs that are not shown do not count; this is
        // what gives the absence checks above their meaning.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }
}
