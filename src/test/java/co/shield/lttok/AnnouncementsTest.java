/*
 * Robolectric tests that drive the announcement screens from end to end against the backend the
 * ScreenTest base class provides, signing in, opening screens, clicking through them and checking
 * both the views and the announcements the server stores. Most tests reach the list through
 * openTab, which hosts AnnouncementHistoryFragment inside the nested Host activity for a given
 * owner id and co-owner settings; others go through the home screen and BatchDetailsActivity. Each
 * send from the compose screen takes two steps: the screen starts SendNewNoticeService, and the
 * test pulls that intent and runs the service itself. After each action that sets off background
 * work the tests call settle before asserting, and lists are laid out by hand so their view
 * holders exist.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.notices.history.NoticeHistoryItem;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.common.utils.multiitemselector.SelectMultiItemActivity;
import co.valmera.app.ui.student.home.batcheslist.BatchesFragment;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.announcements.history.AnnouncementHistoryFragment;
import co.valmera.app.ui.tutor.batchdetails.announcements.sendservice.SendNewNoticeService;
import co.valmera.app.ui.tutor.batchdetails.announcements.view.AnnouncementPreviewActivity;
import co.valmera.app.ui.tutor.composemessage.CreateMessageActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AnnouncementsTest extends ScreenTest {

    /**
     * Set after the first sign-in in openTab, so a second openTab in the same test, as in the
     * edit-then-delete test, skips signing in; JUnit makes a new instance per test, so it starts
     * false each time.
     */
    private boolean signedIn;

    @Test
    public void tutorReadsTheBatchAnnouncementsAndOpensTheComposeScreen() throws Exception {
        // Owner id 101 with no co-owner settings is the case in which the compose screen opens;
        // the 999 case below is refused.
        AnnouncementHistoryFragment tab = openTab(101, null);
        RecyclerView list = tab.recyclerViewNotices;
        // Five rows: position 0 opens the compose screen, as the click below shows, and positions
        // 2 and 4 hold seeded notices read from tv_description.
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals("Unit test on quadratic equations this Friday", noticeText(list, 2));
        assertEquals("Bring the geometry box tomorrow", noticeText(list, 4));

        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // getNextStartedActivity takes the next intent the activity recorded as started, so the
        // test can check its target and extras.
        Intent compose = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(CreateMessageActivity.class.getName(), compose.getComponent().getClassName());
        assertEquals("MATH10", compose.getStringExtra("PARAM_BATCH_CODE"));
        // The compose screen must be told the batch code and that it is composing an announcement.
        assertEquals("type_announcement", compose.getStringExtra("param_message_type"));
    }

    @Test
    public void aSentAnnouncementIsListedOnTheBatchsTabAndReadByItsStudent() throws Exception {
        signInAs("9000000001", "1234");
        // Opens batch details directly on its Announcements tab for the batch code.
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10").putExtra(BatchDetailsActivity.PARAM_OPEN_TAB, "Announcements"));
        settle(1500);
        RecyclerView list = screen.get().findViewById(R.id.recyclerviewNotices);
        // findViewHolderForAdapterPosition finds only holders that are laid out, so the list gets
        // a 1080 by 1920 layout pass first.
        list.layout(0, 0, 1080, 1920);
        // Position 0 is the compose row here as well.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(500);
        CreateMessageActivity compose = (CreateMessageActivity) screen.get();
        compose.etMessage.setText("Holiday on Monday");
        compose.findViewById(R.id.iv_send_message).performClick();
        // Sending finishes the compose screen and leaves the work to SendNewNoticeService.
        assertTrue(compose.isFinishing());
        // Robolectric records started services instead of running them, so the test builds the
        // service from the recorded intent and delivers one start command with no flags and start
        // id 1.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(SendNewNoticeService.class, send).create().startCommand(0, 1);
        settle(2000);
        // Laid out again so holders are bound to the refreshed list.
        list.layout(0, 0, 1080, 1920);
        // After the send the list has seven rows, with the new notice at position 2.
        assertEquals(7, list.getAdapter().getItemCount());
        assertEquals("Holiday on Monday", noticeText(list, 2));

        // Signing in as the student account leaves the home activity on screen.
        signInAs("9000000002", "2345");
        BaseHomeActivity home = (BaseHomeActivity) screen.get();
        // selectTab tries a predicate on each tab's label and type and reports whether one
        // matched; the batches tab is wanted.
        assertTrue(home.selectTab((label, tabType) -> "SCREEN_BATCHES".equals(tabType)));
        settle(1000);
        ((BatchesFragment) home.tabFragments.get(home.viewPager.getCurrentItem())).recyclerView
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        settle(2000);
        // The student's batch details screen shows the latest announcement on its card.
        assertEquals("Holiday on Monday", ((TextView) screen.get().findViewById(R.id.tv_announcement_text)).getText().toString());
        screen.get().findViewById(R.id.tv_view_announcements).performClick();
        settle(1500);
        list = screen.get().findViewById(R.id.recyclerviewNotices);
        list.layout(0, 0, 1080, 1920);
        // In the student's list the new notice is read at position 1.
        assertEquals("Holiday on Monday", noticeText(list, 1));
        // Write-storage permission is granted before a notice is clicked, the same setup
        // previewFirstAnnouncement does before reaching the preview.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(1000);
        AnnouncementPreviewActivity preview = (AnnouncementPreviewActivity) screen.get();
        assertEquals("Holiday on Monday", preview.tvAnnouncementText.getText().toString());
        // The student's preview hides the delete action.
        assertEquals(View.GONE, preview.tvDelete.getVisibility());
    }

    @Test
    public void anAnnouncementToThePremiumTutorsBatchIsReadBySamWhoIsInIt() throws Exception {
        // Signs in as a tutor whose first batch has no announcements yet.
        signInAs("9000000008", "8080");
        BaseHomeActivity home = (BaseHomeActivity) screen.get();
        assertTrue(home.selectTab((label, tabType) -> "SCREEN_BATCHES".equals(tabType)));
        // This home shows the tutor BatchesFragment, named in full below because the import at the
        // top is the student one.
        settle(1000);
        ((co.valmera.app.ui.tutor.home.batcheslist.BatchesFragment) home.tabFragments.get(home.viewPager.getCurrentItem())).recyclerView
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        // After the batch opens, the tab at index 2 is selected and the empty announcements state
        // with its make-announcement button is expected.
        settle(2000);
        ((BatchDetailsActivity) screen.get()).tabLayout.getTabAt(2).select();
        settle(1500);
        assertTrue(screen.get().findViewById(R.id.ll_no_announcements).isShown());
        screen.get().findViewById(R.id.btn_make_announcement).performClick();
        settle(500);
        CreateMessageActivity compose = (CreateMessageActivity) screen.get();
        compose.etMessage.setText("Lab coats on Thursday");
        compose.findViewById(R.id.iv_send_message).performClick();
        // The service is run by hand from the recorded intent, as in the earlier send.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(SendNewNoticeService.class, send).create().startCommand(0, 1);
        settle(1500);

        // The student then finds this batch at index 1 of its own list, and its card shows the new
        // text.
        signInAs("9000000002", "2345");
        home = (BaseHomeActivity) screen.get();
        assertTrue(home.selectTab((label, tabType) -> "SCREEN_BATCHES".equals(tabType)));
        settle(1000);
        BatchesFragment batches = (BatchesFragment) home.tabFragments.get(home.viewPager.getCurrentItem());
        assertEquals("Science Class 8", batches.batchListAdapter.batches.get(1).getName());
        batches.recyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.card_view).performClick();
        settle(2000);
        assertEquals("Lab coats on Thursday", ((TextView) screen.get().findViewById(R.id.tv_announcement_text)).getText().toString());
    }

    @Test
    public void anAnnouncementFromTheChatsTabReachesEachChosenBatch() throws Exception {
        // chatCreateOptions comes from ScreenTest; its row at position 3 opens the compose screen.
        RecyclerView options = chatCreateOptions();
        options.findViewHolderForAdapterPosition(3).itemView.performClick();
        settle(1000);
        CreateMessageActivity compose = (CreateMessageActivity) screen.get();
        // tvSelectBatch opens the multi-item selection screen for choosing batches.
        compose.tvSelectBatch.performClick();
        settle(1000);
        SelectMultiItemActivity select = (SelectMultiItemActivity) screen.get();
        // Rows are CheckBoxes after layout; the first two are checked and confirmed with btn_done.
        select.recyclerView.layout(0, 0, 1080, 1920);
        ((CheckBox) select.recyclerView.getChildAt(0)).setChecked(true);
        ((CheckBox) select.recyclerView.getChildAt(1)).setChecked(true);
        select.findViewById(R.id.btn_done).performClick();
        // receiveResult hands the selection screen's result code and intent to the compose screen
        // as its activity result.
        shadowOf(compose).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        compose.etMessage.setText("No classes on Friday");
        compose.findViewById(R.id.iv_send_message).performClick();
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(SendNewNoticeService.class, send).create().startCommand(0, 1);
        // Waits until the backend has recorded exactly one request to the multiple-batch endpoint,
        // so a single request covers both batches.
        await(() -> backend.received("v2/batches/announcements/multiple").size() == 1);
        // Each chosen batch's announcement list on the server then holds the text.
        assertTrue(get("batches/MATH10/announcements").contains("No classes on Friday"));
        assertTrue(get("batches/PHY9/announcements").contains("No classes on Friday"));
    }

    @Test
    public void tutorEditsThenDeletesAnAnnouncementInItsPreview() throws Exception {
        AnnouncementPreviewActivity preview = previewFirstAnnouncement();
        assertEquals("Unit test on quadratic equations this Friday", preview.tvAnnouncementText.getText().toString());
        // Editing from the preview saves through the server and closes the preview; the
        // announcement's server resource then carries the new text.
        preview.tvEdit.performClick();
        preview.etMessage.setText("Unit test moved to Saturday");
        preview.btnDone.performClick();
        settle(1500);
        assertTrue(preview.isFinishing());
        assertTrue(get("batches/MATH10/announcements/601").contains("Unit test moved to Saturday"));

        // A second preview of the same notice, opened with no second sign-in, deletes it; the
        // server then answers with a not-found body, which get reads from the error stream.
        preview = previewFirstAnnouncement();
        preview.tvDelete.performClick();
        settle(1500);
        assertTrue(preview.isFinishing());
        assertTrue(get("batches/MATH10/announcements/601").contains("Not found"));
    }

    @Test
    public void aFailedDeleteAsksToTryAgain() throws Exception {
        AnnouncementPreviewActivity preview = previewFirstAnnouncement();
        // Closing the backend first makes the delete request fail, so the preview must show the
        // retry toast and stay open.
        backend.close();
        preview.tvDelete.performClick();
        settle(1500);
        assertEquals("Error deleting announcement !!\nTry again", ShadowToast.getTextOfLatestToast());
        assertFalse(preview.isFinishing());
    }

    @Test
    public void anEditRetriedAfterAnExpiredTokenIsSavedNotDeleted() throws Exception {
        AnnouncementPreviewActivity preview = previewFirstAnnouncement();
        ((ValmeraApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().getCoreComponent().setAccessToken(null);
        preview.tvEdit.performClick();
        preview.etMessage.setText("Unit test moved to Saturday");
        preview.btnDone.performClick();
        settle(1500);
        assertTrue(get("batches/MATH10/announcements/601").contains("Unit test moved to Saturday"));
    }

    @Test
    public void coOwnerWhoseSettingsForbidAnnouncementsIsRefusedTheComposeScreen() throws Exception {
        BatchCoownerSettings settings = new BatchCoownerSettings();
        // announcementPermission 0 with owner id 999 is the co-owner case the fragment must
        // refuse.
        settings.announcementPermission = 0;
        AnnouncementHistoryFragment tab = openTab(999, settings);
        tab.recyclerViewNotices.findViewHolderForAdapterPosition(0).itemView.performClick();
        // No activity starts; only the faculty access toast appears.
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.faculty_access_error), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Signs in once, then launches Host with the owner id and settings as extras; Host adds the
     * fragment in onResume, so the main looper is idled and settle gives the first load time
     * before the list is laid out.
     */
    private AnnouncementHistoryFragment openTab(int ownerId, BatchCoownerSettings settings) throws Exception {
        if (!signedIn) signInAs("9000000001", "1234");
        signedIn = true;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Host.class)
                .putExtra("owner", ownerId).putExtra("settings", settings);
        screen = Robolectric.buildActivity(Host.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        settle(1500);
        ((RecyclerView) screen.get().findViewById(R.id.recyclerviewNotices)).layout(0, 0, 1080, 1920);
        return ((Host) screen.get()).tab;
    }

    private AnnouncementPreviewActivity previewFirstAnnouncement() throws Exception {
        AnnouncementHistoryFragment tab = openTab(101, null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Position 2 holds the first seeded notice; the intent its click starts must carry the
        // batch code before open launches it.
        tab.recyclerViewNotices.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals("MATH10", intent.getStringExtra("PARAM_BATCH_CODE"));
        open(intent);
        return (AnnouncementPreviewActivity) screen.get();
    }

    /**
     * Reads a server path with the tutor token header; HttpURLConnection's getInputStream throws
     * for status 400 and above, so those replies are read from the error stream, which lets tests
     * look for a not-found body.
     */
    private String get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestProperty("x-access-token", "tutor-token");
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Returns the tv_description text of the row at the given position, which must already be laid
     * out.
     */
    private String noticeText(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_description)).getText().toString();
    }

    /** Hosts the Announcements tab the way BatchDetailsActivity does. */
    public static class Host extends BaseActivity implements AnnouncementHistoryFragment.AnnouncementHistoryListener {

        /**
         * Created once in onResume and kept so tests can reach the fragment.
         */
        AnnouncementHistoryFragment tab;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The container takes the fragment_container id so the fragment transaction can target
            // it.
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.fragment_container);
            setContentView(container);
        }

        @Override
        protected void onResume() {
            super.onResume();
            // onResume runs on every resume; this guard keeps a second fragment from being
            // created.
            if (tab != null) return;
            tab = AnnouncementHistoryFragment.newInstance("MATH10", getIntent().getIntExtra("owner", -1),
                    getIntent().getParcelableExtra("settings"));
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, tab).commitAllowingStateLoss();
            // Runs the commit at once so the fragment has its view before onRefresh starts the
            // first load.
            getSupportFragmentManager().executePendingTransactions();
            tab.onRefresh();
        }

        @Override
        public void onDownloadRequested(NoticeHistoryItem noticeItem) {
            // Opens the preview for a result, passing the notice and the fixed batch code.
            startActivityForResult(new Intent(this, AnnouncementPreviewActivity.class)
                    .putExtra("param_announcement", noticeItem).putExtra("PARAM_BATCH_CODE", "MATH10"), 556);
        }

        @Override
        public boolean canCreateAnnouncement() {
            // Always allows; the refusal in the co-owner test comes from the owner id and settings
            // given to the fragment.
            return true;
        }

        @Override
        public void setScrollToTopVisible(boolean show) {
        }
    }
}
