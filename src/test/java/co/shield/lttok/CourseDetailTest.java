/*
 * Checks the course detail screen for a signed-in student. It covers the batch list, a purchase
 * where checkout alone subscribes nothing and a later payment success does, and a 406 reply shown
 * inline. openDetail resets toasts, opens the screen with a course id and a price of 1000, and
 * returns it after a settle.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import co.valmera.app.ui.common.videostore.coursedetail.CourseDetailActivity;

import com.google.gson.JsonObject;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CourseDetailTest extends ScreenTest {

    /**
     * Path of the subscribe request. An empty log for it shows that no purchase was recorded.
     */
    private static final String SUBSCRIBE = "v2/course/cart/subscribe";

    @Before
    public void signInStudent() throws Exception {
        signInAs("9000000002", "2345");
    }

    @Test
    public void aCourseDetailListsItsBatchesAndAPaidCheckoutSubscribes() throws Exception {
        CourseDetailActivity detail = openDetail(101);
        assertEquals(1, detail.adapter.getItemCount());
        // Measuring and laying out binds row 0, so its view holder is not null.
        detail.rv_batches.measure(0, 0);
        detail.rv_batches.layout(0, 0, 1080, 2000);
        View batch = detail.rv_batches.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Algebra Evening Batch", ((TextView) batch.findViewById(R.id.tv_batch_name)).getText().toString());
        assertEquals("Tara Tutor", ((TextView) batch.findViewById(R.id.tv_tutor_name)).getText().toString());

        // Tapping purchase only reaches checkout. With no payment completed, a toast says so and
        // nothing is subscribed.
        detail.findViewById(R.id.btn_purchase).performClick();
        settle(1000);
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.received(SUBSCRIBE).isEmpty());

        // Calls the success callback directly with a transaction id. The subscribe body then holds
        // course 101, that id and the 1000 price from openDetail, and the screen sets RESULT_OK.
        detail.onPaymentSuccess("pay_COURSE1");
        settle(1500);
        assertEquals("Payment successful", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        JsonObject body = backend.received(SUBSCRIBE).get(0).getAsJsonObject("body");
        assertEquals(101, body.get("courseId").getAsInt());
        assertEquals("pay_COURSE1", body.get("paymentTransactionId").getAsString());
        assertEquals(1000, body.get("totalAmount").getAsLong());
    }

    @Test
    public void a406OnTheDetailShowsItsMessageAndIsNotRetried() throws Exception {
        // For course 199 the backend's reply fills tv_error. Exactly one detail request is made
        // and no toast appears.
        CourseDetailActivity detail = openDetail(199);
        settle(1000);
        assertEquals(View.VISIBLE, detail.tv_error.getVisibility());
        assertEquals("This course is no longer available", detail.tv_error.getText().toString());
        assertEquals(1, backend.received("v2/course/199").size());
        assertNull(ShadowToast.getLatestToast());
    }

    private CourseDetailActivity openDetail(int courseId) throws Exception {
        // Resets toasts so that the later null check only sees toasts raised by this screen.
        ShadowToast.reset();
        open(new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class)
                .putExtra("PARAM_COURSE_ID", courseId)
                .putExtra("PARAM_COURSE_NAME", "Algebra Mastery")
                .putExtra("PARAM_COURSE_PRICE", 1000L));
        settle(1000);
        return (CourseDetailActivity) screen.get();
    }
}
