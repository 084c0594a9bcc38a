/*
 * Drives the tutor's resource screens end to end against the backend from ScreenTest: the batch
 * resources tab, renaming, disabling and deleting folders, adding a YouTube video, nested folders,
 * tag creation, study-material documents and file uploads into a folder. Each test acts through
 * the app's views, listeners or presenter, lets the main looper run with settle or await, then
 * checks both what the UI shows and the newest request the backend recorded for a path, read
 * through last. openResourcesTab gives most tests the same start: signed in, batch MATH10 open,
 * resources tab selected. Activities started along the way become the current screen through
 * settle, so screen.get() is cast to whichever activity the previous step opened.
 */
package co.shield.lttok;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.ui.dialog.MessageDialogFragment;
import app.ui.freeresources.studymaterial.StudyMaterialFragmentListener;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.common.freeresources.multilevelFolderDetails.MultilevelFolderDetailsActivity;
import co.valmera.app.ui.common.freeresources.selecttags.SelectTagsActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialActivity;
import co.valmera.app.ui.common.freeresources.studymaterial.StudyMaterialFragment;
import co.valmera.app.ui.common.freeresources.studymaterial.newfolder.NewFolderActivity;
import co.valmera.app.ui.common.pdfview.PdfViewerActivity;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.ResourcesFragment;
import co.valmera.app.ui.tutor.batchdetails.resources.addresource.AddResourceActivity;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest extends ScreenTest {

    @Test
    public void batchResourcesTabListsFoldersAndVideosAndHidesAndDeletesAVideo() throws Exception {
        ResourcesFragment resources = openResourcesTab();
        // The assertions expect one study-material folder and one video, which the heading sums as
        // Total (2).
        assertEquals(1, resources.studyMaterialAdapter.getItemCount());
        assertEquals(1, resources.videoResourceAdapter.getItemCount());
        assertEquals("Total (2)", resources.tv_heading.getText().toString());

        // The toggle dialog is a MessageDialogFragment in the fragment's child manager; idling the
        // looper commits that transaction so findFragmentByTag can find it before its right button
        // is clicked.
        resources.showToggleActiveDialog(resources.videoResourceAdapter.items.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        ((MessageDialogFragment) resources.getChildFragmentManager().findFragmentByTag(MessageDialogFragment.TAG)).rightButton.performClick();
        settle(1500);
        // last returns the newest request to this path, so this reads the hide call itself: a
        // PATCH whose body has isHidden 1.
        JsonObject hide = last("batches/MATH10/resources/31");
        assertEquals("PATCH", hide.get("method").getAsString());
        assertEquals(1, hide.getAsJsonObject("body").get("isHidden").getAsInt());

        // The delete confirmation is a plain Dialog rather than a fragment, so it is fetched
        // through ShadowDialog after idling and confirmed through its tv_done view.
        resources.showDeleteVideoDialog(resources.videoResourceAdapter.items.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_done).performClick();
        settle(1500);
        assertEquals("DELETE", last("batches/MATH10/resources/31").get("method").getAsString());
    }

    @Test
    public void folderIsRenamedAndDisabled() throws Exception {
        ResourcesFragment resources = openResourcesTab();
        // onFolderEdit starts NewFolderActivity; settle picks up the started activity and makes it
        // the current screen, which is why screen.get() can be cast next.
        resources.onFolderEdit(resources.studyMaterialAdapter.folders.get(0));
        settle(1500);
        NewFolderActivity rename = (NewFolderActivity) screen.get();
        assertEquals("Chapter 1 Algebra", rename.et_folder_name.getText().toString());
        rename.et_folder_name.setText("Algebra basics");
        rename.b_done.performClick();
        settle(1500);
        // Folder 21 is the first folder here, so the rename goes to v2/resources/MATH10/21 as a
        // PATCH carrying the new name.
        JsonObject edit = last("v2/resources/MATH10/21");
        assertEquals("PATCH", edit.get("method").getAsString());
        assertEquals("Algebra basics", edit.getAsJsonObject("body").get("name").getAsString());
        // isFinishing shows the rename screen closed itself once the save went through.
        assertTrue(rename.isFinishing());
        // Delivering RESULT_OK with request code 123 straight to the fragment makes it refresh;
        // the first folder is then expected to carry the new name.
        resources.onActivityResult(123, Activity.RESULT_OK, null);
        settle(1500);
        assertEquals("Algebra basics", resources.studyMaterialAdapter.folders.get(0).getName());

        // Calls the presenter directly, without the UI; toggleFolder with false is expected to
        // post folder 21 inside folderIdColl to v2/folders/disable.
        resources.presenter.toggleFolder(21, false);
        settle(1500);
        assertEquals(21, last("v2/folders/disable").getAsJsonObject("body").getAsJsonArray("folderIdColl").get(0).getAsInt());
    }

    @Test
    public void aDeletedFolderLeavesTheTab() throws Exception {
        ResourcesFragment resources = openResourcesTab();
        resources.showDeleteFolderDialog(resources.studyMaterialAdapter.folders.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming through tv_done sends the delete to v2/resources/MATH10 with the folder id in
        // folderIdColl.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_done).performClick();
        settle(1500);
        assertEquals(21, last("v2/resources/MATH10").getAsJsonObject("body").getAsJsonArray("folderIdColl").get(0).getAsInt());
        assertEquals(0, resources.studyMaterialAdapter.getItemCount());
        // With the folder gone only the video is counted, so the heading drops from Total (2) to
        // Total (1).
        assertEquals("Total (1)", resources.tv_heading.getText().toString());
    }

    @Test
    public void aYoutubeVideoIsListedUnderTheTitleGivenIt() throws Exception {
        ResourcesFragment resources = openResourcesTab();
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        resources.showAddOptionsSheet();
        // tv_option_2 on the add sheet leads to AddResourceActivity, which the following settle
        // turns into the current screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_option_2).performClick();
        settle(1000);
        AddResourceActivity add = (AddResourceActivity) screen.get();
        // The link is entered on the first b_done press and the title on the second; each press is
        // followed by a settle so the request between them can complete.
        add.et_enter_link.setText("https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        add.b_done.performClick();
        settle(1500);
        add.et_enter_title.setText("Quadratics by hand");
        add.b_done.performClick();
        settle(1500);
        // Robolectric does not pass a finished activity's result back to its caller by itself, so
        // the test takes the intent BatchDetailsActivity started for a result and hands it the add
        // screen's result code.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent, shadowOf(add).getResultCode(), null);
        settle(1500);
        // Index 1 because the seeded video keeps index 0 and the new one follows it.
        assertEquals("Quadratics by hand", resources.videoResourceAdapter.items.get(1).getTitle());
    }

    @Test
    public void newFolderIsAddedToTheTree() throws Exception {
        ResourcesFragment resources = openResourcesTab();
        // Opening the first folder pushes a MultilevelFolderDetailsActivity for folder 21, whose
        // first child folder is Exercises.
        resources.onFolderClicked(resources.studyMaterialAdapter.folders.get(0));
        settle(1500);
        MultilevelFolderDetailsActivity tree = (MultilevelFolderDetailsActivity) screen.get();
        assertEquals("Exercises", tree.studyMaterialAdapter.folders.get(0).getName());
        tree.btn_make_resource.performClick();
        settle(1500);
        NewFolderActivity add = (NewFolderActivity) screen.get();
        add.et_folder_name.setText("Revision");
        add.b_done.performClick();
        // The create request carries parentFolderId 21, the folder the tree screen was opened on.
        settle(1500);
        JsonObject body = last("v2/resources/MATH10").getAsJsonObject("body");
        assertEquals("Revision", body.get("name").getAsString());
        assertEquals(21, body.get("parentFolderId").getAsInt());
        // The result is handed back by hand with an intent naming NewFolderActivity; the tree then
        // lists Revision after Exercises, at index 1.
        shadowOf(tree).receiveResult(new Intent(tree, NewFolderActivity.class), Activity.RESULT_OK, null);
        settle(1500);
        assertEquals("Revision", tree.studyMaterialAdapter.folders.get(1).getName());
    }

    @Test
    public void failedFolderAddIsKeptForRetry() throws Exception {
        signInAs("9000000001", "1234");
        // Opens NewFolderActivity directly with PARAM_TYPE 2 instead of reaching it through the
        // tab.
        open(new Intent(RuntimeEnvironment.getApplication(), NewFolderActivity.class).putExtra("PARAM_TYPE", 2));
        NewFolderActivity add = (NewFolderActivity) screen.get();
        add.et_folder_name.setText("Offline");
        // Closing the backend before the click makes the add request fail; the presenter is then
        // expected to record that call's tag, API_ADD_FREE_VIDEOS_FOLDER, in BasePresenter's
        // pendingTag.
        backend.close();
        add.b_done.performClick();
        settle(2000);
        assertEquals("API_ADD_FREE_VIDEOS_FOLDER", ((BasePresenter<?>) add.presenter).pendingTag);
    }

    @Test
    public void tagIsCreatedAndSelected() throws Exception {
        signInAs("9000000001", "1234");
        // PARAM_SHOW_ADD_OPTION true is what makes et_name and tv_add_new usable for adding a tag.
        open(new Intent(RuntimeEnvironment.getApplication(), SelectTagsActivity.class).putExtra("PARAM_SHOW_ADD_OPTION", true));
        SelectTagsActivity select = (SelectTagsActivity) screen.get();
        select.et_name.setText("Trigonometry");
        select.tv_add_new.performClick();
        settle(1500);
        assertEquals("Trigonometry", last("v2/tags").getAsJsonObject("body").get("name").getAsString());
        // b_done finishes with a result intent whose PARAM_ITEMS list is expected to hold the new
        // tag first, already marked selected.
        select.b_done.performClick();
        ArrayList<NameId> items = shadowOf(select).getResultIntent().getParcelableArrayListExtra("PARAM_ITEMS");
        assertEquals("Trigonometry", items.get(0).getName());
        assertTrue(items.get(0).isSelected());
    }

    @Test
    public void documentIsAddedToStudyMaterialAndDeletedAndAnEmptyLinkIsSentEmpty() throws Exception {
        signInAs("9000000001", "1234");
        // The BatchList supplies code MATH10 and id 201; later assertions show both in use, id 201
        // in the documents body and the code in the study-material path.
        BatchList batch = new BatchList();
        batch.setBatchCode("MATH10");
        batch.setBatchId(201);
        open(new Intent(RuntimeEnvironment.getApplication(), StudyMaterialActivity.class)
                .putExtra("param_batch_details", batch)
                .putExtra("PARAM_IS_FREE_RESOURCE", false).putExtra("PARAM_ID", 21).putExtra("PARAM_FOLDER_NAME", "Chapter 1 Algebra"));
        settle(1500);
        // The fragment lives in StudyMaterialActivity's frame_layout container, so it is looked up
        // through the fragment manager.
        StudyMaterialFragment material = (StudyMaterialFragment) ((StudyMaterialActivity) screen.get()).getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertEquals(1, material.adapter.getItemCount());
        Attachment document = new Attachment();
        document.setFileName("notes.pdf");
        document.setUrl("docs/valmera-handbook.pdf");
        ArrayList<Attachment> documents = new ArrayList<>();
        documents.add(document);
        // addDocuments posts the list to v2/documents together with the batch id; the relative URL
        // is passed on as it is.
        material.addDocuments(documents);
        settle(1500);
        JsonObject added = last("v2/documents").getAsJsonObject("body");
        assertEquals("notes.pdf", added.getAsJsonArray("documents").get(0).getAsJsonObject().get("fileName").getAsString());
        assertEquals(201, added.get("batchId").getAsInt());
        // Deleting the same Attachment sends a DELETE to the same v2/documents path.
        material.onDeleteAttachment(document);
        settle(1500);
        assertEquals("DELETE", last("v2/documents").get("method").getAsString());

        // onDone(0) on a new StudyMaterialFragmentListener submits the study-material link with
        // nothing entered, and the body is expected to carry batchStudyMaterialUrl as an empty
        // string rather than leave it out.
        new StudyMaterialFragmentListener(material).onDone(0);
        settle(1500);
        assertEquals("", last("v2/batches/MATH10/study-material").getAsJsonObject("body").get("batchStudyMaterialUrl").getAsString());
    }

    @Test
    public void aFolderGetsADocumentFromTheFilePickerThatOpensAndIsDeleted() throws Exception {
        ResourcesFragment resources = openResourcesTab();
        resources.onFolderClicked(resources.studyMaterialAdapter.folders.get(0));
        settle(1500);
        MultilevelFolderDetailsActivity chapter = (MultilevelFolderDetailsActivity) screen.get();
        // Going one level deeper, into the chapter's first child folder (id 22 per the later
        // assertion), which already holds Exercises.pdf.
        chapter.onFolderClicked(chapter.studyMaterialAdapter.folders.get(0));
        settle(1500);
        MultilevelFolderDetailsActivity folder = (MultilevelFolderDetailsActivity) screen.get();
        assertEquals("Exercises.pdf", folder.studyMaterialAdapter.attachments.get(0).getFileName());
        // b_add_file starts a file picker; the picker never runs here, and the test answers it
        // instead with a RESULT_OK intent listing the path under SELECTED_DOCS.
        folder.findViewById(R.id.b_add_file).performClick();
        File answers = new File(RuntimeEnvironment.getApplication().getCacheDir(), "answers.pdf");
        byte[] bytes = new byte[4096];
        // Casting i to byte over 4096 positions cycles through all 256 byte values sixteen times,
        // so the download check below covers every value.
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
        Files.write(answers.toPath(), bytes);
        ArrayList<String> picked = new ArrayList<>(List.of(answers.getPath()));
        shadowOf(folder).receiveResult(shadowOf(folder).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("SELECTED_DOCS", picked));
        // The upload does not finish within a fixed settle here, so await idles and polls until
        // the adapter holds the second attachment.
        await(() -> folder.studyMaterialAdapter.getItemCount() == 2);
        assertEquals(22, last("v2/attachments").getAsJsonObject("body").get("folderId").getAsInt());
        assertEquals("answers.pdf", folder.studyMaterialAdapter.attachments.get(1).getFileName());
        // The attachment URL is relative to the backend, so it is appended to backend.url(), and
        // the downloaded bytes must equal those written.
        try (InputStream in = new URL(backend.url() + folder.studyMaterialAdapter.attachments.get(1).getUrl()).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
        // The launch is checked with getNextStartedActivity and no settle, because settle would
        // open PdfViewerActivity and replace the folder as the current screen.
        folder.rv_folders_list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(PdfViewerActivity.class.getName(), shadowOf(folder).getNextStartedActivity().getComponent().getClassName());

        folder.onDeleteAttachment(folder.studyMaterialAdapter.attachments.get(1));
        // After the delete, only the original Exercises.pdf is expected to remain, at index 0.
        await(() -> folder.studyMaterialAdapter.getItemCount() == 1);
        assertEquals("Exercises.pdf", folder.studyMaterialAdapter.attachments.get(0).getFileName());
    }

    /**
     * Signs in, opens MATH10's batch details, switches to the resources tab and returns the
     * ResourcesFragment found in fragment_container.
     */
    private ResourcesFragment openResourcesTab() throws Exception {
        signInAs("9000000001", "1234");
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        // A longer settle than elsewhere gives the batch details screen time to load before the
        // tab is opened.
        settle(2000);
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        details.openTab(BatchDetailsActivity.TAB_RESOURCES, false);
        settle(1500);
        return (ResourcesFragment) details.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /**
     * Returns the newest request the backend recorded for the path, failing with "<path> not
     * received" when there is none.
     */
    private JsonObject last(String path) {
        List<JsonObject> received = backend.received(path);
        assertTrue(path + " not received", !received.isEmpty());
        return received.get(received.size() - 1);
    }
}
