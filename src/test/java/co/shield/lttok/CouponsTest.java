/*
 * Covers a tutor managing an existing coupon (listing, detail, deactivating, editing a limit,
 * deleting, usage, history and sharing) and a student applying coupons on a course overview. Most
 * tests begin at the WELCOME10 detail through `openDetails`. Tests that need other backend answers
 * call `serve` first; it edits the graph part of the seed and restarts the stub backend on the
 * copy. Assertions read the views of the activity in `screen.get()` and, where needed, the graph
 * requests the backend recorded.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.overview.CourseOverviewFragment;
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;
import co.valmera.app.ui.tutor.couponManagement.couponHelp.CouponHelp;
import co.valmera.app.ui.tutor.couponManagement.couponHistory.CouponHistory;
import co.valmera.app.ui.tutor.couponManagement.couponListing.CouponListing;
import co.valmera.app.ui.tutor.couponManagement.couponShare.CouponShare;
import co.valmera.app.ui.tutor.couponManagement.couponUsageDetails.CouponUsageDetails;
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CouponsTest extends ScreenTest {

    @Test
    public void tutorListsCouponsAndOpensOneWithItsCodeAndLimits() throws Exception {
        signInAs("9000000001", "1234");
        open(new Intent(RuntimeEnvironment.getApplication(), CouponListing.class));
        settle(1500);
        CouponListing listing = (CouponListing) screen.get();
        // The seed holds two coupons, each listed as its name followed by its code in brackets.
        assertEquals(2, listing.ll_coupon_list_nonEmpty.getChildCount());
        TextView row = (TextView) listing.ll_coupon_list_nonEmpty.getChildAt(0);
        assertEquals("Welcome (WELCOME10)", row.getText().toString());

        row.performClick();
        settle(1500);
        CouponDetails details = (CouponDetails) screen.get();
        assertEquals("WELCOME10", details.tvCouponCode.getText().toString());
        assertEquals("Welcome", details.tv_couponCodeText.getText().toString());
        assertEquals("10% off", details.tv_coupon_discount.getText().toString());
        assertEquals("Active", details.tv_inactive_label.getText().toString());
        assertEquals(View.VISIBLE, details.tv_make_inactive.getVisibility());
        // ll_coupon_charges holds one text row per limit: minimum cart value, total usage, then
        // usage per student.
        assertEquals("Minimum cart value: 500", text(details.ll_coupon_charges, 0));
        assertEquals("Total usage limit: 100", text(details.ll_coupon_charges, 1));
        assertEquals("Usage per student: 1", text(details.ll_coupon_charges, 2));
    }

    @Test
    public void deactivatingSendsIsActiveFalseAndShowsTheAnswerAfterIt() throws Exception {
        CouponDetails details = openDetails();
        details.tv_make_inactive.performClick();
        settle(1500);
        assertEquals("Coupon deactivated", ShadowToast.getTextOfLatestToast());
        // Counts graph requests whose query text contains isExhausted; two are expected after
        // opening and deactivating.
        assertEquals(2, backend.received("cams/graph-api").stream()
                .filter(r -> r.getAsJsonObject("body").get("query").getAsString().contains("isExhausted")).count());
        assertEquals("Inactive", details.tv_inactive_label.getText().toString());
        assertEquals(View.VISIBLE, details.tv_make_active.getVisibility());
        // Reopening fetches the coupon anew, so Inactive here shows the backend kept the change.
        assertEquals("Inactive", openDetails().tv_inactive_label.getText().toString());
    }

    @Test
    public void perUserLimitOfTwoChangesThatLimitOnly() throws Exception {
        CouponDetails details = openDetails();
        // Only the per-student field is changed before saving.
        details.number_usagePerStudent.setText("2");
        details.tv_edit_coupon.performClick();
        settle(1500);
        assertEquals("Coupon updated", ShadowToast.getTextOfLatestToast());
        // The reopened detail shows the other two limits unchanged and per-student usage set to 2.
        CouponDetails reopened = openDetails();
        assertEquals("Minimum cart value: 500", text(reopened.ll_coupon_charges, 0));
        assertEquals("Total usage limit: 100", text(reopened.ll_coupon_charges, 1));
        assertEquals("Usage per student: 2", text(reopened.ll_coupon_charges, 2));
    }

    @Test
    public void deleteReportsTheCouponDeletedAndClosesTheDetail() throws Exception {
        CouponDetails details = openDetails();
        details.tv_delete.performClick();
        settle(1500);
        assertEquals("Coupon deleted", ShadowToast.getTextOfLatestToast());
        assertTrue(details.isFinishing());
        open(new Intent(RuntimeEnvironment.getApplication(), CouponListing.class));
        settle(1500);
        CouponListing listing = (CouponListing) screen.get();
        // Of the two seeded coupons, only ALGEBRA20 is left.
        assertEquals(1, listing.ll_coupon_list_nonEmpty.getChildCount());
        assertEquals("Algebra offer (ALGEBRA20)", text(listing.ll_coupon_list_nonEmpty, 0));
    }

    @Test
    public void usageListsTheTwoRedemptionsAndStopsPagingAfterAShortPage() throws Exception {
        CouponDetails details = openDetails();
        details.tv_usageTillDate.performClick();
        settle(1500);
        CouponUsageDetails usage = (CouponUsageDetails) screen.get();
        assertEquals("WELCOME10", usage.couponCode);
        assertEquals(2, usage.adapter.getItemCount());
        // Two redemptions fill less than a page, so the presenter reports no more pages.
        assertFalse(usage.presenter.hasMore());
        RecyclerView.ViewHolder first = usage.redeemList.findViewHolderForAdapterPosition(0);
        assertNotNull(first);
        assertEquals("Sam Student", ((TextView) first.itemView.findViewById(R.id.studentName)).getText().toString());
        assertEquals("Algebra Basics", ((TextView) first.itemView.findViewById(R.id.courseName)).getText().toString());
        assertEquals(View.GONE, usage.tv_no_users.getVisibility());
    }

    @Test
    public void historyListsTheCreationThenEachChange() throws Exception {
        signInAs("9000000001", "1234");
        CouponDetails details = openDetails();
        details.tv_make_inactive.performClick();
        settle(1500);
        details.number_usagePerStudent.setText("2");
        details.tv_edit_coupon.performClick();
        settle(1500);
        details.tv_viewHistory.performClick();
        settle(1500);
        CouponHistory history = (CouponHistory) screen.get();
        // Changes made in this test are dated today in the history's format; the creation date
        // comes from the seed.
        String today = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date());
        // One entry for the creation and one per change, oldest first.
        assertEquals(3, history.ll_history.getChildCount());
        assertEquals("Created by Tara Tutor\n01 Dec 2026", text(history.ll_history, 0));
        assertEquals("Made inactive by Tara Tutor\n" + today, text(history.ll_history, 1));
        assertEquals("Usage per student set to 2 by Tara Tutor\n" + today, text(history.ll_history, 2));
    }

    @Test
    public void aSecondCouponClaimedOnACourseInALaterVisitReplacesTheFirst() throws Exception {
        // Adds a second coupon for course 101, open to all students, with a flat 150 off.
        serve(graph -> coupons(graph).add(JsonParser.parseString("{\"code\":\"RUSH150\",\"name\":\"Rush\",\"amount\":150,\"discountType\":\"FLAT\","
                + "\"isActive\":true,\"id\":\"503\",\"isApplicableToAllCourses\":false,\"isApplicableToAllStudents\":true,\"courseIds\":[\"101\"],"
                + "\"createdBy\":{\"id\":101,\"name\":\"Tara Tutor\"}}")));
        signInAs("9000000002", "2345");
        CourseOverviewFragment overview = openOverview();
        // Position 0 holds ALGEBRA20; applying it takes the price from 1000 to 800.
        apply(overview, 0);
        assertEquals("Price: ₹800", overview.tvPrice.getText().toString());

        overview = openOverview();
        assertEquals("RUSH150", ((TextView) overview.rvCoupons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.coupon_name)).getText().toString());
        // On a later visit, RUSH150 gives 1000 − 150 = 850. It replaces ALGEBRA20 instead of
        // adding to it, which would give 650.
        apply(overview, 1);
        assertEquals("Coupon RUSH150 applied", overview.tvCouponStatus.getText().toString());
        assertEquals("Price: ₹850", overview.tvPrice.getText().toString());
    }

    @Test
    public void anExpiredCouponIsRefusedAndThePriceStays() throws Exception {
        // Moves the end date of the second seeded coupon, ALGEBRA20, into the past.
        serve(graph -> coupons(graph).get(1).getAsJsonObject().addProperty("endDateTime", "2021-01-01T00:00:00.000Z"));
        signInAs("9000000002", "2345");
        CourseOverviewFragment overview = openOverview();
        apply(overview, 0);
        // The refusal appears in a snackbar, found through the window's decor view.
        TextView message = screen.get().getWindow().getDecorView().findViewById(R.id.snackbar_text);
        assertEquals("Coupon ALGEBRA20 has expired", message.getText().toString());
        // An empty status and the undiscounted price show that nothing was applied.
        assertEquals("", overview.tvCouponStatus.getText().toString());
        assertEquals("Price: ₹1000", overview.tvPrice.getText().toString());
    }

    @Test
    public void shareSendsTheCodeAndTheListingOpensTheHelp() throws Exception {
        CouponDetails details = openDetails();
        details.tv_share_coupon.performClick();
        settle(1000);
        CouponShare share = (CouponShare) screen.get();
        assertEquals("WELCOME10", share.tvCouponCode.getText().toString());
        share.sharecoupon_button.performClick();
        // Sharing starts a chooser, and the ACTION_SEND intent it wraps is in EXTRA_INTENT.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("WELCOME10"));

        open(new Intent(RuntimeEnvironment.getApplication(), CouponListing.class));
        ((CouponListing) screen.get()).tv_help_text.performClick();
        settle(1000);
        assertEquals(CouponHelp.class, screen.get().getClass());
    }

    @Test
    public void anAnswerCarryingErrorsShowsTheFirstMessageAndChangesNothing() throws Exception {
        // Replaces the coupon answer with two error messages.
        serve(graph -> graph.add("coupon", JsonParser.parseString("{\"errors\":[{\"message\":\"No such coupon\"},{\"message\":\"second\"}]}")));
        open(detailsIntent());
        settle(1500);
        CouponDetails details = (CouponDetails) screen.get();
        assertEquals("No such coupon", ShadowToast.getTextOfLatestToast());
        // The detail fields stay empty and no limit rows are added.
        assertEquals("", details.tvCouponCode.getText().toString());
        assertEquals(0, details.ll_coupon_charges.getChildCount());
    }

    @Test
    public void aFailedRequestIsDropped() throws Exception {
        CouponDetails details = openDetails();
        // Closing the backend after the detail has loaded makes the later requests fail.
        backend.close();
        details.tv_make_inactive.performClick();
        details.number_usagePerStudent.setText("2");
        details.tv_edit_coupon.performClick();
        settle(1500);
        // No toast, an unchanged label, and a still-open activity show both failed requests leave
        // the screen as it was.
        assertNull(ShadowToast.getLatestToast());
        assertEquals("Active", details.tv_inactive_label.getText().toString());
        assertFalse(details.isFinishing());
    }

    /** Serves the sample seed with its graph changed as given. */
    private void serve(Consumer<JsonObject> change) throws Exception {
        // Callers run this before signing in or opening screens, so every request reaches the
        // backend restarted on the changed copy.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json"))).getAsJsonObject();
        change.accept(seed.getAsJsonObject("graph"));
        Path changed = Files.createTempFile("graph", ".json");
        Files.writeString(changed, seed.toString());
        startBackend(changed);
    }

    /**
     * Path to the coupon array inside the graph's coupons answer.
     */
    private static JsonArray coupons(JsonObject graph) {
        return graph.getAsJsonObject("coupons").getAsJsonObject("data").getAsJsonArray("coupons");
    }

    private CourseOverviewFragment openOverview() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), OnlineBatchDetailActivity.class)
                .putExtra("PARAM_COURSE_ID", 101).putExtra("PARAM_COURSE_NAME", "Algebra Mastery"));
        settle(1500);
        CourseOverviewFragment overview = (CourseOverviewFragment) ((OnlineBatchDetailActivity) screen.get())
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Waits until at least one coupon is listed, then lays the list out by hand so its rows
        // have view holders.
        await(() -> overview.rvCoupons.getAdapter().getItemCount() > 0);
        overview.rvCoupons.measure(0, 0);
        overview.rvCoupons.layout(0, 0, 1080, 300);
        return overview;
    }

    /**
     * Selects the coupon at the given position, presses the apply action, and waits for the
     * result.
     */
    private void apply(CourseOverviewFragment overview, int coupon) throws Exception {
        overview.rvCoupons.findViewHolderForAdapterPosition(coupon).itemView.performClick();
        overview.requireView().findViewById(R.id.couponAction).performClick();
        settle(1000);
    }

    private Intent detailsIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), CouponDetails.class)
                .putExtra("PARAM_COUPON_CODE", "WELCOME10");
    }

    private CouponDetails openDetails() throws Exception {
        open(detailsIntent());
        settle(1500);
        CouponDetails details = (CouponDetails) screen.get();
        // Checking the code also confirms that the detail finished loading before the test goes
        // on.
        assertEquals("WELCOME10", details.tvCouponCode.getText().toString());
        return details;
    }

    /**
     * Reads a direct child of a layout as text; that child must be a TextView.
     */
    private String text(android.view.ViewGroup group, int index) {
        return ((TextView) group.getChildAt(index)).getText().toString();
    }
}
