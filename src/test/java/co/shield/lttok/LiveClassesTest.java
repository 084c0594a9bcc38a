/*
 * Drives the live-class screens end to end under Robolectric against the seeded local backend that
 * ScreenTest starts before each test. Each test checks what a screen shows and which requests
 * reach the backend. A test opens a screen with open, or signs in and lets settle follow each
 * activity the app starts, so screen holds the most recently started activity. Assertions read
 * views directly and inspect backend.received(path), whose entries carry each request's body,
 * method and query. Expected titles, ids and counts come from the seed data, so they change with
 * it.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.rtm.LiveSessionViewModel;
import app.chat.rtm.RtmChatManager;
import app.inject.session.RoomFragment;
import app.live.stream.content.LiveStreamContentFragment;
import co.valmera.app.ui.common.freeLiveWebview.FreeLiveWebViewActivity;
import co.valmera.app.ui.common.liveClasses.AgoraLiveClassesActivity;
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;
import co.valmera.app.ui.common.zoom.ZoomWebViewActivity;
import co.valmera.app.ui.live.GoLiveActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;
import co.valmera.app.ui.tutor.home.batcheslist.BatchesFragment;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Robolectric lets the WebViews record their last loaded URL without rendering, and makes dialogs
 * reachable through ShadowDialog.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveClassesTest extends ScreenTest {

    @Test
    public void zoomClassLoadsItsUrlAndPostsIt() throws Exception {
        String url = "https://zoom.example/j/123";
        open(new Intent(RuntimeEnvironment.getApplication(), ZoomWebViewActivity.class).putExtra("PARAM_ZOOM_URL", url));
        settle(1500);
        ZoomWebViewActivity zoom = (ZoomWebViewActivity) screen.get();
        assertEquals(url, shadowOf(zoom.webView).getLastLoadedUrl());
        // The settle gives the profile request time to reach the backend; exactly one post is
        // expected, and its body carries the same URL the WebView loaded.
        List<JsonObject> posted = backend.received("v3/zoom/profile");
        assertEquals(1, posted.size());
        assertEquals(url, posted.get(0).getAsJsonObject("body").get("zoomUrl").getAsString());
    }

    @Test
    public void freeLiveClassPageLoadsItsUrl() throws Exception {
        String url = "https://live.example/free/1";
        open(FreeLiveWebViewActivity.newIntent(RuntimeEnvironment.getApplication(), url, true));
        // No settle is needed: open already idles the main looper, so the URL must be loaded while
        // the activity is set up.
        FreeLiveWebViewActivity page = (FreeLiveWebViewActivity) screen.get();
        assertEquals(url, shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void tutorSchedulesListsAndDeletesLiveClasses() throws Exception {
        // signIn leaves screen on whatever the login flow opened last; open then replaces it with
        // GoLiveActivity.
        signIn();
        open(goLiveIntent(301));
        settle(1500);
        GoLiveActivity goLive = (GoLiveActivity) screen.get();
        // The header joins EXTRA_TITLE and EXTRA_CHANNEL_NAME with " · ", giving "Algebra live ·
        // MATH10-301".
        assertEquals("Algebra live · MATH10-301", goLive.tv_title.getText().toString());
        // The list starts with two rows loaded from the backend, and the row at index 1 is
        // Geometry revision.
        assertEquals(2, goLive.llLiveClasses.getChildCount());
        assertEquals("Geometry revision", ((TextView) goLive.llLiveClasses.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());

        goLive.et_title.setText("Probability live");
        goLive.findViewById(R.id.btn_done).performClick();
        settle(1000);
        // A new class is posted with isSchedule 1 and no liveSessionId, which is what separates it
        // from the update sent by the save button below. Its entityId of 201 does not come from
        // the intent.
        JsonObject scheduled = backend.received("v2/live/classes/createSession").get(0).getAsJsonObject("body");
        assertEquals("Probability live", scheduled.get("title").getAsString());
        assertEquals(201, scheduled.get("entityId").getAsInt());
        assertEquals(1, scheduled.get("isSchedule").getAsInt());
        assertFalse(scheduled.has("liveSessionId"));
        // The created class is appended as a third row at index 2.
        assertEquals(3, goLive.llLiveClasses.getChildCount());
        assertEquals("Probability live", ((TextView) goLive.llLiveClasses.getChildAt(2).findViewById(R.id.tv_title)).getText().toString());

        goLive.findViewById(R.id.btn_bottom_sheet_save).performClick();
        settle(1000);
        // get(1) is the second createSession request. It carries liveSessionId 301 from
        // EXTRA_LIVE_SESSION_ID, so saving updates the open class rather than adding one.
        assertEquals(301, backend.received("v2/live/classes/createSession").get(1).getAsJsonObject("body").get("liveSessionId").getAsInt());

        // Deleting row 1 sends DELETE for id 302, the id of the Geometry revision row. The list
        // drops back to two rows, and Probability live moves up to index 1.
        goLive.llLiveClasses.getChildAt(1).findViewById(R.id.tv_delete).performClick();
        settle(1000);
        assertEquals("DELETE", backend.received("v2/live/classes/createSession/302").get(0).get("method").getAsString());
        assertEquals(2, goLive.llLiveClasses.getChildCount());
        assertEquals("Probability live", ((TextView) goLive.llLiveClasses.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void aRenamedClassIsNamedOnTheBatchOverviewsLiveCard() throws Exception {
        signIn();
        HomeActivity home = (HomeActivity) screen.get();
        // The tab is chosen by its type, not its title.
        home.selectTab((title, type) -> "SCREEN_BATCHES".equals(type));
        settle(1500);
        ((BatchesFragment) home.tabFragments.get(home.viewPager.getCurrentItem())).recyclerView
                .findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.card_view).performClick();
        settle(2000);
        // The controller is kept because the next settle replaces screen with GoLiveActivity once
        // the live card starts it.
        ActivityController<? extends Activity> batch = screen;
        TextView card = batch.get().findViewById(R.id.ll_live_stream).findViewById(R.id.tv_live_text);
        assertEquals("Algebra live", card.getText().toString());
        batch.get().findViewById(R.id.ll_live_stream).performClick();
        settle(1500);
        GoLiveActivity goLive = (GoLiveActivity) screen.get();
        goLive.et_title.setText("Algebra live factorisation");
        goLive.findViewById(R.id.btn_bottom_sheet_save).performClick();
        settle(1000);
        // Finishing GoLive and cycling the batch screen through pause and resume makes it read the
        // card again. screen is pointed back at the batch so that later settles idle it instead of
        // the finished activity.
        goLive.finish();
        batch.pause().resume();
        screen = batch;
        settle(1500);
        card = batch.get().findViewById(R.id.ll_live_stream).findViewById(R.id.tv_live_text);
        // The card shows the new title only after resume, so the rename saved in GoLive must have
        // reached the backend and been read back.
        assertEquals("Algebra live factorisation", card.getText().toString());
    }

    @Test
    public void tutorStartsTheBatchClassJoinsItsChannelAndEndsIt() throws Exception {
        signIn();
        open(AgoraLiveClassesActivity.newIntent(RuntimeEnvironment.getApplication(), "301"));
        settle(1500);
        AgoraLiveClassesActivity live = (AgoraLiveClassesActivity) screen.get();
        // Opening the screen posts schedule/createSession, with liveSessionId 301 parsed from the
        // "301" extra.
        assertEquals(301, backend.received("v2/live/classes/schedule/createSession").get(0).getAsJsonObject("body").get("liveSessionId").getAsInt());
        assertEquals("Algebra live", live.tv_title.getText().toString());
        assertNotNull(RtmChatManager.Companion.getInstance().getChannel());
        assertEquals(1, backend.received("v2/live/classes/session/start/301").size());
        // Four student rows are listed, and the first is Sam Student.
        assertEquals(4, live.ll_students.getChildCount());
        assertEquals("Sam Student", ((TextView) live.ll_students.getChildAt(0)).getText().toString());

        RoomFragment room = (RoomFragment) live.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // The loop waits at most 50 × 200 ms, about 10 s, and stops as soon as the room list has
        // an entry.
        for (int i = 0; i < 50 && room.getAdapter().getItemCount() == 0; i++) settle(200); // members arrive on io threads
        assertEquals(1, room.getAdapter().getItemCount());
        assertEquals("Tara Tutor", room.getAdapter().getRoomList().get(0).getName());

        live.findViewById(R.id.live_btn_end_session).performClick();
        settle(1000);
        assertEquals(1, backend.received("v2/live/classes/session/end/301").size());
        // Ending posts the end call once and finishes the activity.
        assertTrue(live.isFinishing());
    }

    @Test
    public void theClassStillEndsAfterARotation() throws Exception {
        signIn();
        open(AgoraLiveClassesActivity.newIntent(RuntimeEnvironment.getApplication(), "301"));
        settle(1500);
        // recreate destroys the activity and builds a new one through the same controller, so
        // screen.get() below returns the new instance. That instance must still know session 301
        // for the end call to be sent.
        screen.recreate();
        settle(1500);
        screen.get().findViewById(R.id.live_btn_end_session).performClick();
        settle(1000);
        assertEquals(1, backend.received("v2/live/classes/session/end/301").size());
    }

    @Test
    public void sessionParamsAndFailedCallsFollowTheirRules() throws Exception {
        // No signIn runs here.
        open(AgoraLiveClassesActivity.newIntent(RuntimeEnvironment.getApplication(), "301"));
        settle(1000);
        LiveSessionViewModel viewModel = ((AgoraLiveClassesActivity) screen.get()).viewModel;
        // isExistingSession is 1 when the second argument is "1", and absent when it is "2".
        assertEquals(1, viewModel.buildSessionParams(301, "1").get("isExistingSession").getAsInt());
        assertFalse(viewModel.buildSessionParams(301, "2").has("isExistingSession"));
        // Error messages are compared by key, not by text. After opening, the message holds the
        // live error key.
        assertEquals(viewModel.getLiveErrorKey(), viewModel.getErrorMessage().getValue());

        viewModel.endSession(301);
        settle(500);
        // A failed endSession switches the message to the start-session error key.
        assertEquals(viewModel.getStartSessionErrorKey(), viewModel.getErrorMessage().getValue());

        viewModel.updateSession(301, null);
        settle(500);
        // updateSession with a null argument still reports "success".
        assertEquals("success", viewModel.getSessionStatus().getValue());
    }

    @Test
    public void studentsLoadByEntityType() throws Exception {
        open(AgoraLiveClassesActivity.newIntent(RuntimeEnvironment.getApplication(), "3", "201"));
        settle(500);
        LiveSessionViewModel viewModel = ((AgoraLiveClassesActivity) screen.get()).viewModel;
        // Type 2 requests students by course id and type 3 by batch code, as the counts below
        // show. The call with -1 adds no request for course 31.
        viewModel.loadStudentsByType(2, -1, "MATH10");
        viewModel.loadStudentsByType(2, 31, null);
        viewModel.loadStudentsByType(3, 201, "MATH10");
        settle(500);
        assertEquals(1, backend.received("v2/course/students/31").size());
        assertEquals(1, backend.received("v2/batches/MATH10/students").size());
    }

    @Test
    public void failedLiveClassShowsTheServersMessage() throws Exception {
        signIn();
        // Session 303 makes the backend answer with an error.
        open(goLiveIntent(303));
        settle(1500);
        // The snackbar is looked up from the window's decor view; the expected text is the
        // server's own message.
        TextView message = screen.get().getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals("This live class no longer exists", message.getText().toString());
    }

    /**
     * Every extra is fixed except the live session id, which selects the backend's answer (301 for
     * a working class, 303 for the error case).
     */
    private Intent goLiveIntent(int liveSessionId) {
        return new Intent(RuntimeEnvironment.getApplication(), GoLiveActivity.class)
                .putExtra("EXTRA_USER_ID", 101)
                .putExtra("EXTRA_CHANNEL_NAME", "MATH10-301")
                .putExtra("EXTRA_APP_ID", "valmera-agora-app")
                .putExtra("EXTRA_RTC_TOKEN", "rtc-token-301")
                .putExtra("EXTRA_RTM_TOKEN", "rtm-token-301")
                .putExtra("EXTRA_TITLE", "Algebra live")
                .putExtra("EXTRA_NAME", "Tara Tutor")
                .putExtra("EXTRA_DURATION", 60)
                .putExtra("EXTRA_LIVE_SESSION_ID", liveSessionId)
                .putExtra("EXTRA_ENTITY_TYPE", 3)
                .putExtra("EXTRA_BATCH_CODE", "MATH10");
    }

    @Test
    public void aRecordedClassIsDeleted() throws Exception {
        signIn();
        open(new Intent(RuntimeEnvironment.getApplication(), OnlineBatchDetailActivity.class)
                .putExtra("PARAM_COURSE_ID", 101).putExtra("PARAM_COURSE_NAME", "Algebra Mastery").putExtra("PARAM_TAB", "Live"));
        settle(2000);
        OnlineBatchDetailActivity course = (OnlineBatchDetailActivity) screen.get();
        LiveStreamContentFragment live = (LiveStreamContentFragment) course.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        RecyclerView recordings = live.requireView().findViewById(R.id.rv_list);
        // Measuring and laying out give the RecyclerView a size, so it binds view holders. Without
        // this, findViewHolderForAdapterPosition has nothing to return.
        recordings.measure(0, 0);
        recordings.layout(0, 0, 1080, 3000);
        assertEquals(2, recordings.getAdapter().getItemCount());
        // Recordings are requested with query type "2".
        assertEquals("2", backend.received("v2/live/classes/list/videos").get(0).getAsJsonObject("query").get("type").getAsString());
        View first = recordings.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Algebra live (recording)", ((TextView) first.findViewById(R.id.tv_title)).getText().toString());
        first.findViewById(R.id.iv_delete).performClick();
        // The delete icon opens a confirmation dialog, and tv_done confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_done).performClick();
        settle(1000);
        // The delete goes to id 701, the first recording. The second list request shows the list
        // is fetched again afterwards, leaving one item and a total of 1.
        assertEquals("DELETE", backend.received("v2/live/classes/701").get(0).get("method").getAsString());
        assertEquals(2, backend.received("v2/live/classes/list/videos").size());
        assertEquals(1, recordings.getAdapter().getItemCount());
        assertEquals("Total Count (1)", ((TextView) live.requireView().findViewById(R.id.tv_total_count)).getText().toString());
    }

    /**
     * Runs the full splash, mobile and OTP login flow with the tutor credentials from the seed.
     */
    private void signIn() throws Exception {
        signInAs("9000000001", "1234");
    }
}
