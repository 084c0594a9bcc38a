/*
 * Drives the counselling video list as a signed-in tutor and checks that scrolling loads a second
 * page from the backend, appends it, and then stops paging.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import co.valmera.app.ui.common.counselling.CounsellingActivity;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CounsellingTest extends ScreenTest {

    @Test
    public void theSecondPageLoadsAtTheListsEndAndPagingStops() throws Exception {
        signIn();
        open(new Intent(RuntimeEnvironment.getApplication(), CounsellingActivity.class));
        settle(1500);
        CounsellingActivity counselling = (CounsellingActivity) screen.get();
        // Position 9 is the last row of the first page; reaching it prompts the next request.
        counselling.recycler_view.scrollToPosition(9);
        settle(1500);
        // Twelve rows means the second page's two rows were added to the first ten rather than
        // replacing them.
        assertEquals(12, counselling.videos.size());
        counselling.recycler_view.scrollToPosition(11);
        settle(500);
        assertEquals("Counselling video 12", ((TextView) counselling.recycler_view.findViewHolderForAdapterPosition(11).itemView).getText().toString());
        // The second request's offset, 10, equals the number of rows already loaded.
        assertEquals("10", backend.received("v2/changemakers").get(1).getAsJsonObject("query").get("offset").getAsString());
        // The two-row second page ends paging, so only two requests are recorded.
        assertFalse(counselling.presenter.getHasMore());
        assertEquals(2, backend.received("v2/changemakers").size());
    }

    private void signIn() throws Exception {
        signInAs("9000000001", "1234");
    }
}
