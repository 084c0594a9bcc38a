/*
 * Covers screens that show web pages or documents, each reached from a CheckUserActivity opened
 * before every test: BaseActivity.openWebPage, and DeeplinkNavigator links to a PDF content screen
 * and a full-screen page. Each link is a DeeplinkModel whose screen value picks the destination
 * and whose paramOne to paramThree carry the address, title and description. The tests then read
 * the activity now on screen and check what its WebView last loaded or the PDF file it saved.
 */
package co.valmera.app.ui.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import app.util.DeeplinkNavigator;
import co.shield.lttok.ScreenTest;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.common.aboutus.CommonWebViewActivity;
import co.valmera.app.ui.common.checkUser.CheckUserActivity;
import co.valmera.app.ui.common.fullscreen.FullScreenActivity;
import co.valmera.app.ui.common.pdfview.PdfViewerActivity;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WebViewsTest extends ScreenTest {

    @Before
    public void openCheckUser() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), CheckUserActivity.class));
    }

    @Test
    public void openWebPageOpensTheWebViewOnItsUrlAndWithoutOneOnlyShowsAnError() throws Exception {
        BaseActivity current = (BaseActivity) screen.get();
        // A null URL must start no activity; its only visible effect is the Error loading!! toast.
        current.openWebPage(null);
        assertEquals("Error loading!!", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(current).getNextStartedActivity());

        String url = backend.url() + "pages/welcome.html";
        // A real URL must open CommonWebViewActivity with a presenter attached and that exact URL
        // loaded in its WebView.
        current.openWebPage(url);
        settle(500);
        CommonWebViewActivity web = (CommonWebViewActivity) screen.get();
        assertNotNull(web.presenter);
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void contentLinkOpensThePdfViewerWithTheDocumentFromTheBackend() throws Exception {
        DeeplinkNavigator.INSTANCE.handleDeeplink(screen.get(), link("SCREEN_CONTENT", "docs/valmera-handbook.pdf", "Handbook", "How the academy works"), null);
        // The long wait covers the download; afterwards the progress layout must be gone and the
        // saved file must begin with the %PDF-1.4 header.
        settle(1500);
        PdfViewerActivity pdf = (PdfViewerActivity) screen.get();
        assertEquals("Handbook", pdf.tv_pdftitle.getText().toString());
        assertEquals("How the academy works", pdf.tv_pdf_desc.getText().toString());
        assertEquals(View.GONE, pdf.ll_pdf_pb.getVisibility());
        assertTrue(new String(Files.readAllBytes(pdf.pdfFile.toPath())).startsWith("%PDF-1.4"));
    }

    @Test
    public void fullScreenLinkShowsItsPage() throws Exception {
        String url = backend.url() + "pages/welcome.html";
        DeeplinkNavigator.INSTANCE.handleDeeplink(screen.get(), link("UTIL_FULL_SCREEN", url, null, null), null);
        settle(500);
        FullScreenActivity full = (FullScreenActivity) screen.get();
        // The model reaches the screen intact, and its paramOne is the URL the WebView loads.
        assertEquals("UTIL_FULL_SCREEN", full.deeplinkModel.getScreen());
        assertEquals(url, shadowOf(full.webView).getLastLoadedUrl());
    }

    /**
     * Sets the four public fields directly; callers pass null for params the screen does not use.
     */
    private static DeeplinkModel link(String screen, String paramOne, String paramTwo, String paramThree) {
        DeeplinkModel model = new DeeplinkModel();
        model.screen = screen;
        model.paramOne = paramOne;
        model.paramTwo = paramTwo;
        model.paramThree = paramThree;
        return model;
    }
}
