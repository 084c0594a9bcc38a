/*
 * Robolectric tests that assemble the chat data manager by hand from AppModule providers and
 * generated factories, with its Retrofit clients pointed at a MockWebServer, then check network
 * calls and data kept on the device. setUp sets the base URL property before the module builds the
 * API service, and tearDown clears it and stops the server. Network tests queue one canned
 * response, block on the first emission, then read the recorded request to check method, path,
 * header and body. The other tests write through setters, database inserts and the resource store
 * and read the values back.
 */
package app.client.core.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import app.chat.attachment.MessageAttachmentRepository_Factory;
import app.chat.di.ChatComponent;
import app.chat.di.ChatComponent_Factory;
import app.chat.store.ChatDbHelper_Factory;
import app.chat.store.ChatStoreImpl_Factory;
import app.data.model.profile.ContentItemStore_Factory;
import app.data.model.profile.ProfileData;
import app.di.activity.AppModule;
import app.network.api.RetrofitApiImpl;
import app.network.api.RetrofitClients;
import app.prefs.PreferenceStoreFactory;
import app.util.AnalyticsUtils.LoginMode;

import co.valmera.app.data.model.base.ForceUpdateModel;
import co.valmera.app.data.model.chat.DbMessage;
import co.valmera.app.data.model.login_signup_otp.GenerateOtp;
import co.valmera.app.data.network.retrofit.RetrofitException;

import com.google.gson.JsonObject;

