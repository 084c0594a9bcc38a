/*
 * Robolectric tests for the free study material screen, run against the test backend reached
 * through backend.url(). Most tests reach the screen through openFreeResources, which signs in as
 * the student, opens the home drawer and taps its study material entry. They then read the
 * fragment's adapters and views directly. Tag filtering goes through pickTags, which answers the
 * tag picker's started activity with a result instead of driving the picker. addTutorFolder posts
 * a folder straight to the backend, so it has to run before openFreeResources for that folder to
 * be in the loaded list.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.common.freeresources.FreeResourcesActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialFragment;
import co.valmera.app.ui.common.freeresources.studymaterial.folderdetail.FolderDetailActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;
import co.valmera.app.ui.common.pdfview.PdfViewerActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.ResourcesFragment;
import co.valmera.app.ui.tutor.batchdetails.resources.addresource.AddResourceActivity;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FreeResourcesTest extends ScreenTest {

    @Test
    public void studentOpensFreeStudyMaterialWithItsTags() throws Exception {
        FreeResourcesActivity resources = openFreeResources();
        // The backend starts with two tags, which the tag field shows joined by a comma and a
        // space, and with two folders listed before any filter is applied.
        assertEquals(2, resources.tags.size());
        assertEquals("Algebra, Geometry", resources.tv_tags.getText().toString());
        assertEquals(2, resources.resourcesFragment.studyMaterialAdapter.getItemCount());
        // Picking only position 0 narrows both the tag text and the folder count to one.
        pickTags(resources, 0);
        assertEquals("Algebra", resources.tv_tags.getText().toString());
        assertEquals(1, resources.resourcesFragment.studyMaterialAdapter.getItemCount());
    }

    @Test
    public void aFolderWithBothPickedTagsIsListedOnce() throws Exception {
        // This folder carries tag ids 1 and 2. With both tags picked, the list holds the two
        // original folders plus this one, 2 + 1 = 3, so a folder matching two picked tags must be
        // listed once, not twice.
        addTutorFolder("{\"name\":\"Coordinate geometry\",\"tagsIdColl\":[1,2]}");
        FreeResourcesActivity resources = openFreeResources();
        pickTags(resources, 0, 1);
        assertEquals(3, resources.resourcesFragment.studyMaterialAdapter.getItemCount());
    }

    @Test
    public void studentOpensAFreeFolder() throws Exception {
        FreeResourcesActivity resources = openFreeResources();
        // A RecyclerView creates no view holders until it is measured and laid out, so
        // findViewHolderForAdapterPosition would return null without the next two calls.
        RecyclerView folders = resources.resourcesFragment.rv_folders_list;
        folders.measure(0, 0);
        folders.layout(0, 0, 1080, 2000);
        // Tapping row 0 opens the folder's own screen, whose action bar title is the folder name
        // and whose list holds one entry.
        folders.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(1500);
        StudyMaterialActivity folder = (StudyMaterialActivity) screen.get();
        assertEquals("Algebra notes", folder.getSupportActionBar().getTitle().toString());
        StudyMaterialFragment material = (StudyMaterialFragment) folder.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertEquals(1, material.adapter.getItemCount());

        // The folder screen's list needs the same manual measure and layout before its first row
        // can be tapped.
        material.rv_folders_list.measure(0, 0);
        material.rv_folders_list.layout(0, 0, 1080, 2000);
        material.rv_folders_list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(1500);
        FolderDetailActivity worksheets = (FolderDetailActivity) screen.get();
        worksheets.rv_attachments_list.measure(0, 0);
        worksheets.rv_attachments_list.layout(0, 0, 1080, 2000);
        worksheets.rv_attachments_list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(2000);
        // The PDF viewer is checked only through the PARAM_DOC_URL extra it was started with; the
        // document itself is not rendered.
        assertEquals("docs/valmera-handbook.pdf", ((PdfViewerActivity) screen.get()).getIntent().getStringExtra("PARAM_DOC_URL"));
    }

    @Test
    public void studentOpensAFolderTheTutorJustMade() throws Exception {
        // The new folder has no tags and is listed after the two existing ones, which is why
        // position 2 is tapped.
        addTutorFolder("{\"name\":\"Probability basics\"}");
        FreeResourcesActivity resources = openFreeResources();
        RecyclerView folders = resources.resourcesFragment.rv_folders_list;
        folders.measure(0, 0);
        folders.layout(0, 0, 1080, 2000);
        folders.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle(1500);
        StudyMaterialActivity folder = (StudyMaterialActivity) screen.get();
        assertEquals("Probability basics", folder.getSupportActionBar().getTitle().toString());
        StudyMaterialFragment material = (StudyMaterialFragment) folder.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // A folder with nothing in it shows the no-resources placeholder instead of entries.
        assertEquals(View.VISIBLE, material.ll_no_resources.getVisibility());
    }

    @Test
    public void youtubeLinkIsCheckedAndAdded() throws Exception {
        signInAs("9000000001", "1234");
        // AddResourceActivity is opened directly with PARAM_FREE_RESOURCE set, so the link goes to
        // the free resources that the last assertion reads back.
        open(new Intent().setClassName(RuntimeEnvironment.getApplication(), AddResourceActivity.class.getName())
                .putExtra("PARAM_FREE_RESOURCE", true));
        AddResourceActivity add = (AddResourceActivity) screen.get();
        // An unknown video id is rejected: the metadata block stays hidden and a toast reports it.
        add.et_enter_link.setText("https://youtu.be/unknown0001");
        add.b_done.performClick();
        settle(1500);
        assertEquals(View.GONE, add.ll_video_metadata.getVisibility());
        assertEquals("Video not found", ShadowToast.getTextOfLatestToast());
        // A known link fills the title from the video's metadata. The title is then overwritten,
        // and the third Done press saves and closes the screen.
        add.et_enter_link.setText("https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        add.b_done.performClick();
        settle(1500);
        assertEquals(View.VISIBLE, add.ll_video_metadata.getVisibility());
        assertEquals("Quadratic equations", add.et_enter_title.getText().toString());
        add.et_enter_title.setText("Dice and coins");
        add.b_done.performClick();
        settle(1500);
        assertTrue(add.isFinishing());

        open(new Intent(RuntimeEnvironment.getApplication(), FreeResourcesActivity.class));
        settle(1500);
        // The saved video comes first in the free screen's video adapter, under the edited title
        // rather than the fetched one.
        assertEquals("Dice and coins", ((FreeResourcesActivity) screen.get()).resourcesFragment.videoResourceAdapter.items.get(0).getTitle());
    }

    @Test
    public void aFreeFolderIsRenamed() throws Exception {
        signInAs("9000000001", "1234");
        open(new Intent(RuntimeEnvironment.getApplication(), FreeResourcesActivity.class));
        settle(1500);
        ResourcesFragment free = ((FreeResourcesActivity) screen.get()).resourcesFragment;
        // onFolderEdit is called directly on the first folder instead of through its row, and it
        // opens NewFolderActivity to rename that folder.
        free.onFolderEdit(free.studyMaterialAdapter.folders.get(0));
        settle(1500);
        NewFolderActivity rename = (NewFolderActivity) screen.get();
        rename.et_folder_name.setText("Algebra worksheets");
        rename.b_done.performClick();
        settle(1500);
        // The result is delivered by hand with request code 123 and no data. The assertion after
        // it shows that the fragment picks up the new name at position 0 on this result.
        free.onActivityResult(123, Activity.RESULT_OK, null);
        settle(1500);
        assertEquals("Algebra worksheets", free.studyMaterialAdapter.folders.get(0).getName());
    }

    /**
     * Signs in as the student, opens the drawer from the menu button and clicks every drawer row
     * whose text exactly equals the study material label. Each drawer child is cast to TextView,
     * so a row of another view type would fail the cast. The screen current after settling is
     * returned as FreeResourcesActivity.
     */
    private FreeResourcesActivity openFreeResources() throws Exception {
        signInAs("9000000002", "2345");
        BaseHomeActivity home = (BaseHomeActivity) screen.get();
        home.findViewById(R.id.menu_button).performClick();
        settle(200);
        for (int i = 0; i < home.rv_drawer_options.getChildCount(); i++)
            if ("Study material".contentEquals(((TextView) home.rv_drawer_options.getChildAt(i)).getText()))
                home.rv_drawer_options.getChildAt(i).performClick();
        settle(1500);
        return (FreeResourcesActivity) screen.get();
    }

    private void addTutorFolder(String json) throws Exception {
        // Posts the raw JSON with the tutor token and closes the response unread. The status is
        // not checked, so a rejected post only shows up later as a missing folder.
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "v2/videos/folders").header("x-access-token", "tutor-token")
                .post(RequestBody.create(json, MediaType.get("application/json"))).build()).execute().close();
    }

    /**
     * Clicks the tag field so that the picker activity is started, then answers that started
     * activity with RESULT_OK and a copy of the current tags in which the given positions are
     * selected. The ArrayList copy shares its NameId objects with resources.tags, so setIsSelected
     * marks the activity's own tags as well. Each position must be a valid index into
     * resources.tags.
     */
    private static void pickTags(FreeResourcesActivity resources, int... positions) {
        resources.tv_tags.performClick();
        ArrayList<NameId> picked = new ArrayList<>(resources.tags);
        for (int position : positions)
            picked.get(position).setIsSelected(true);
        shadowOf(resources).receiveResult(shadowOf(resources).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("PARAM_ITEMS", picked));
    }
}
