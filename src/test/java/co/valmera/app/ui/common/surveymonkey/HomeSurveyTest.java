/*
 * Checks how tutor home handles an organisation survey after sign-in. The app may open
 * SMSurveyActivity with a survey hash and an SMFeedbackFragment, follow a deeplink answer instead,
 * or stay on HomeActivity. The application keeps survey state in static fields, feedbackFragment
 * and canOpenSurveyDeeplink, and the @Before step resets them because they outlive each test.
 * Tests that need a different backend answer rewrite the seed JSON into a temporary file and
 * restart the backend with it before signing in.
 */
package co.valmera.app.ui.common.surveymonkey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.util.DeeplinkNavigator;
import co.shield.lttok.R;
import co.shield.lttok.ScreenTest;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.ui.common.aboutus.CommonWebViewActivity;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackFragment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeSurveyTest extends ScreenTest {

    /**
     * A relative path, so it resolves against the working directory the tests run from. It is only
     * read; edits go to temp copies.
     */
    private static final Path SEED = Paths.get("stubs/backend/seed.json");

    @Before
    public void resetSurveyState() {
        // Static fields survive between tests in the same JVM. Without this reset, a fragment or a
        // spent deeplink flag from an earlier test would change what home shows.
        ValmeraApplication.feedbackFragment = null;
        ValmeraApplication.canOpenSurveyDeeplink = true;
    }

    @Test
    public void tutorHomeShowsTheOrganisationsSurvey() throws Exception {
        signInAsSurveyTutor();
        SMSurveyActivity survey = (SMSurveyActivity) screen.get();
        assertEquals("VALMERA-HOME", survey.getIntent().getStringExtra("PARAM_SURVEY_MONKEY_HASH"));
        SMFeedbackFragment fragment = (SMFeedbackFragment) survey.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertSame(ValmeraApplication.feedbackFragment, fragment);
        assertTrue(fragment.getArguments().getString("html").contains("How is Valmera working for you?"));
        // The fragment's html must carry the survey text, and its url must point at the test
        // backend's r/VALMERA-HOME path.
        assertTrue(fragment.getArguments().getString("url").startsWith(backend.url() + "r/VALMERA-HOME?"));
    }

    @Test
    public void theHomesSurveyIsNotShownOnABatch() throws Exception {
        signInAsSurveyTutor();
        assertEquals(SMSurveyActivity.class, screen.get().getClass());
        open(new Intent(RuntimeEnvironment.getApplication(), BatchDetailsActivity.class)
                .putExtra(BatchDetailsActivity.PARAM_BATCH_CODE, "MATH10"));
        settle(2000);
        assertEquals(BatchDetailsActivity.class, screen.get().getClass());
        // The backend keeps the requests it received for v2/org/monkey. The last one follows
        // opening the batch, so its query must name screen BATCH.
        java.util.List<JsonObject> asked = backend.received("v2/org/monkey");
        assertEquals("BATCH", asked.get(asked.size() - 1).getAsJsonObject("query").get("screen").getAsString());
    }

    @Test
    public void surveyLinkShowsThatSurveyOnTheHomeItLandsOn() throws Exception {
        signInAs("9000000001", "1234");
        DeeplinkModel link = new DeeplinkModel();
        link.screen = "UTIL_SURVEY_MONKEY";
        link.paramOne = "VALMERA-HOME";
        // Handles a survey deeplink from the screen that sign-in landed on, with paramOne carrying
        // the survey hash that the opened activity must receive.
        DeeplinkNavigator.INSTANCE.handleDeeplink(screen.get(), link, null);
        settle(2500);
        assertEquals(SMSurveyActivity.class, screen.get().getClass());
        assertEquals("VALMERA-HOME", screen.get().getIntent().getStringExtra("PARAM_SURVEY_MONKEY_HASH"));
    }

    @Test
    public void closedCollectorShowsNoSurveyButTheHomesTabs() throws Exception {
        // Marks the home survey's collector closed in the shared store. Sign-in must then end on
        // HomeActivity with no fragment stored and the home's four tabs.
        startBackend(seed(store -> store.getAsJsonObject("r/VALMERA-HOME").getAsJsonObject("survey_status").addProperty("collector_closed", true), null));
        signInAsSurveyTutor();
        assertEquals(HomeActivity.class, screen.get().getClass());
        assertNull(ValmeraApplication.feedbackFragment);
        assertEquals(4, ((HomeActivity) screen.get()).tabs.size());
    }

    @Test
    public void surveyDeeplinkOpensOnceUntilTheFlagIsSetAgain() throws Exception {
        String page = "https://valmera.example/offer";
        // Edits only the survey tutor's own store, making the survey answer type 2 with a webview
        // deeplink. Sign-in then opens that page instead of a survey.
        startBackend(seed(null, tutorStore -> {
            JsonObject answer = tutorStore.getAsJsonObject("v2/org/monkey").getAsJsonObject("data");
            answer.addProperty("type", 2);
            answer.add("deeplink", JsonParser.parseString("{\"screen\": \"UTIL_WEBVIEW\", \"paramOne\": \"" + page + "\"}"));
        }));
        signInAsSurveyTutor();
        assertEquals(page, ((CommonWebViewActivity) screen.get()).getIntent().getStringExtra("PARAM_URL"));

        // The flag is not set back here, so the deeplink is not followed again and home stays on
        // screen.
        openHome();
        assertEquals(HomeActivity.class, screen.get().getClass());

        // Setting the flag back lets the next home visit follow the deeplink once more.
        ValmeraApplication.canOpenSurveyDeeplink = true;
        openHome();
        assertEquals(CommonWebViewActivity.class, screen.get().getClass());
    }

    /**
     * Loads the seed and applies store to its top-level store object. It applies surveyTutorStore
     * only to the store of the account whose mobile is 9000000006; other accounts are left as
     * read. Either consumer may be null to leave that part unchanged. Each call writes the result
     * to a new temp file and returns its path.
     */
    private static Path seed(Consumer<JsonObject> store, Consumer<JsonObject> surveyTutorStore) throws Exception {
        JsonObject seed = JsonParser.parseString(Files.readString(SEED)).getAsJsonObject();
        if (store != null) store.accept(seed.getAsJsonObject("store"));
        if (surveyTutorStore != null)
            seed.getAsJsonArray("accounts").forEach(account -> {
                if (account.getAsJsonObject().get("mobile").getAsString().equals("9000000006"))
                    surveyTutorStore.accept(account.getAsJsonObject().getAsJsonObject("store"));
            });
        Path changed = Files.createTempFile("seed-survey", ".json");
        Files.writeString(changed, seed.toString());
        return changed;
    }

    private void signInAsSurveyTutor() throws Exception {
        // 9000000006 is the account whose store seed() edits through surveyTutorStore, so edits
        // made there reach this sign-in.
        signInAs("9000000006", "6789");
    }

    private void openHome() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        settle(2000);
    }
}
