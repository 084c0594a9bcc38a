/*
 * Starts the app's background services directly with Robolectric and checks what they send,
 * reading results back from BackendStandIn over HTTP with OkHttp instead of from recorded
 * requests. Each test builds the service's intent with its extras, runs create and onStartCommand
 * through start, then awaits a local broadcast collected by receive, a ResultReceiver callback, or
 * a value appearing at a backend path through stored. stored sends the same tutor-token that setup
 * gives the app's data manager, so reads use the token the app wrote with. Only the splash test
 * opens an activity, and no test signs in through the UI.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static co.shield.lttok.ScreenTest.await;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.ResultReceiver;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.chat.di.ChatComponent;
import app.network.api.RetrofitClients;
import app.util.AnalyticsUtils.LoginMode;
import backend.BackendStandIn;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.cloudmessaging.handle.FcmMessagingService;
import co.valmera.app.data.model.chatV2.MessageV2;
import co.valmera.app.data.model.jwplayer.SubscriberData;
import co.valmera.app.ui.common.attachment.AttachmentUploadService;
import co.valmera.app.ui.common.chat.SendChatMessageService;
import co.valmera.app.ui.common.jwplayer.updatesubscriberservice.SubscriberUpdateService;
import co.valmera.app.ui.common.splash.KSplashActivity;
import co.valmera.app.ui.common.splash.updateUtm.UtmUpdateService;
import co.valmera.app.ui.tutor.batchdetails.announcements.sendservice.SendNewNoticeService;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = ValmeraApplication.class)
public class ServicesTest {

    private BackendStandIn backend;
    private Application app;
    /**
     * One OkHttp client shared by stored and the upload download check.
     */
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void start() throws IOException {
        backend = BackendStandIn.start(Paths.get("stubs/backend/seed.json"));
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, backend.url());
        app = RuntimeEnvironment.getApplication();
        // The app's requests carry this token; stored sends the same one in x-access-token.
        dataManager().setAccessToken("tutor-token");
    }

    @After
    public void stop() {
        backend.close();
    }

    @Test
    public void splashSavesTheLaunchUtmAndItsServicePostsItForASignedInUser() {
        dataManager().setLoginMode(LoginMode.MODE_LOGGED_IN);
        Robolectric.buildActivity(KSplashActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://valmera.example/?utm_source=google&utm_campaign=spring"))).setup();
        // peekNextStartedService does not remove the intent, so getNextStartedService below still
        // returns it.
        await(() -> shadowOf(app).peekNextStartedService() != null);

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(UtmUpdateService.class.getName(), started.getComponent().getClassName());
        // Robolectric records started services without running them, so the captured intent is run
        // by hand.
        start(UtmUpdateService.class, started);

        // stored returns null until the path answers 200, so await keeps polling until the post
        // has been stored.
        await(() -> stored("v2/users/userTrack") != null);
        JsonObject posted = stored("v2/users/userTrack").getAsJsonObject().getAsJsonObject("data");
        assertEquals("google", posted.get("utmSource").getAsString());
        assertEquals("spring", posted.get("utmCampaign").getAsString());
        // referStr is expected to be the link's whole query string, unchanged.
        assertEquals("utm_source=google&utm_campaign=spring", posted.get("referStr").getAsString());
    }

    @Test
    public void sendNewNoticePostsTheAnnouncementAndBroadcastsIt() {
        // Registered before the service starts, so a broadcast sent quickly is not missed.
        List<Intent> sent = receive("announcement_broadcast_event");
        Intent intent = new Intent(app, SendNewNoticeService.class)
                .putExtra("PARAM_BATCH_CODE", "MATH10")
                .putExtra("param_message", "Test on Monday")
                .putExtra("PARAM_SEND_SMS", false);

        start(SendNewNoticeService.class, intent);

        await(() -> !sent.isEmpty());
        JsonArray announcements = stored("batches/MATH10/announcements").getAsJsonObject().getAsJsonArray("data");
        // Three entries with the new one at index 0 mean the new notice is placed ahead of the
        // ones already stored.
        assertEquals(3, announcements.size());
        assertEquals("Test on Monday", announcements.get(0).getAsJsonObject().get("description").getAsString());
        // PARAM_SEND_SMS false is expected to be stored as 0.
        assertEquals(0, announcements.get(0).getAsJsonObject().get("sendSMS").getAsInt());
        assertNotNull(sent.get(0).getParcelableExtra("param_new_announcement"));
    }

    @Test
    public void chatAttachmentIsUploadedAndHandedBack() throws IOException {
        MessageV2 message = new MessageV2();
        message.setConversationId(11);
        message.setMessageAttachmentLocalPath(file("notes.pdf").getAbsolutePath());
        List<Integer> codes = new ArrayList<>();
        List<Bundle> results = new ArrayList<>();
        // With a null handler, onReceiveResult runs on whichever thread sends the result.
        ResultReceiver receiver = new ResultReceiver(null) {
            @Override
            protected void onReceiveResult(int resultCode, Bundle resultData) {
                results.add(resultData);
                codes.add(resultCode);
            }
        };
        Intent intent = new Intent(app, SendChatMessageService.class)
                .putExtra("param_message", message)
                .putExtra("param_result_receiver", receiver);

        start(SendChatMessageService.class, intent);

        await(() -> !codes.isEmpty());
        // Result code 1 is the value the test expects for a finished upload.
        assertEquals(Integer.valueOf(1), codes.get(0));
        MessageV2 uploaded = results.get(0).getParcelable("message");
        // The message handed back is expected to carry a relative URL of the form
        // uploads/<digits>.pdf, and the assertion message shows the URL on failure.
        assertTrue(uploaded.getMessageAttachmentUrl(), uploaded.getMessageAttachmentUrl().matches("uploads/\\d+\\.pdf"));
        try (Response response = http.newCall(new Request.Builder().url(backend.url() + uploaded.getMessageAttachmentUrl()).build()).execute()) {
            // The download must start with the text file() wrote, so the stored file is the one
            // sent.
            assertTrue(response.body().string().startsWith("%PDF-1.4 worksheet"));
        }
    }

    @Test
    public void homeworkUpdateUploadsItsAttachmentAndSavesTheHomework() throws IOException {
        List<Intent> sent = receive("API_UPDATE_HW");
        JsonObject homework = new JsonObject();
        homework.addProperty("homeworkId", 401);
        homework.add("attachments", new JsonArray());
        ArrayList<String> docs = new ArrayList<>();
        docs.add(file("worksheet.pdf").getAbsolutePath());
        Intent intent = new Intent(app, AttachmentUploadService.class)
                .putExtra("PARAM_API_TAG", "API_UPDATE_HW")
                .putExtra("PARAM_NOTIF_TITLE", "Homework")
                .putExtra("PARAM_JSON_OBJECT", homework.toString())
                .putExtra("PARAM_ID", -1)
                .putStringArrayListExtra("PARAM_DOCS", docs);

        start(AttachmentUploadService.class, intent);

        // The service broadcasts under the same action it was given as PARAM_API_TAG, which
        // receive listens for.
        await(() -> !sent.isEmpty());
        JsonObject saved = stored("v2/homeworks/edit").getAsJsonObject().getAsJsonObject("data");
        assertEquals(401, saved.get("homeworkId").getAsInt());
        JsonObject attachment = saved.getAsJsonArray("attachments").get(0).getAsJsonObject();
        assertTrue(attachment.get("url").getAsString().matches("uploads/\\d+\\.pdf"));
        assertEquals("worksheet.pdf", attachment.get("fileName").getAsString());
    }

    @Test
    public void subscriberUpdateSendsTheWatchedTime() {
        SubscriberData watched = new SubscriberData();
        watched.courseId = 5;
        watched.contentId = 9;
        watched.contentType = 1;
        watched.activityType = "view";
        watched.duration = 30;
        watched.lastSeek = 120;

        start(SubscriberUpdateService.class, new Intent(app, SubscriberUpdateService.class)
                .putExtra("PARAM_SUBSCRIBER_DATA", watched));

        await(() -> stored("v2/course/content/updateSubscriberActivity") != null);
        JsonObject sent = stored("v2/course/content/updateSubscriberActivity").getAsJsonObject().getAsJsonObject("data");
        assertEquals(9, sent.get("contentId").getAsInt());
        // duration and lastSeek are read as longs; the test expects the values set above to reach
        // the backend unchanged.
        assertEquals(30, sent.get("duration").getAsLong());
        assertEquals(120, sent.get("lastSeek").getAsLong());
    }

    @Test
    public void newFcmTokenIsRegisteredForASignedInUser() {
        dataManager().setLoginMode(LoginMode.MODE_LOGGED_IN);
        // Only create runs; onNewToken is called directly, as Firebase would call it with a new
        // token.
        FcmMessagingService service = Robolectric.buildService(FcmMessagingService.class).create().get();

        service.onNewToken("fcm-token-1");

        await(() -> stored("users/devices") != null);
        assertEquals("fcm-token-1", stored("users/devices").getAsJsonObject().getAsJsonObject("data").get("fcmToken").getAsString());
        // Besides posting it, the service is expected to keep the token in the data manager.
        assertEquals("fcm-token-1", dataManager().getFcmToken());
    }

    private static ChatComponent dataManager() {
        // The app's dataManager field is typed ChatComponent; setup and the tests use it to set
        // the token and login mode.
        return ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager;
    }

    private static <T extends Service> void start(Class<T> service, Intent intent) {
        // startCommand(0, 1) passes flags 0 and start id 1 to onStartCommand.
        Robolectric.buildService(service, intent).create().startCommand(0, 1);
    }

    private List<Intent> receive(String action) {
        List<Intent> received = new ArrayList<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter(action));
        return received;
    }

    private File file(String name) throws IOException {
        File file = new File(app.getCacheDir(), name);
        // Writes a PDF header followed by 400 repeats of "worksheet ", 4009 characters in all.
        Files.writeString(file.toPath(), "%PDF-1.4 " + "worksheet ".repeat(400));
        return file;
    }

    private JsonElement stored(String path) {
        Request request = new Request.Builder().url(backend.url() + path).header("x-access-token", "tutor-token").build();
        try (Response response = http.newCall(request).execute()) {
            // Any non-200 status or I/O failure yields null, which await treats as not ready yet.
            return response.code() == 200 ? JsonParser.parseString(response.body().string()) : null;
        } catch (IOException e) {
            return null;
        }
    }
}
