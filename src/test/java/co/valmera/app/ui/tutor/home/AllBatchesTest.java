/*
 * Tests the archived batches screen, which opens from a toolbar item on home. Each test rewrites
 * the backend seed so the organisation details hold one toolbar item whose deeplink is
 * SCREEN_BATCHES_ARCHIVE, restarts the backend with it, signs in as a tutor and taps that item.
 * Assertions read every visible text in the window through texts and collect, so they check what
 * is drawn rather than adapter contents. The tests cover the list, search, opening and unarchiving
 * a batch, and a failed listing.
 */
package co.valmera.app.ui.tutor.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import co.shield.lttok.R;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.settings.BatchSettingsActivity;
import co.valmera.app.ui.tutor.home.batcheslist.allbatches.AllBatchesActivity;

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

@RunWith(RobolectricTestRunner.class)
public class AllBatchesTest extends ScreenTest {

    /**
     * A relative path, resolved against the working directory. It is only read; edits go to temp
     * copies.
     */
    private static final Path SEED = Paths.get("stubs/backend/seed.json");

    @Test
    public void toolbarItemOpensTheArchivedBatches() throws Exception {
        startBackend(seedWithArchiveToolbarItem(false));
        HomeActivity home = signInAsTutor();
        // selectTab takes a predicate over label and type and reports whether any tab matched.
        // Here the batches tab is picked by its type.
        assertTrue(home.selectTab((label, type) -> "SCREEN_BATCHES".equals(type)));
        settle(2000);
        List<String> tab = texts(home.getWindow().getDecorView());
        // The batches tab lists only the active maths batch. The physics batch appears only on the
        // archive screen.
        assertTrue(tab.toString(), tab.contains("Maths Class 10"));
        assertFalse(tab.toString(), tab.contains("Physics Class 9"));

        AllBatchesActivity archived = openArchivedBatches(home);
        List<String> texts = texts(archived.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Archived batches"));
        assertTrue(texts.toString(), texts.contains("Physics Class 9"));
        assertTrue(texts.toString(), texts.contains("Archived"));
        assertFalse(texts.toString(), texts.contains("Maths Class 10"));
        // The empty-state layout stays hidden because at least one archived batch is listed.
        assertEquals(View.GONE, archived.findViewById(R.id.ll_no_batches).getVisibility());
    }

    @Test
    public void searchNarrowsTheArchivedBatches() throws Exception {
        startBackend(seedWithArchiveToolbarItem(false));
        AllBatchesActivity archived = openArchivedBatches(signInAsTutor());
        archived.findViewById(R.id.layout_search).performClick();
        SearchView search = archived.findViewById(R.id.search_view);

        // setQuery with false changes the text without submitting it. This query matches no
        // archived batch, so the empty state and its message appear.
        search.setQuery("maths", false);
        settle(2000);
        List<String> texts = texts(archived.getWindow().getDecorView());
        assertFalse(texts.toString(), texts.contains("Physics Class 9"));
        assertEquals(View.VISIBLE, archived.findViewById(R.id.ll_no_batches).getVisibility());
        assertEquals("No batch found", ((TextView) archived.findViewById(R.id.tv_no_batch_text)).getText().toString());

        search.setQuery("physics", false);
        settle(2000);
        texts = texts(archived.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Physics Class 9"));
        assertEquals(View.GONE, archived.findViewById(R.id.ll_no_batches).getVisibility());
    }

    @Test
    public void anArchivedBatchOpensAndOnceUnarchivedTheBatchesTabListsIt() throws Exception {
        startBackend(seedWithArchiveToolbarItem(false));
        HomeActivity home = signInAsTutor();
        assertTrue(home.selectTab((label, type) -> "SCREEN_BATCHES".equals(type)));
        settle(2000);
        AllBatchesActivity archived = openArchivedBatches(home);
        // Opens the first archived batch. Its details must show seven tabs and, on the students
        // tab, only that batch's students.
        archived.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(2000);
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        assertEquals("Faculty: Tara Tutor", details.tvFaculties.getText().toString());
        assertEquals(7, details.tabLayout.getTabCount());
        details.openTab(BatchDetailsActivity.TAB_STUDENTS, false);
        settle(1500);
        List<String> students = texts(details.getWindow().getDecorView());
        assertTrue(students.toString(), students.contains("Ria Student") && !students.contains("Sam Student"));
        // Unarchiving is done in BatchSettingsActivity, reached from the details screen.
        details.onSettingsClicked();
        settle(1500);
        ((BatchSettingsActivity) screen.get()).ll_unarchive_batch.performClick();
        settle(1500);
        // Robolectric does not deliver activity results by itself, so the archive screen is handed
        // one by hand, with request code 12322 and no data. Home's batches tab must then list the
        // physics batch and show 2 BATCHES.
        shadowOf(archived).receiveResult(new Intent(archived, BatchDetailsActivity.class), 12322, null);
        settle(1500);
        List<String> texts = texts(home.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Physics Class 9"));
        assertTrue(texts.toString(), texts.contains("2 BATCHES"));
    }

    @Test
    public void failedListingShowsTheServersMessage() throws Exception {
        // Passing true makes the first account's batch listing a 404 failure whose message is Not
        // found.
        startBackend(seedWithArchiveToolbarItem(true));
        AllBatchesActivity archived = openArchivedBatches(signInAsTutor());
        // Polls until the server's message is visible on the archive screen.
        await(() -> texts(archived.getWindow().getDecorView()).contains("Not found"));
        List<String> texts = texts(archived.getWindow().getDecorView());
        assertFalse(texts.toString(), texts.contains("Physics Class 9"));
    }

    /**
     * Adds one toolbar item to the org details in the shared store: an empty icon URL and a
     * deeplink to SCREEN_BATCHES_ARCHIVE with paramOne 1. With withoutBatches, the first account's
     * v2/batches/details answer is replaced by a failure. Each call writes a new temp file.
     */
    private Path seedWithArchiveToolbarItem(boolean withoutBatches) throws Exception {
        JsonObject seed = JsonParser.parseString(Files.readString(SEED)).getAsJsonObject();
        JsonObject deeplink = new JsonObject();
        deeplink.addProperty("screen", "SCREEN_BATCHES_ARCHIVE");
        deeplink.addProperty("paramOne", "1");
        JsonObject item = new JsonObject();
        item.addProperty("iconUrl", "");
        item.add("deeplink", deeplink);
        JsonArray items = new JsonArray();
        items.add(item);
        seed.getAsJsonObject("store").getAsJsonObject("v2/org/details").getAsJsonObject("data")
                .getAsJsonObject("orgDetails").add("toolbarItems", items);
        if (withoutBatches)
            seed.getAsJsonArray("accounts").get(0).getAsJsonObject().getAsJsonObject("store").add("v2/batches/details",
                    JsonParser.parseString("{\"status\": \"failure\", \"message\": \"Not found\", \"httpStatus\": 404}"));
        Path path = Files.createTempFile("seed-archive", ".json");
        Files.writeString(path, seed.toString());
        return path;
    }

    private AllBatchesActivity openArchivedBatches(HomeActivity home) throws Exception {
        // The toolbar item is drawn into iv_help_home. If it is not visible, the seeded item never
        // reached the toolbar.
        View toolbarItem = home.findViewById(R.id.iv_help_home);
        assertEquals(View.VISIBLE, toolbarItem.getVisibility());
        toolbarItem.performClick();
        settle(2000);
        assertEquals(AllBatchesActivity.class, screen.get().getClass());
        return (AllBatchesActivity) screen.get();
    }

    private HomeActivity signInAsTutor() throws Exception {
        signInAs("9000000001", "1234");
        assertEquals(HomeActivity.class, screen.get().getClass());
        return (HomeActivity) screen.get();
    }

    /**
     * Visible, non-empty texts of the view tree, in depth-first order.
     */
    private static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> out) {
        // isShown is false when the view or any ancestor is hidden, so a hidden subtree is skipped
        // whole and none of its texts count.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                collect(((ViewGroup) view).getChildAt(i), out);
    }
}
