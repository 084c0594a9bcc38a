/*
 * Drives a signed-in student through a course's Content and Updates tabs under Robolectric,
 * checking what the lists show, which screen each tap starts, and which requests the fake backend
 * records. Most tests open the course screen on a named tab through openTab, then read row labels
 * with names, which lays the list out first so every row is bound. last picks the newest recorded
 * request to a path so its query can be checked. A tap that starts another activity is checked
 * through the shadow's next started intent, and that activity only runs when a test passes the
 * intent to open.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.content.CourseContentFragment;
import app.ui.batchdetail.online.notes.CourseUpdatesFragment;
import app.ui.ids.ViewIds;
import co.valmera.app.ui.common.offline.download.OfflineDownloadActivity;
import co.valmera.app.ui.common.offline.player.ExoPlayerActivity;
import co.valmera.app.ui.common.offline.player.OnlineExoPlayerActivity;
import co.valmera.app.ui.common.pdfview.PdfViewerActivity;
import co.valmera.app.ui.common.videostore.batchdetail.ContentActivity;
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;
import co.valmera.app.ui.common.videostore.teststats.StoreTestStatsActivity;
import co.valmera.app.ui.student.cms.question.SingleQuesFragment;
import co.valmera.app.ui.student.cms.report.TestReportActivity;
import co.valmera.app.ui.student.cms.taketest.TestTakingActivity;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CourseContentTest extends ScreenTest {

    /**
     * Text ids a row may carry. For each row, names takes the first of these that the row has, so
     * folder, video, document and test rows each give one label whatever layout they use.
     */
    private static final int[] NAMES = {R.id.tv_folder_name, R.id.tv_title, R.id.tv_doc_name, R.id.tv_test_name};

    @Before
    public void signInStudent() throws Exception {
        // Runs before every test, so each one starts signed in as the same student account.
        signInAs("9000000002", "2345");
    }

    @Test
    public void theContentTabListsTheCourseAndContentActivityOpensItsFolder() throws Exception {
        CourseContentFragment content = (CourseContentFragment) openTab("Content");
        RecyclerView list = content.requireView().findViewById(R.id.rv_content);
        assertEquals(List.of("Chapter 1: Linear equations", "Welcome to Algebra", "Algebra warm-up test"), names(list));
        // The top-level listing is requested with the course id alone. The absence of folderId
        // marks the root level.
        JsonObject query = last("v2/course/content/get").getAsJsonObject("query");
        assertEquals("101", query.get("courseId").getAsString());
        assertFalse(query.has("folderId"));

        // Tapping the folder row moves to ContentActivity, and settle gives the new screen time to
        // load before it is read.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(1500);
        ContentActivity folder = (ContentActivity) screen.get();
        assertEquals("Chapter 1: Linear equations", folder.getTitle().toString());
        // The folder screen hosts another CourseContentFragment under the same container id, so
        // the same list id and names helper work on it.
        CourseContentFragment folderContent = (CourseContentFragment) folder.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals(List.of("Solving for x", "Linear equations worksheet"),
                names(folderContent.requireView().findViewById(R.id.rv_content)));
        // The folder's own listing request now carries folderId 501, the id of the folder that was
        // tapped.
        assertEquals("501", last("v2/course/content/get").getAsJsonObject("query").get("folderId").getAsString());

        ((RecyclerView) folderContent.requireView().findViewById(R.id.rv_content)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The document row is not opened here. The intent it started is taken from the folder
        // activity's shadow and checked for the viewer class and the document path extra.
        Intent viewer = shadowOf(folder).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertEquals("docs/valmera-handbook.pdf", viewer.getStringExtra("PARAM_DOC_URL"));
    }

    @Test
    public void aFolderTheCourseDoesNotHaveIsNotFound() throws Exception {
        // Opens the folder screen straight from its intent rather than by tapping a row in the
        // course list.
        open(ContentActivity.newIntent(RuntimeEnvironment.getApplication(), 512, 101, 0, "Linear equations worksheet"));
        settle(1500);
        CourseContentFragment folder = (CourseContentFragment) ((ContentActivity) screen.get()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The not-found message appears in a snackbar, so its text view is found through the
        // window's decor view. The folder's list is left with no rows.
        assertEquals("Not found", ((TextView) screen.get().getWindow().getDecorView().findViewById(R.id.snackbar_text)).getText().toString());
        assertEquals(0, ((RecyclerView) folder.requireView().findViewById(R.id.rv_content)).getAdapter().getItemCount());
    }

    @Test
    public void aVideoOpensThePlayerAndAnAttemptedTestItsStats() throws Exception {
        RecyclerView list = contentList();
        // On a video row the thumbnail, not the row, is the click target that starts the online
        // player.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_thumbnail).performClick();
        Intent player = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(OnlineExoPlayerActivity.class.getName(), player.getComponent().getClassName());

        // A test row is clicked as a whole. For an attempted test this starts the stats screen,
        // with T-ALG-1 as the batch test id extra.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent stats = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(StoreTestStatsActivity.class.getName(), stats.getComponent().getClassName());
        assertEquals("T-ALG-1", stats.getStringExtra("PARAM_BATCH_TEST_ID"));
        // the video's and the test's events travel apart: either may arrive last
        await(() -> backend.received("v2/event/101").stream().anyMatch(e -> e.getAsJsonObject("body").get("contentId").getAsInt() == 503));
    }

    @Test
    public void aReattemptOpensTheTestWhoseScoreTheStatsThenShow() throws Exception {
        RecyclerView list = contentList();
        OnlineBatchDetailActivity course = (OnlineBatchDetailActivity) screen.get();
        // The re-attempt button starts the instructions screen. Its intent is peeked rather than
        // consumed, so it can be handed back later when the report's result is delivered to the
        // course screen.
        list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_re_attempt).performClick();
        Intent instructions = shadowOf(course).peekNextStartedActivity();
        settle(1500);
        // Submitting on the instructions screen starts the test itself.
        screen.get().findViewById(R.id.tv_submit).performClick();
        settle(1500);
        TestTakingActivity taking = (TestTakingActivity) screen.get();
        // Choosing the first option on each of the two questions gives the report's score of 2 out
        // of 4.
        choose(taking, 0);
        taking.tv_next.performClick();
        settle(500);
        choose(taking, 0);
        taking.tv_submit.performClick();
        settle(1500);
        TestReportActivity report = (TestReportActivity) screen.get();
        assertEquals("Score: 2 / 4", report.tv_score.getText().toString());
        // the instructions and the test forward the course's request: the report's result answers it when it closes
        assertTrue((taking.getIntent().getFlags() & report.getIntent().getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        report.finish();
        // Robolectric does not return the result on its own, so the report's result code and data
        // are passed to the course activity against the peeked instructions intent.
        shadowOf(course).receiveResult(instructions, shadowOf(report).getResultCode(), shadowOf(report).getResultIntent());
        settle(1500);
        // Called only to lay the list out again, so the refreshed test row is bound before its
        // score is read.
        names(list);
        assertEquals("2", ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_scored_marks)).getText().toString());

        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        // This time the stats intent is actually opened, so its screen loads and shows the new
        // marks and rank.
        open(shadowOf(course).getNextStartedActivity());
        settle(1500);
        StoreTestStatsActivity stats = (StoreTestStatsActivity) screen.get();
        assertEquals("Marks: 2 / 4", stats.tv_marks_obtained.getText().toString());
        assertEquals("Rank: 1 of 1", stats.tv_rank.getText().toString());
    }

    /**
     * Checks the radio button at the given index, 0 being the first option, in the question
     * fragment now shown. The cast fails if the container holds any other fragment type.
     */
    private static void choose(TestTakingActivity taking, int option) {
        SingleQuesFragment question = (SingleQuesFragment) taking.getSupportFragmentManager().findFragmentById(R.id.frame_ques_container);
        ((RadioButton) question.radio_group.getChildAt(option)).setChecked(true);
    }

    @Test
    public void anHlsCourseVideoPlays() throws Exception {
        RecyclerView list = contentList();
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_thumbnail).performClick();
        open(shadowOf(screen.get()).getNextStartedActivity());
        OnlineExoPlayerActivity player = (OnlineExoPlayerActivity) screen.get();
        // The player's current item is the backend base URL plus the HLS playlist path, and
        // playback is set to start as soon as it is ready.
        assertEquals(backend.url() + "media/exo/welcome.m3u8", player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayer().getPlayWhenReady());
    }

    @Test
    public void aDownloadedCourseVideoIsListedOfflineAndPlaysOnceDownloaded() throws Exception {
        StartHarness.online();
        RecyclerView list = contentList();
        // Starts the download from the video row's download icon, then opens the downloads screen
        // directly.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_download).performClick();
        open(new Intent(RuntimeEnvironment.getApplication(), OfflineDownloadActivity.class));
        OfflineDownloadActivity downloads = (OfflineDownloadActivity) screen.get();
        RecyclerView offline = downloads.findViewById(ViewIds.offline_download_recyclerview);
        // Polls until the downloads list has exactly one row and its video's content status is 3.
        await(() -> offline.getChildCount() == 1 && downloads.adapter.getVideos().get(0).getContentStatus() == 3);
        // Idling the main looper runs the UI work still queued, so the row is bound before its
        // title is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Welcome to Algebra", ((TextView) offline.getChildAt(0).findViewById(ViewIds.tv_title)).getText().toString());
        offline.getChildAt(0).performClick();
        // A downloaded row starts the offline ExoPlayerActivity, not the online player used in the
        // earlier tests.
        assertEquals(ExoPlayerActivity.class.getName(), shadowOf(downloads).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theUpdatesTabListsTheUpdatesAndAcceptsThem() throws Exception {
        CourseUpdatesFragment updates = (CourseUpdatesFragment) openTab("Updates");
        RecyclerView list = updates.requireView().findViewById(R.id.rv_content_updates);
        assertEquals(List.of("Graphing lines", "Chapter 1: Linear equations"), names(list));
        // The first update is not in the course yet, so its row shows the "+ ADD" status.
        assertEquals("+ ADD", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_update_status)).getText().toString());
        assertEquals("1\nVideo(s)", ((TextView) updates.requireView().findViewById(R.id.tv_num_videos)).getText().toString());
        // The second update is a folder, so tapping it starts ContentActivity.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(ContentActivity.class.getName(), shadowOf(screen.get()).getNextStartedActivity().getComponent().getClassName());

        // Accepting sends exactly one request to the accept path for course 101 and hides the
        // updates block.
        updates.requireView().findViewById(R.id.btn_accept_updates).performClick();
        settle(1000);
        assertEquals(1, backend.received("v2/course/content/updates/accept/101").size());
        assertEquals(View.GONE, updates.requireView().findViewById(R.id.ll_main_content_updates).getVisibility());
        OnlineBatchDetailActivity course = (OnlineBatchDetailActivity) screen.get();
        // Switching to tab 1 reloads the content list, where the accepted update is the fourth
        // row, after the three items listed before.
        course.tabLayout.getTabAt(1).select();
        settle(1500);
        CourseContentFragment content = (CourseContentFragment) course.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Graphing lines", names(content.requireView().findViewById(R.id.rv_content)).get(3));
    }

    /**
     * Opens course 101 with PARAM_TAB choosing the first tab shown, asserts that tab is the
     * selected one, and returns the fragment in the container. Callers cast it to that tab's
     * fragment type.
     */
    private Object openTab(String label) throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), OnlineBatchDetailActivity.class)
                .putExtra("PARAM_COURSE_ID", 101).putExtra("PARAM_COURSE_NAME", "Algebra Mastery").putExtra("PARAM_TAB", label));
        settle(2000);
        OnlineBatchDetailActivity course = (OnlineBatchDetailActivity) screen.get();
        assertEquals(label, course.tabLayout.getTabAt(course.tabLayout.getSelectedTabPosition()).getText().toString());
        return course.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** The Content tab's list, laid out so that its rows are bound. */
    private RecyclerView contentList() throws Exception {
        RecyclerView list = ((CourseContentFragment) openTab("Content")).requireView().findViewById(R.id.rv_content);
        // Called only to lay the list out.
        names(list);
        return list;
    }

    /**
     * Newest request recorded for the path. If none was recorded, get(-1) throws and the test
     * fails.
     */
    private JsonObject last(String path) {
        List<JsonObject> requests = backend.received(path);
        return requests.get(requests.size() - 1);
    }

    /**
     * Lays the list out at 1080 by 5000, tall enough to bind every row of these short lists, then
     * takes one label per row from the first NAMES id present. A row with none of those ids adds
     * nothing, so the result can be shorter than the item count. For example, a folder row has
     * tv_folder_name, so its tv_title is never looked up.
     */
    private static List<String> names(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            for (int id : NAMES) {
                TextView name = list.findViewHolderForAdapterPosition(i).itemView.findViewById(id);
                if (name != null) {
                    names.add(name.getText().toString());
                    break;
                }
            }
        return names;
    }
}
