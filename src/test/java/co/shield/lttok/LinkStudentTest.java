/*
 * Drives the parent's link-student flow under Robolectric. Each test signs in as a parent, opens
 * student search from the home screen's help icon, searches by mobile number, and checks the
 * screen and the backend's data. The get helper reads backend paths directly with the parent
 * token, so a test can compare server state before and after a UI action. openSearchFromParentHome
 * also stores the home screen in the home field, so it must run before a test reads home.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import co.valmera.app.ui.parent.home.ParentHomeActivity;
import co.valmera.app.ui.parent.linkstudent.SearchStudentActivity;
import co.valmera.app.ui.student.home.batcheslist.BatchesFragment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LinkStudentTest extends ScreenTest {

    /**
     * Set by openSearchFromParentHome and null until it runs; the first test later reaches its
     * batches tab through it.
     */
    private ParentHomeActivity home;

    @Test
    public void parentFindsAStudentByMobileAndLinksThem() throws Exception {
        SearchStudentActivity search = openSearchFromParentHome();
        // The search endpoint is read before and after the UI search. Equal bodies show that
        // searching leaves that data unchanged, and the "+91" prefixed input still finds the
        // student listed as 9000000003.
        String stored = get("parents/students/search");
        search("+919000000003");
        assertEquals(stored, get("parents/students/search"));
        assertEquals(1, search.ll_students.getChildCount());
        assertEquals("Ria Student (9000000003)", ((TextView) search.ll_students.getChildAt(0)).getText().toString());
        // Tapping the result links the student. The toast, the finishing screen and studentId 22
        // in the parent's student list confirm it on both the UI side and the server side.
        search.ll_students.getChildAt(0).performClick();
        settle(1500);
        assertEquals("Student linked", ShadowToast.getTextOfLatestToast());
        assertTrue(search.isFinishing());
        assertTrue(get("parents/students").contains("\"studentId\":22"));
        BatchesFragment batches = (BatchesFragment) home.tabFragments.stream().filter(f -> f instanceof BatchesFragment).findFirst().get();
        // Refreshing the batches tab after linking must show the linked student's batches, giving
        // a count of 3.
        batches.onRefresh();
        settle(1500);
        assertEquals("3 BATCHES", batches.tv_batch_count.getText().toString());
    }

    @Test
    public void unknownNumberFindsNoStudentAndFoundOnesStayInRecentSearches() throws Exception {
        SearchStudentActivity search = openSearchFromParentHome();
        search("9000000005");
        assertEquals(1, search.ll_students.getChildCount());
        search("9000000009");
        assertEquals(0, search.ll_students.getChildCount());
        assertEquals(View.VISIBLE, search.tv_no_students.getVisibility());
        // On reopening, recent searches hold only the hit for 9000000005; 9000000009, which found
        // no student, is absent.
        open(new Intent(RuntimeEnvironment.getApplication(), SearchStudentActivity.class));
        SearchStudentActivity reopened = (SearchStudentActivity) screen.get();
        assertEquals(View.VISIBLE, reopened.tv_recent.getVisibility());
        assertEquals(1, reopened.ll_recent.getChildCount());
        assertEquals("Vik Student (9000000005)", ((TextView) reopened.ll_recent.getChildAt(0)).getText().toString());
    }

    private SearchStudentActivity openSearchFromParentHome() throws Exception {
        signInAs("9000000004", "4567");
        assertEquals(ParentHomeActivity.class, screen.get().getClass());
        home = (ParentHomeActivity) screen.get();
        assertEquals(View.VISIBLE, home.iv_help_home.getVisibility());
        // Clicking the help icon is what opens the search screen here.
        home.iv_help_home.performClick();
        settle(1000);
        assertEquals(SearchStudentActivity.class, screen.get().getClass());
        return (SearchStudentActivity) screen.get();
    }

    /**
     * Acts on whatever screen is current, so call it only while SearchStudentActivity is on top.
     * It then waits 1500 ms for the result rows.
     */
    private void search(String mobile) throws Exception {
        SearchStudentActivity search = (SearchStudentActivity) screen.get();
        search.et_mobile.setText(mobile);
        search.btn_search.performClick();
        settle(1500);
    }

    /**
     * Returns the response body as UTF-8 text. disconnect sits in finally, so the connection is
     * closed even when reading throws.
     */
    private String get(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.url() + path).openConnection();
        connection.setRequestProperty("x-access-token", "parent-token");
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } finally {
            connection.disconnect();
        }
    }
}
