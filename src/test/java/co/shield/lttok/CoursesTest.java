/*
 * Covers the student's side of the course store. It checks the store tabs and their filter, the
 * category listing and its filter sheet, and search. It checks the course overview with coupon and
 * purchase, the claimed price and like carried over to the folder screen, a purchase retry, and a
 * 406 on the course tabs. openStore moves the home pager to the store and collects its
 * CourseTabFragment children, and openCourse opens the course screen directly. titles lays a list
 * out and reads each row's tv_title, and last returns the newest request recorded for a path.
 * Checkout alone never subscribes: the subscribe request only follows onPaymentSuccess.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.Fragment;

import app.course.overview.CourseOverviewFragment;
import app.injection.coursepresenter.CourseTabFragment;
import app.injection.genericfilters.GenericFiltersBottomSheet;
import app.ui.batchdetail.VideoStoreFragment;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseHomeActivity;
import co.valmera.app.ui.common.videostore.batchdetail.ContentActivity;
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;
import co.valmera.app.ui.common.videostore.categoryListing.CategoryListingActivity;
import co.valmera.app.ui.common.videostore.courseListing.CourseListingActivity;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoursesTest extends ScreenTest {

    /**
     * Path of the subscribe request. An empty log for it means no purchase was recorded.
     */
    private static final String SUBSCRIBE = "v2/course/cart/subscribe";

    @Before
    public void signInStudent() throws Exception {
        // Runs before every test, so each one starts as the same signed-in student.
        signInAs("9000000002", "2345");
    }

    @Test
    public void theStoreTabListsTheTabsCourses() throws Exception {
        List<CourseTabFragment> tabs = openStore();
        // The store has two tabs, and the second one lists no courses.
        assertEquals(2, tabs.size());
        RecyclerView courses = tabs.get(0).requireView().findViewById(R.id.rv_courses);
        assertEquals(List.of("Algebra Mastery", "Geometry Starter"), titles(courses));
        // The count label is not pluralised, so after filtering it reads "1 COURSES".
        assertEquals("2 COURSES", ((TextView) tabs.get(0).requireView().findViewById(R.id.tv_course_count)).getText().toString());
        assertEquals(0, ((RecyclerView) tabs.get(1).requireView().findViewById(R.id.rv_courses)).getAdapter().getItemCount());

        // The filter icon opens a dialog. Checking the first category and applying reloads the
        // same list, which then holds Algebra Mastery alone.
        tabs.get(0).requireView().findViewById(R.id.iv_filter).performClick();
        Dialog filters = ShadowDialog.getLatestDialog();
        ViewGroup categories = filters.findViewById(R.id.ll_categories);
        ((CheckBox) categories.getChildAt(0).findViewById(R.id.cb_filter)).setChecked(true);
        filters.findViewById(R.id.btn_apply_filter).performClick();
        settle(1000);
        assertEquals(List.of("Algebra Mastery"), titles(courses));
        assertEquals("1 COURSES", ((TextView) tabs.get(0).requireView().findViewById(R.id.tv_course_count)).getText().toString());
    }

    @Test
    public void aCategoryOpensItsListingAndAFilterNarrowsIt() throws Exception {
        // Opens the category listing for tab category 5, the value later checked as tabCategoryId.
        open(CategoryListingActivity.launchIntent(RuntimeEnvironment.getApplication(), 5));
        settle(1000);
        CategoryListingActivity categories = (CategoryListingActivity) screen.get();
        assertEquals(2, categories.adapter.getItemCount());
        // Category rows are bare TextViews, so the item view itself carries the name.
        TextView mathematics = (TextView) categories.rvCategories.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Mathematics", mathematics.getText().toString());
        mathematics.performClick();
        settle(1500);
        CourseListingActivity listing = (CourseListingActivity) screen.get();
        assertEquals("Mathematics", listing.getTitle().toString());
        assertEquals(List.of("Algebra Mastery", "Geometry Starter"), titles(listing.rv_courses));
        listing.findViewById(R.id.iv_filter).performClick();
        settle(500);
        // The filter sheet is a fragment found by its tag after a settle. Its list is laid out so
        // the options of the first group are bound.
        GenericFiltersBottomSheet sheet = (GenericFiltersBottomSheet) listing.getSupportFragmentManager().findFragmentByTag("GenericFiltersBottomSheet");
        RecyclerView filters = sheet.requireView().findViewById(R.id.rvGenericFilters);
        filters.measure(0, 0);
        filters.layout(0, 0, 1080, 2000);
        ViewGroup options = filters.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_filters);
        assertEquals("Algebra", ((CheckBox) options.getChildAt(0)).getText().toString());
        // Clicking the Algebra checkbox and applying sends categoryId as the array text "[11]",
        // along with tabCategoryId 5.
        options.getChildAt(0).performClick();
        sheet.requireView().findViewById(R.id.btn_apply_filter).performClick();
        settle(1000);
        assertEquals(List.of("Algebra Mastery"), titles(listing.rv_courses));
        JsonObject query = last("v2/courses").getAsJsonObject("query");
        assertEquals("[11]", query.get("categoryId").getAsString());
        assertEquals("5", query.get("tabCategoryId").getAsString());
    }

    @Test
    public void anEmptyOrNullSearchSendsNoSearch() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), CourseListingActivity.class));
        settle(800);
        CourseListingActivity listing = (CourseListingActivity) screen.get();
        // The literal text "null" is treated like an empty box and sends no search parameter. Each
        // settle gives the search request time to go out.
        listing.et_search.setText("null");
        settle(800);
        assertFalse(last("v2/courses").getAsJsonObject("query").has("search"));
        listing.et_search.setText("geometry");
        settle(800);
        assertEquals("geometry", last("v2/courses").getAsJsonObject("query").get("search").getAsString());
        assertEquals(List.of("Geometry Starter"), titles(listing.rv_courses));
        // Clearing the box drops the search parameter again.
        listing.et_search.setText("");
        settle(800);
        assertFalse(last("v2/courses").getAsJsonObject("query").has("search"));
    }

    @Test
    public void theStoresSecondCourseOpensItsOverview() throws Exception {
        RecyclerView courses = openStore().get(0).requireView().findViewById(R.id.rv_courses);
        titles(courses);
        // The click goes to rv_main inside the row, not to the row itself, to open the course.
        courses.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rv_main).performClick();
        settle(2000);
        OnlineBatchDetailActivity course = (OnlineBatchDetailActivity) screen.get();
        CourseOverviewFragment overview = (CourseOverviewFragment) course.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Geometry Starter", overview.tvCourseName.getText().toString());
        // The second course is free, so its overview shows a price of ₹0.
        assertEquals("Price: ₹0", overview.tvPrice.getText().toString());
    }

    @Test
    public void thePaidCoursesOverviewAppliesItsCouponAndOnlyAPaidCheckoutSubscribes() throws Exception {
        RecyclerView courses = openStore().get(0).requireView().findViewById(R.id.rv_courses);
        titles(courses);
        courses.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rv_main).performClick();
        settle(2000);
        OnlineBatchDetailActivity course = (OnlineBatchDetailActivity) screen.get();
        assertEquals("Algebra Mastery", course.getTitle().toString());
        // The course screen opens on the Overview tab.
        assertEquals("Overview", course.tabLayout.getTabAt(course.tabLayout.getSelectedTabPosition()).getText().toString());
        CourseOverviewFragment overview = (CourseOverviewFragment) course.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Algebra Mastery", overview.tvCourseName.getText().toString());
        assertEquals("Price: ₹1000", overview.tvPrice.getText().toString());
        overview.rvCoupons.measure(0, 0);
        overview.rvCoupons.layout(0, 0, 1080, 300);
        View coupon = overview.rvCoupons.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("ALGEBRA20", ((TextView) coupon.findViewById(R.id.coupon_name)).getText().toString());
        // Picking the coupon and pressing couponAction redeems it, and the price drops from 1000
        // to 800. The redemption goes to the graph API as the request whose query text starts with
        // "mutation".
        coupon.performClick();
        overview.requireView().findViewById(R.id.couponAction).performClick();
        settle(1000);
        assertEquals("Coupon ALGEBRA20 applied", overview.tvCouponStatus.getText().toString());
        assertEquals("Price: ₹800", overview.tvPrice.getText().toString());
        JsonObject redeem = backend.received("cams/graph-api").stream()
                .map(request -> request.getAsJsonObject("body"))
                .filter(body -> body.get("query").getAsString().startsWith("mutation")).findFirst().get();
        assertEquals("ALGEBRA20", redeem.getAsJsonObject("variables").get("code").getAsString());
        assertEquals("101", redeem.getAsJsonObject("variables").get("courseId").getAsString());

        // Purchase first adds the course to the cart with the amount of 800, the coupon and the
        // applied flag. No payment completes here, so nothing is subscribed yet.
        overview.requireView().findViewById(R.id.btn_purchase).performClick();
        settle(1000);
        assertEquals("Payment not completed", ShadowToast.getTextOfLatestToast());
        JsonObject cart = last("v2/course/cart/addNew").getAsJsonObject("body");
        assertEquals(101, cart.getAsJsonArray("courseList").get(0).getAsInt());
        assertEquals("ALGEBRA20", cart.get("couponCode").getAsString());
        assertEquals(800, cart.get("currentAmount").getAsLong());
        assertEquals(1, cart.get("isCouponApplied").getAsInt());
        assertTrue(backend.received(SUBSCRIBE).isEmpty());

        // After payment success, the subscribe body carries the course screen's orderId, the
        // amount of 800, the coupon and the new transaction id.
        course.onPaymentSuccess("pay_ALGEBRA");
        settle(1500);
        assertEquals("Course purchased", ShadowToast.getTextOfLatestToast());
        JsonObject purchase = last(SUBSCRIBE).getAsJsonObject("body");
        assertEquals(course.orderId, purchase.get("orderId").getAsString());
        assertEquals("pay_ALGEBRA", purchase.get("paymentTransactionId").getAsString());
        assertEquals(800, purchase.get("totalAmount").getAsLong());
        assertEquals("ALGEBRA20", purchase.get("couponCode").getAsString());
    }

    @Test
    public void theClaimedPriceAndTheLikeReachTheFolderScreenAndSurviveTheReturn() throws Exception {
        OnlineBatchDetailActivity course = openCourse(101);
        CourseOverviewFragment overview = (CourseOverviewFragment) course.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        overview.requireView().findViewById(R.id.llLikeCourse).performClick();
        // couponAction is pressed without picking a coupon row. The cart asserts below show
        // ALGEBRA20 still ends up applied.
        overview.requireView().findViewById(R.id.couponAction).performClick();
        settle(1000);
        // Buying here creates an order on the course screen, whose id is compared with the
        // folder's order below.
        overview.requireView().findViewById(R.id.btn_purchase).performClick();
        settle(1000);

        course.tabLayout.getTabAt(1).select();
        settle(1500);
        RecyclerView content = course.getSupportFragmentManager().findFragmentById(R.id.fragment_container).requireView().findViewById(R.id.rv_content);
        // Laid out so the folder row at position 0 is bound before it is clicked.
        content.measure(0, 0);
        content.layout(0, 0, 1080, 5000);
        content.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle(1500);
        ContentActivity folder = (ContentActivity) screen.get();
        // The folder screen shows the discounted ₹800, and its buy button formats the amount with
        // two decimals.
        assertEquals("Price: ₹800", folder.tv_price.getText().toString());
        Fragment folderContent = folder.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Buy now for ₹800.00/-", ((TextView) folderContent.requireView().findViewById(R.id.btn_purchase)).getText().toString());
        // Buying from the folder makes its own cart request with the same discount but a different
        // order id from the course screen's.
        folder.btn_purchase.performClick();
        settle(1000);
        JsonObject cart = last("v2/course/cart/addNew").getAsJsonObject("body");
        assertEquals(800, cart.get("currentAmount").getAsLong());
        assertEquals("ALGEBRA20", cart.get("couponCode").getAsString());
        assertEquals(1, cart.get("isCouponApplied").getAsInt());
        assertNotEquals(course.orderId, folder.orderId);

        course.tabLayout.getTabAt(0).select();
        settle(1500);
        // The Overview fragment is looked up again after switching back. It still shows the
        // discounted price, the like and the applied coupon.
        CourseOverviewFragment back = (CourseOverviewFragment) course.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        assertEquals("Price: ₹800", back.tvPrice.getText().toString());
        assertEquals("Liked", back.tvLike.getText().toString());
        assertEquals("Coupon ALGEBRA20 applied", back.tvCouponStatus.getText().toString());
    }

    @Test
    public void aFailedPurchaseIsHandledAndItsRetryResubmitsIt() throws Exception {
        OnlineBatchDetailActivity course = openCourse(101);
        // Buys course 101 at 1000 with no coupon arguments, before the payment callback is called.
        course.onBuyCourse(101, 1000, null, null);
        settle(1000);
        ((ValmeraApplication) RuntimeEnvironment.getApplication()).dataManager.setAccessToken("");
        course.onPaymentSuccess("pay_RETRY");
        settle(2000);
        List<JsonObject> purchases = backend.received(SUBSCRIBE);
        assertEquals(2, purchases.size());
        assertEquals(purchases.get(0).getAsJsonObject("body"), purchases.get(1).getAsJsonObject("body"));
        assertEquals("pay_RETRY", purchases.get(1).getAsJsonObject("body").get("paymentTransactionId").getAsString());
        assertEquals("Course purchased", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void a406OnTheCourseTabsIsLeftUnhandled() throws Exception {
        ShadowToast.reset();
        OnlineBatchDetailActivity course = openCourse(199);
        // A 406 on the tab list builds no tabs, makes exactly one request and raises no toast.
        assertEquals(0, course.tabLayout.getTabCount());
        assertEquals(1, backend.received("v2/course/courseTabList/199").size());
        assertNull(ShadowToast.getLatestToast());
    }

    private OnlineBatchDetailActivity openCourse(int courseId) throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), OnlineBatchDetailActivity.class)
                .putExtra("PARAM_COURSE_ID", courseId).putExtra("PARAM_COURSE_NAME", "Algebra Mastery"));
        settle(1500);
        return (OnlineBatchDetailActivity) screen.get();
    }

    /**
     * Picks the home tab that is a VideoStoreFragment and moves the pager to it; if several match,
     * the last one wins. If none matches, store stays null and the child fragment lookup throws.
     */
    private List<CourseTabFragment> openStore() throws Exception {
        BaseHomeActivity home = (BaseHomeActivity) screen.get();
        VideoStoreFragment store = null;
        for (int i = 0; i < home.tabFragments.size(); i++)
            if (home.tabFragments.get(i) instanceof VideoStoreFragment) {
                store = (VideoStoreFragment) home.tabFragments.get(i);
                home.viewPager.setCurrentItem(i);
            }
        settle(1500);
        List<CourseTabFragment> tabs = new ArrayList<>();
        for (Fragment fragment : store.getChildFragmentManager().getFragments())
            if (fragment instanceof CourseTabFragment) tabs.add((CourseTabFragment) fragment);
        return tabs;
    }

    /**
     * Newest request recorded for the path. If none was recorded, get(-1) throws and the test
     * fails.
     */
    private JsonObject last(String path) {
        List<JsonObject> requests = backend.received(path);
        return requests.get(requests.size() - 1);
    }

    /**
     * Lays the list out at 1080 by 5000 so each row is bound, then reads tv_title from every row.
     * A row without tv_title throws instead of being skipped.
     */
    private static List<String> titles(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            titles.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_title)).getText().toString());
        return titles;
    }
}
