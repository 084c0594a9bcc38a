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
    public void showsTenVideosThenTwoAndStopsPaging() throws Exception {
        signIn();
        open(new Intent(RuntimeEnvironment.getApplication(), CounsellingActivity.class));
        settle(1500);
        CounsellingActivity counselling = (CounsellingActivity) screen.get();
        assertEquals(10, counselling.ll_container.getChildCount());
        counselling.loadMore();
        settle(1500);
        assertEquals(12, counselling.ll_container.getChildCount());
        assertEquals("Counselling video 12", ((TextView) counselling.ll_container.getChildAt(11)).getText().toString());
        assertFalse(counselling.presenter.getHasMore());
        counselling.loadMore();
        settle(1500);
        assertEquals(12, counselling.ll_container.getChildCount());
    }

    private void signIn() throws Exception {
        signInAs("9000000001", "1234");
    }
}
