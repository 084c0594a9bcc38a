/*
 * Robolectric tests that drive the video screens and services against the recording test backend
 * inherited from ScreenTest. Each test opens a screen or starts a service by intent, waits until
 * requests appear in backend.received(path), and checks the JSON query or body they carried
 * against what the screen and the data manager hold afterwards. The @Before hook stores a student
 * access token on the application's data manager ahead of every test. The helpers build the player
 * intent, write small video files with matching offline rows, and read recorded request bodies by
 * path and index.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.di.ChatComponent;
import app.data.model.profile.ProfileData;
import app.network.api.RetrofitClients;
import app.ui.ids.ViewIds;
import app.util.DeeplinkCallback;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.data.model.jwplayer.SubscriberData;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.common.jwplayer.JWPlayerActivity;
import co.valmera.app.ui.common.jwplayer.updatesubscriberservice.SubscriberUpdateService;
import co.valmera.app.ui.common.offline.download.OfflineDownloadActivity;
import co.valmera.app.ui.common.offline.player.ExoPlayerActivity;
import co.valmera.app.ui.common.offline.player.OnlineExoPlayerActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.PlayVideoActivity;
import co.valmera.app.ui.tutor.batchdetails.resources.playvideo.youtubeanalytics.YoutubeAnalyticsService;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideosTest extends ScreenTest {

    /**
     * Path under which watch-activity posts are recorded; tests count the entries here to tell the
     * first post, of type count, from a later view post.
     */
    private static final String SUBSCRIBER_PATH = "v2/course/content/updateSubscriberActivity";
    /**
     * Stream address the backend answers for the video key; assertions compare the player config's
     * file with it.
     */
    private static final String JW_URL = "https://media.valmera.example/jw/algebra-intro.m3u8";

    /**
     * Set from Robolectric's application before each test and used to build intents and read
     * string resources.
     */
    private Application app;

    @Before
    public void useStudentToken() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Runs before every test, so each screen and service below starts with this token already
        // stored in the data manager.
        dataManager().setAccessToken("student-token");
    }

    @Test
    public void jwPlayerLoadsItsUrlAndPostsTheWatchWhenStopped() throws Exception {
        open(jwIntent(5));
        JWPlayerActivity player = (JWPlayerActivity) screen.get();
        // The config is filled only after the URL fetch returns, so the test waits for it before
        // reading its file.
        await(() -> player.playerView.getConfig() != null);
        assertEquals(JW_URL, player.playerView.getConfig().getFile());
        // The URL request's query must carry the intent's PARAM_KEY value as vidKey.
        assertEquals("jw-algebra-1", backend.received("v2/course/content/getJWUrl").get(0)
                .getAsJsonObject("query").get("vidKey").getAsString());
        // Opening the screen alone posts one activity of type count, which is entry 0.
        await(() -> backend.received(SUBSCRIBER_PATH).size() == 1);
        assertEquals("count", body(SUBSCRIBER_PATH, 0).get("activityType").getAsString());

        // Seeking to 30 and then stopping makes the player post a second entry, of type view; the
        // assertions below show the 30 arriving as 30000 in both duration and lastSeek.
        player.playerView.seek(30);
        screen.pause().stop();

        await(() -> backend.received(SUBSCRIBER_PATH).size() == 2);
        JsonObject view = body(SUBSCRIBER_PATH, 1);
        assertEquals("view", view.get("activityType").getAsString());
        // Content id 9 comes from the PARAM_CONTENT_ID extra set in jwIntent.
        assertEquals(9, view.get("contentId").getAsInt());
        assertEquals(30000, view.get("duration").getAsLong());
        assertEquals(30000, view.get("lastSeek").getAsLong());
    }

    @Test
    public void jwPlayerSendsNoViewWithoutDurationOrCourse() throws Exception {
        // The first open is linked to course 5 and stopped without any seek, so it has no watched
        // duration; the second uses course id -1 and seeks to 30 before stopping.
        open(jwIntent(5));
        await(() -> backend.received(SUBSCRIBER_PATH).size() == 1);
        screen.pause().stop();
        open(jwIntent(-1));
        JWPlayerActivity unlinked = (JWPlayerActivity) screen.get();
        await(() -> unlinked.playerView.getConfig() != null);
        unlinked.playerView.seek(30);
        screen.pause().stop();
        // The expectation is that nothing arrives, so there is nothing to await; a fixed 500 ms
        // settle gives any stray post time to land before the count.
        settle(500);

        List<JsonObject> sent = backend.received(SUBSCRIBER_PATH);
        assertEquals(1, sent.size());
        assertEquals("count", sent.get(0).getAsJsonObject("body").get("activityType").getAsString());
    }

    @Test
    public void jwPlayerShowsA406sMessageAndRetriesOtherErrors() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Only one response is queued, a 406 whose message must reach the toast word for word.
            server.enqueue(new MockResponse().setResponseCode(406).setBody("{\"message\":\"This video is not available on your plan\"}"));
            server.start();
            System.setProperty(RetrofitClients.BASE_URL_PROPERTY, server.url("/").toString());
            open(jwIntent(5));
            await(() -> "This video is not available on your plan".equals(ShadowToast.getTextOfLatestToast()));

            // With the server shut down the next fetch fails at the connection; the screen then
            // shows the generic something_went_wrong string and leaves the config null.
            server.shutdown();
            open(jwIntent(5));
            await(() -> ShadowToast.showedToast(app.getString(co.shield.lttok.R.string.something_went_wrong)));
            JWPlayerActivity player = (JWPlayerActivity) screen.get();
            assertNull(player.playerView.getConfig());

            // The clients are pointed back at the shared backend first, so the presenter's onRetry
            // repeats the failed fetch against a server that answers.
            System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
            ((BasePresenter<?>) player.presenter).onRetry();
            await(() -> player.playerView.getConfig() != null);
            assertEquals(JW_URL, player.playerView.getConfig().getFile());
        }
    }

    @Test
    public void onlineExoPlayerStartsTheLinkedStream() throws Exception {
        String stream = backend.url() + "videos/algebra-intro.mp4";
        // A bare activity gives DeeplinkCallback a context to start from; the intent it starts is
        // captured and opened as the screen under test.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        DeeplinkModel link = new DeeplinkModel();
        new DeeplinkCallback(host, link).onUrlExtracted(stream);

        open(shadowOf(host).getNextStartedActivity());
        OnlineExoPlayerActivity player = (OnlineExoPlayerActivity) screen.get();
        // The player must have loaded exactly the extracted URL and be set to play as soon as it
        // is ready.
        assertEquals(stream, player.getPlayer().getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(player.getPlayer().getPlayWhenReady());
    }

    @Test
    public void playVideoPostsTheWatchToYoutubeAnalytics() throws Exception {
        open(new Intent(app, PlayVideoActivity.class)
                .putExtra("PARAM_SOURCE", "Batch")
                .putExtra("PARAM_SOURCE_ID", "201")
                .putExtra("PARAM_VIDEO_ID", "yt-algebra-1"));
        // Stopping the screen starts YoutubeAnalyticsService; Robolectric only records started
        // services, so the test takes that intent and runs the service itself.
        screen.pause().stop();

        Intent analytics = shadowOf(app).getNextStartedService();
        assertEquals(YoutubeAnalyticsService.class.getName(), analytics.getComponent().getClassName());
        Robolectric.buildService(YoutubeAnalyticsService.class, analytics).create().startCommand(0, 1);
        String path = "v2/users/youtube/subscriberActivity";
        await(() -> backend.received(path).size() == 1);
        JsonObject watch = body(path, 0);
        // videoId and sourceId in the posted body come straight from the PARAM_VIDEO_ID and
        // PARAM_SOURCE_ID extras.
        assertEquals("yt-algebra-1", watch.get("videoId").getAsString());
        assertEquals("201", watch.get("sourceId").getAsString());
    }

    @Test
    public void offlineDownloadsListMarkWatchedAndDelete() throws Exception {
        // Two 16-byte files in the cache dir act as downloaded videos, each with a stored row
        // pointing at it.
        File algebra = download("101");
        File geometry = download("102");
        dataManager().insertProfileData(row("101", "Algebra intro", algebra));
        dataManager().insertProfileData(row("102", "Geometry intro", geometry));

        open(new Intent(app, OfflineDownloadActivity.class));
        RecyclerView list = screen.get().findViewById(ViewIds.offline_download_recyclerview);
        await(() -> list.getChildCount() == 2);

        // Clicking a row must set its synced flag to 0 (rows are inserted with 1) and launch
        // ExoPlayerActivity.
        rowTitled(list, "Algebra intro").performClick();
        assertEquals(0, (int) dataManager().getProfileData("101").getIsSynced());
        Intent played = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(ExoPlayerActivity.class.getName(), played.getComponent().getClassName());

        // The trash icon must take the row off the list, delete its file and remove its record
        // from the data manager.
        rowTitled(list, "Geometry intro").findViewById(ViewIds.iv_trash).performClick();
        await(() -> list.getChildCount() == 1);
        assertFalse(geometry.exists());
        assertNull(dataManager().getProfileData("102"));
    }

    @Test
    public void offlineSyncPostsTheRowsOnceAndAppliesTheAnswer() throws Exception {
        File removed = download("102");
        ProfileData watched = row("101", "Algebra intro", download("101"));
        // Row 101 keeps 2 plays left and row 102 has 0; after the service runs, 102 is gone from
        // the store with its file deleted, 101 still has 2, and one offline post lists both ids.
        watched.setVideoCountAvailable(2);
        ProfileData usedUp = row("102", "Geometry intro", removed);
        usedUp.setVideoCountAvailable(0);
        dataManager().insertProfileData(watched);
        dataManager().insertProfileData(usedUp);
        // Counting the recorded posts first lets the test pick out this run's post by index,
        // whatever earlier requests hit the same path.
        int before = backend.received("v2/course/content/activity/offline").size();

        Robolectric.buildService(SubscriberUpdateService.class, new Intent(app, SubscriberUpdateService.class)).create().startCommand(0, 1);

        await(() -> dataManager().getProfileData("102") == null);
        assertEquals(before + 1, backend.received("v2/course/content/activity/offline").size());
        // offlineContents arrives as one string of serialized rows, so each id is checked as a
        // quoted substring.
        String rows = body("v2/course/content/activity/offline", before).get("offlineContents").getAsString();
        assertTrue(rows.contains("\"101\"") && rows.contains("\"102\""));
        assertFalse(removed.exists());
        assertEquals(2, (int) dataManager().getProfileData("101").getVideoCountAvailable());
    }

    @Test
    public void watchSyncMarksItselfUnsyncedOnAnErrorAndRetriesA401() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            // Responses are served in queue order: 500 answers the first sync, then 401 and 200
            // answer the second one, which the request count reaching 3 confirms made two
            // requests.
            server.enqueue(new MockResponse().setResponseCode(500));
            server.enqueue(new MockResponse().setResponseCode(401));
            server.enqueue(new MockResponse().setResponseCode(200).setBody("{\"status\":\"success\",\"data\":{}}"));
            server.start();
            System.setProperty(RetrofitClients.BASE_URL_PROPERTY, server.url("/").toString());
            SubscriberData watched = new SubscriberData();
            watched.courseId = 5;
            watched.contentId = 9;
            watched.activityType = "view";
            watched.duration = 30000;

            sync(watched);
            await(() -> server.getRequestCount() == 1);
            // the prefs read the synced flag back as isDarkMode
            await(() -> !dataManager().isDarkMode());

            sync(watched);
            await(() -> server.getRequestCount() == 3);
            await(() -> dataManager().isDarkMode());
        }
    }

    /**
     * Builds and runs a fresh SubscriberUpdateService for each call, with the watch passed under
     * PARAM_SUBSCRIBER_DATA.
     */
    private void sync(SubscriberData watched) {
        Robolectric.buildService(SubscriberUpdateService.class, new Intent(app, SubscriberUpdateService.class)
                .putExtra("PARAM_SUBSCRIBER_DATA", watched)).create().startCommand(0, 1);
    }

    /**
     * Every extra is fixed except the course id, which tests set to 5 for a linked video or -1 for
     * one without a course.
     */
    private Intent jwIntent(int courseId) {
        return new Intent(app, JWPlayerActivity.class)
                .putExtra("PARAM_KEY", "jw-algebra-1")
                .putExtra("PARAM_TITLE", "Algebra intro")
                .putExtra("PARAM_CONTENT_ID", 9)
                .putExtra("PARAM_CONTENT_TYPE", 2)
                .putExtra("PARAM_COURSE_ID", courseId)
                .putExtra("PARAM_LAST_SEEK", 0L);
    }

    /**
     * Writes 16 zero bytes so the file exists on disk; the tests check only its existence, never
     * its content.
     */
    private File download(String id) throws Exception {
        File file = new File(app.getCacheDir(), id + ".mp4");
        Files.write(file.toPath(), new byte[16]);
        return file;
    }

    /**
     * Builds an offline row for the file with 3 of 3 plays left, both duration limits -1, count
     * restriction on, duration restriction off and synced set to 1; callers override the remaining
     * count where a case needs it.
     */
    private static ProfileData row(String id, String name, File file) {
        ProfileData row = new ProfileData(id, name, "", 3, "2", file.getPath(), 5, "jw-" + id, 60000L);
        row.setVideoCountAvailable(3);
        row.setVideoMaxCount(3);
        row.setVideoDurationAvailable(-1L);
        row.setVideoMaxDuration(-1L);
        row.setLastSeek(0L);
        row.setIsCountRestricted(1);
        row.setIsDurationRestricted(0);
        row.setIsSynced(1);
        return row;
    }

    /**
     * Searches only the children the RecyclerView has laid out, comparing each tv_title text; the
     * AssertionError makes a missing row fail the test with its title.
     */
    private static View rowTitled(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.contentEquals(((TextView) row.findViewById(ViewIds.tv_title)).getText())) return row;
        }
        throw new AssertionError("no row " + title);
    }

    /**
     * Returns the JSON body of the request recorded at the given index under that path.
     */
    private JsonObject body(String path, int index) {
        return backend.received(path).get(index).getAsJsonObject("body");
    }

    /**
     * The application's dataManager field, typed as ChatComponent, gives tests direct access to
     * the stored token and offline rows.
     */
    private static ChatComponent dataManager() {
        return ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager;
    }
}