import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    private MockWebServer server;

    private ChatComponent dataManager;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        // Set before provideApiService runs below, so the API service is built against this
        // server's root URL.
        System.setProperty(RetrofitClients.BASE_URL_PROPERTY, server.url("/").toString());

        Application app = RuntimeEnvironment.getApplication();
        AppModule module = new AppModule(app);
        // Each dependency comes from a generated factory, passed through the matching AppModule
        // provider; preferences, API, chat store, attachment resources and content store all rest
        // on the Robolectric application.
        dataManager = module.provideHandler(ChatComponent_Factory.newInstance(module.provideContext(),
                module.provideHandler(PreferenceStoreFactory.newInstance(app, module.providePrefName())),
                module.provideApiService(new RetrofitApiImpl()),
                module.provideHandler(ChatStoreImpl_Factory.newInstance(ChatDbHelper_Factory.newInstance(app, module.provideDatabaseName()))),
                module.provideResourceHelper(MessageAttachmentRepository_Factory.newInstance(app)),
                module.provideCacheManager(ContentItemStore_Factory.newInstance(app))));
    }

    @After
    public void tearDown() throws Exception {
        // Cleared so a later test does not inherit this server's address.
        System.clearProperty(RetrofitClients.BASE_URL_PROPERTY);
        server.shutdown();
    }

    @Test
    public void otpRequestGoesToTheServerAndComesBackAsTheModel() throws Exception {
        // MockWebServer answers requests in the order responses were queued; one response serves
        // this test's single call.
        server.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"message\":\"sent\",\"data\":{\"sessionId\":77}}"));
        JsonObject body = new JsonObject();
        body.addProperty("mobile", "9000000001");

        // blockingFirst waits for the first emission, so the request is already recorded when
        // takeRequest reads it.
        GenerateOtp otp = dataManager.generateOtp(body).blockingFirst();

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/v2/otp/generate", request.getPath());
        // The body must be exactly the JSON object built above, holding only the mobile property.
        assertEquals("{\"mobile\":\"9000000001\"}", request.getBody().readUtf8());
        // The model's message comes from the reply's message field.
        assertEquals("sent", otp.getMessage());
    }

    @Test
    public void accessTokenSetThroughTheDataManagerIsSentInTheHeader() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"message\":\"up to date\",\"data\":{}}"));
        dataManager.setAccessToken("tutor-token");
        // Setting the bio after the token checks that it does not replace the token sent below.
        dataManager.setUserBio("a bio, not a token");

        ForceUpdateModel model = dataManager.getForceUpdate(dataManager.getAccessToken(), "ORG1", "1.0").blockingFirst();

        RecordedRequest request = server.takeRequest();
        assertEquals("tutor-token", request.getHeader("x-access-token"));
        // The organisation id goes into the path and the version name into the query string.
        assertEquals("/orgs/ORG1/forceUpdate?versionName=1.0", request.getPath());
        assertEquals("up to date", model.getMessage());
    }

    @Test
    public void serverErrorReachesTheCallerAsRetrofitException() {
        // A 401 with a JSON message body makes the call fail instead of emit.
        server.enqueue(new MockResponse().setResponseCode(401).setBody("{\"message\":\"token expired\"}"));

        try {
            dataManager.getForceUpdate("old-token", "ORG1", "1.0").blockingFirst();
            // Reached only if no error is thrown.
            fail("an HTTP 401 must reach the caller");
        } catch (RetrofitException e) {
            // The status code is kept on the exception, and 401 counts as an auth error.
            assertEquals(401, e.getStatusCode());
            assertTrue(e.isAuthError());
        }
    }

    @Test
    public void storedValuesReadBackUnderTheirOwnGetters() {
        dataManager.setCurrentUserImageUrl("https://site.example/");
        dataManager.setNotificationEnabled(false);
        dataManager.setCurrentUserEmail("session-9");
        // The login mode is stored as its type value, which is what getLoginMode returns.
        dataManager.setLoginMode(LoginMode.MODE_LOGGED_IN);
        dataManager.setUserId(42L);

        assertEquals("https://site.example/", dataManager.getCurrentUserImageUrl());
        assertEquals(false, dataManager.isNotificationEnabled());
        assertEquals("session-9", dataManager.getCurrentUserEmail());
        assertEquals(LoginMode.MODE_LOGGED_IN.getType(), dataManager.getLoginMode());
        // The user id reads back boxed as a Long.
        assertEquals(Long.valueOf(42L), dataManager.getUserId());
    }

    @Test
    public void offlineContentIsKeptInTheDeviceDatabase() {
        ProfileData data = new ProfileData("video-1", "Lesson 1", "Intro", 1, "video", "/sdcard/v1.mp4", 5, "vid-1", 600L);
        // updateDuration finds the entry by its content id and sets its last seek, read back below
        // as 120; getProfileData then looks the entry up by its file path.
        dataManager.insertProfileData(data);
        dataManager.updateDuration("video-1", "2024-01-01", 120L);

        ProfileData stored = dataManager.getProfileData("/sdcard/v1.mp4");
        List<ProfileData> all = dataManager.getOfflineContents().blockingGet();

        assertEquals("Lesson 1", stored.getContentName());
        assertEquals(Long.valueOf(120L), stored.getLastSeek());
        // One insert gives exactly one offline entry.
        assertEquals(1, all.size());
        dataManager.deleteOfflineContent("video-1");
        assertNull(dataManager.getProfileData("video-1"));
    }

    @Test
    public void chatMessagesAndAttachmentsAreKeptInTheDeviceDatabase() {
        DbMessage message = new DbMessage();
        message.setMessageText("hello");
        message.setMessageStatus(DbMessage.STATUS.SENDING.getName());
        // The message is saved under a conversation id with the sending status before
        // markUndelivered runs.
        dataManager.saveMessage(message, "conv-1");
        dataManager.markUndelivered();
        dataManager.setResource(7, "/sdcard/photo.jpg");

        // updateMessageStatus returns true here, for the message saved above moving to delivered.
        assertTrue(dataManager.updateMessageStatus(message.getId(), DbMessage.STATUS.DELIVERED.getName()));
        // setResource stores a file path under resource id 7, and clearResources removes it so the
        // lookup then gives null.
        assertEquals("/sdcard/photo.jpg", dataManager.getMessageFilePath(7));
        dataManager.clearResources();
        assertNull(dataManager.getMessageFilePath(7));
    }
}
