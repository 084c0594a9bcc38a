/*
 * Follows app links under Robolectric and checks which screen each one opens. follow resolves a
 * browsable VIEW intent through the package manager to the activity the manifest registers, so the
 * link's intent filter is exercised too. The screen and paramOne to paramThree query parameters
 * pick the target. The same batch link opens the tutor's or the student's batch details depending
 * on who is signed in. Unknown screens, or batch links without a code, fall back to
 * CheckUserActivity.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.util.DeeplinkNavigator;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.valmera.app.ui.common.deeplink.DeepLinkActivity;
import co.valmera.app.ui.common.game.GameZopWebViewActivity;
import co.valmera.app.ui.student.batchdetails.StudentBatchDetailsActivity;
import co.valmera.app.ui.tutor.batchdetails.BatchDetailsActivity;
import co.valmera.app.ui.tutor.home.HomeActivity;
import co.valmera.app.ui.tutor.upgradepro.UpgradeProTutorFragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest extends ScreenTest {

    /**
     * This is the base of every followed link, and only the query string differs between tests.
     */
    private static final String LINK = "https://valmera.example/";

    @Test
    public void followedBatchLinkOpensTheTutorsBatchDetails() throws Exception {
        signInAs("9000000001", "1234");
        follow(LINK + "?screen=SCREEN_BATCH_DETAILS&paramOne=MATH10");
        assertEquals(BatchDetailsActivity.class, screen.get().getClass());
        BatchDetailsActivity details = (BatchDetailsActivity) screen.get();
        assertEquals("MATH10", details.batchCode);
        assertEquals("Maths Class 10", details.tvBatchName.getText().toString());
    }

    @Test
    public void gameLinkOpensTheGamePageLoadingItsUrl() throws Exception {
        // No one signs in first. The game address is encoded so its own query string stays inside
        // paramOne, and the web view must then load it decoded, exactly as given.
        follow(LINK + "?screen=UTIL_GAME_WEBVIEW&paramOne=" + Uri.encode("https://games.example/play?id=7"));
        assertEquals(GameZopWebViewActivity.class, screen.get().getClass());
        GameZopWebViewActivity game = (GameZopWebViewActivity) screen.get();
        assertEquals("https://games.example/play?id=7", shadowOf(game.webViewGameZop).getLastLoadedUrl());
    }

    @Test
    public void batchLinkOpensTheStudentsBatchDetailsForAStudent() throws Exception {
        signInAs("9000000002", "2345");
        follow(LINK + "?screen=SCREEN_BATCH_DETAILS&paramOne=MATH10");
        assertEquals(StudentBatchDetailsActivity.class, screen.get().getClass());
        assertEquals("Maths Class 10", ((StudentBatchDetailsActivity) screen.get()).tvBatchName.getText().toString());
    }

    @Test
    public void linksWithoutAScreenOrBeforeTheirStartOpenNothing() throws Exception {
        // With no screen parameter, the link activity finishes without opening anything.
        follow(LINK);
        assertEquals(DeepLinkActivity.class, screen.get().getClass());
        assertTrue(screen.get().isFinishing());

        // paramThree's text comes back as the latest toast while DeepLinkActivity stays the
        // current screen.
        follow(LINK + "?screen=AGORA_SCHEDULED&paramOne=4102444800000&paramTwo=7&paramThree=" + Uri.encode("Class starts at 5 pm"));
        assertEquals(DeepLinkActivity.class, screen.get().getClass());
        assertEquals("Class starts at 5 pm", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksThatDontFitOpenCheckUser() throws Exception {
        // An unknown screen name falls back to CheckUserActivity.
        follow(LINK + "?screen=SCREEN_NOPE&paramOne=1");
        assertEquals(CheckUserActivity.class, screen.get().getClass());

        // SCREEN_BATCH_DETAILS without paramOne has no batch code to open, so buildIntent returns
        // a CheckUserActivity intent instead.
        DeeplinkModel noBatch = new DeeplinkModel();
        noBatch.setScreen("SCREEN_BATCH_DETAILS");
        Intent intent = DeeplinkNavigator.INSTANCE.buildIntent(RuntimeEnvironment.getApplication(), noBatch, null);
        assertEquals(CheckUserActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void createBatchForATutorWhoIsNotPremiumShowsTheUpgrade() throws Exception {
        // For the 9000000012 tutor account, CREATE_BATCH lands on HomeActivity with
        // UpgradeProTutorFragment added under its TAG instead of opening batch creation.
        signInAs("9000000012", "1212");
        follow(LINK + "?screen=CREATE_BATCH");
        assertEquals(HomeActivity.class, screen.get().getClass());
        HomeActivity home = (HomeActivity) screen.get();
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(UpgradeProTutorFragment.TAG) instanceof UpgradeProTutorFragment);
    }

    /**
     * Builds the VIEW intent with the browsable category, takes the first activity the package
     * manager resolves for it and opens that one explicitly, since open is given a concrete class.
     * A link no activity handles would throw on get(0).
     */
    private void follow(String url) throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0).get(0);
        open(link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name));
        settle(2000);
    }
}
