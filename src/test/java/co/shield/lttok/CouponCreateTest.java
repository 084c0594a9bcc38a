/*
 * Walks a tutor through coupon creation and selection screen by screen: discount type and dates,
 * name and code, then courses and students. It checks both the views of whichever activity
 * `screen.get()` holds and the requests the stub backend recorded. Those requests are read back by
 * path through `backend.received`, either as graph API variables or as REST query parameters.
 * Tests that need other backend answers copy the seed file, edit one part, and restart the backend
 * on the copy before signing in. List rows are read by adapter position, so a list must already
 * have laid its rows out before they are clicked or read.
 */
package co.shield.lttok;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.content.pm.ResolveInfo;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.course.overview.CourseOverviewFragment;
import co.valmera.app.ui.common.videostore.batchdetail.OnlineBatchDetailActivity;
import co.valmera.app.ui.tutor.couponManagement.couponCourseDetails.CouponCourseDetails;
import co.valmera.app.ui.tutor.couponManagement.couponCreationDiscountType.CouponCreateDiscountType;
import co.valmera.app.ui.tutor.couponManagement.couponListing.CouponListing;
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;
import co.valmera.app.ui.tutor.couponManagement.couponSelectedCourses.CouponSelectedCourses;
import co.valmera.app.ui.tutor.couponManagement.couponStudentDetails.CouponStudentDetails;
import co.valmera.app.ui.tutor.couponManagement.couponStudentSelection.CouponStudentSelection;
import co.valmera.app.ui.tutor.couponManagement.createCoupon.CreateCoupon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CouponCreateTest extends ScreenTest {

    /**
     * Coupon model passed as PARAM_COUPON_MODEL when a selection screen is opened directly,
     * skipping creation. It describes code WELCOME10, a flat 100 off over a month, not applicable
     * to all courses or all students.
     */
    private static final String MODEL = "{\"name\":\"Monsoon\",\"code\":\"WELCOME10\",\"discountType\":\"FLAT\",\"amount\":100.0,"
            + "\"startDateTime\":\"2026-12-11T00:00:00.000Z\",\"endDateTime\":\"2027-01-11T00:00:00.000Z\","
            + "\"isApplicableToAllCourses\":0,\"isApplicableToAllStudents\":0,\"isVisible\":1,\"isActive\":1}";

    @Test
    public void aFlatCouponOfHundredForAMonthIsCreatedAndNamed() throws Exception {
        signIn();
        CouponCreateDiscountType discount = openCreate();
        // Flat is preselected, so only the amount is filled in.
        assertTrue(discount.flatDiscount.isChecked());
        discount.discountAmount.setText("100");
        // Accepting the picker without changing it keeps the date it opens on as the start date.
        discount.tv_start_date.performClick();
        settle(300);
        discount.dialogFragment.okButton.performClick();
        settle(300);
        discount.tv_end_date.performClick();
        settle(300);
        // End date is the start date plus one calendar month, set on the picker the dialog shows;
        // a start of 11 Dec gives 11 Jan.
        android.widget.DatePicker picker = discount.dialogFragment.datePicker;
        java.util.Calendar end = (java.util.Calendar) discount.startDate.clone();
        end.add(java.util.Calendar.MONTH, 1);
        picker.updateDate(end.get(java.util.Calendar.YEAR), end.get(java.util.Calendar.MONTH), end.get(java.util.Calendar.DAY_OF_MONTH));
        discount.dialogFragment.okButton.performClick();
        settle(300);
        discount.b_next.performClick();
        settle(1000);

        CreateCoupon create = (CreateCoupon) screen.get();
        create.couponName.setText("Monsoon");
        create.couponCode.setText("MONSOON100");
        create.createCoupon.performClick();
        settle(1500);

        // The last graph request is the create mutation, so its variables carry what both screens
        // collected.
        JsonObject variables = lastGraphVariables();
        assertEquals("FLAT", variables.get("discountType").getAsString());
        assertEquals(100.0, variables.get("amount").getAsDouble(), 0);
        assertEquals("Monsoon", variables.get("name").getAsString());
        assertEquals("MONSOON100", variables.get("code").getAsString());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        // Both timestamps are parsed as UTC. A calendar month spans 28 to 31 days (31 for 11 Dec
        // to 11 Jan), so the range holds whatever the start date is.
        long days = TimeUnit.MILLISECONDS.toDays(format.parse(variables.get("endDateTime").getAsString()).getTime()
                - format.parse(variables.get("startDateTime").getAsString()).getTime());
        assertTrue(days >= 28 && days <= 31);
        // Creating the coupon moves on to course selection for the new code.
        assertEquals(CouponCourseDetails.class, screen.get().getClass());
        assertEquals("MONSOON100", ((CouponCourseDetails) screen.get()).couponCode);

        open(new Intent(RuntimeEnvironment.getApplication(), CouponListing.class));
        settle(1500);
        CouponListing listing = (CouponListing) screen.get();
        // The seed lists two coupons, so the new one is the third row, at index 2.
        assertEquals(3, listing.ll_coupon_list_nonEmpty.getChildCount());
        TextView row = (TextView) listing.ll_coupon_list_nonEmpty.getChildAt(2);
        assertEquals("Monsoon (MONSOON100)", row.getText().toString());
        row.performClick();
        settle(1500);
        CouponDetails details = (CouponDetails) screen.get();
        assertEquals("MONSOON100", details.tvCouponCode.getText().toString());
        // A flat discount is shown as a rupee amount, where a percent coupon shows a percentage.
        assertEquals("₹ 100 off", details.tv_coupon_discount.getText().toString());
    }

    @Test
    public void aCouponForAllWhoseValidityEndsTodayIsAppliedToday() throws Exception {
        signIn();
        CouponCreateDiscountType discount = openCreate();
        discount.discountAmount.setText("100");
        // Accepting both pickers unchanged makes the coupon start and end on the same day.
        for (TextView date : new TextView[]{discount.tv_start_date, discount.tv_end_date}) {
            date.performClick();
            settle(300);
            discount.dialogFragment.okButton.performClick();
            settle(300);
        }
        discount.b_next.performClick();
        settle(1000);
        CreateCoupon create = (CreateCoupon) screen.get();
        create.couponName.setText("Today");
        create.couponCode.setText("TODAY100");
        create.createCoupon.performClick();
        // Next, every course and then every student is selected, so the coupon reaches the student
        // who signs in below.
        settle(1500);
        ((CouponCourseDetails) screen.get()).tvSelectUnselectAll.performClick();
        ((CouponCourseDetails) screen.get()).btn_apply.performClick();
        settle(1500);
        ((CouponSelectedCourses) screen.get()).b_next.performClick();
        settle(1500);
        ((CouponStudentSelection) screen.get()).selectdeselectStudent.performClick();
        ((CouponStudentSelection) screen.get()).btn_students_done.performClick();
        settle(1500);

        // Switches to a student account, which sees the course's coupons on its overview.
        signInAs("9000000002", "2345");
        open(new Intent(RuntimeEnvironment.getApplication(), OnlineBatchDetailActivity.class)
                .putExtra("PARAM_COURSE_ID", 101).putExtra("PARAM_COURSE_NAME", "Algebra Mastery"));
        CourseOverviewFragment overview = (CourseOverviewFragment) ((OnlineBatchDetailActivity) screen.get())
                .getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // Course 101 lists two coupons once the new one exists, and the new one sits at position
        // 1.
        await(() -> overview.rvCoupons.getAdapter().getItemCount() == 2);
        // Measuring and laying the list out by hand creates the row view holders; without a
        // layout, `findViewHolderForAdapterPosition` returns null.
        overview.rvCoupons.measure(0, 0);
        overview.rvCoupons.layout(0, 0, 1080, 300);
        // Tapping a row selects its coupon, and couponAction applies it.
        overview.rvCoupons.findViewHolderForAdapterPosition(1).itemView.performClick();
        overview.requireView().findViewById(R.id.couponAction).performClick();
        // Applying succeeds on the coupon's last valid day.
        await(() -> "Coupon TODAY100 applied".equals(overview.tvCouponStatus.getText().toString()));
    }

    @Test
    public void twoSelectedCoursesAreAppliedAndListed() throws Exception {
        signIn();
        CouponCourseDetails courses = openCourses();
        assertEquals(2, courses.adapter.getItemCount());
        // Each checkbox click adds one course; two clicks give the "2 selected" count.
        checkBox(courses.rvCourses, 0, R.id.course_selection_checkbox);
        checkBox(courses.rvCourses, 1, R.id.course_selection_checkbox);
        assertEquals("2 selected", courses.selectedCount.getText().toString());
        courses.btn_apply.performClick();
        settle(2000);

        // `graphVariablesWith` takes the last graph request carrying this array, which is the
        // apply request.
        JsonArray applied = graphVariablesWith("appliedFiltersCourses").getAsJsonArray("appliedFiltersCourses");
        assertEquals("courseId", applied.get(0).getAsJsonObject().get("key").getAsString());
        // The chosen ids travel as one string holding a JSON array, not as a JSON array value.
        assertEquals("[1,2]", applied.get(0).getAsJsonObject().get("value").getAsString());
        CouponSelectedCourses selected = (CouponSelectedCourses) screen.get();
        assertEquals(2, selected.adapter.getItemCount());
        assertEquals("Algebra Basics", text(selected.rv_course, 0, R.id.heading));
        assertEquals("Geometry", text(selected.rv_course, 1, R.id.heading));
        assertEquals("₹ 400/-", text(selected.rv_course, 1, R.id.tv_disc_price_text));
    }

    @Test
    public void oneSelectedStudentIsSavedAndListed() throws Exception {
        // Opens student selection straight from an intent with the fixed model, with no sign-in
        // first.
        open(new Intent(RuntimeEnvironment.getApplication(), CouponStudentSelection.class)
                .putExtra("PARAM_COUPON_CODE", "WELCOME10").putExtra("PARAM_COUPON_MODEL", MODEL));
        settle(1500);
        CouponStudentSelection selection = (CouponStudentSelection) screen.get();
        assertEquals(2, selection.adapter.getItemCount());
        assertEquals("Sam Student", text(selection.rv_select_students, 0, R.id.tv_name));
        // Only the first listed student is selected.
        checkBox(selection.rv_select_students, 0, R.id.chkSelected);
        selection.btn_students_done.performClick();
        settle(2000);

        JsonObject applied = graphVariablesWith("appliedFiltersUsers").getAsJsonArray("appliedFiltersUsers").get(0).getAsJsonObject();
        assertEquals("userId", applied.get("key").getAsString());
        // That student's id, 102, is sent as a one-element array inside a string.
        assertEquals("[102]", applied.get("value").getAsString());
        CouponStudentDetails details = (CouponStudentDetails) screen.get();
        assertEquals(1, details.adapter.getItemCount());
        assertEquals("Sam Student", text(details.recyclerView, 0, R.id.name));
        assertEquals("9000000002", text(details.recyclerView, 0, R.id.number));
    }

    @Test
    public void aGraphAnswerWithErrorsShowsTheFirstMessageAndGoesNoFurther() throws Exception {
        // Replaces the graph's coupon answer with an errors array of two messages.
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json"))).getAsJsonObject();
        seed.getAsJsonObject("graph").add("coupon", JsonParser.parseString("{\"errors\":[{\"message\":\"Coupon code taken\"},{\"message\":\"second\"}]}"));
        Path errorSeed = Files.createTempFile("coupon-errors", ".json");
        Files.writeString(errorSeed, seed.toString());
        // The backend is restarted on the edited copy before signing in, so every later request
        // gets the error answer.
        startBackend(errorSeed);
        signIn();
        CouponCourseDetails courses = openCourses();
        courses.btn_apply.performClick();
        settle(1500);
        // Only the first error message is shown.
        assertEquals("Coupon code taken", ShadowToast.getTextOfLatestToast());
        assertEquals(CouponCourseDetails.class, screen.get().getClass());
        // Staying on the course screen with a single graph request shows the error stopped the
        // flow, with no next step and no retry.
        assertEquals(1, backend.received("cams/graph-api").size());

        // The student details screen reads the same answer, shows the same first message, and
        // leaves its list empty.
        open(new Intent(RuntimeEnvironment.getApplication(), CouponStudentDetails.class).putExtra("PARAM_COUPON_CODE", "WELCOME10"));
        settle(1500);
        assertEquals("Coupon code taken", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((CouponStudentDetails) screen.get()).adapter.getItemCount());
    }

    @Test
    public void theCourseListAsksTabOneSortedBy18AndPagesBy20() throws Exception {
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get("stubs/backend/seed.json"))).getAsJsonObject();
        // Twenty-one courses is one more than a page of 20, so paging yields a full page and then
        // a one-course page.
        JsonArray many = new JsonArray();
        for (int i = 1; i <= 21; i++)
            many.add(JsonParser.parseString("{\"id\":" + i + ",\"name\":\"Course " + i + "\",\"price\":100,\"discount\":0}"));
        seed.getAsJsonObject("store").getAsJsonObject("v2/courses").getAsJsonObject("data").add("courses", many);
        Path pagedSeed = Files.createTempFile("coupon-courses", ".json");
        Files.writeString(pagedSeed, seed.toString());
        startBackend(pagedSeed);
        signIn();
        CouponCourseDetails courses = openCourses();
        JsonObject first = courseQueries().get(0);
        assertEquals("1", first.get("tabCategoryId").getAsString());
        assertEquals("[18]", first.get("sortId").getAsString());
        assertEquals("0", first.get("offset").getAsString());
        assertEquals("20", first.get("limit").getAsString());
        assertEquals(20, courses.adapter.getItemCount());

        // Scrolling to the last row of the first page requests the next page at offset 20.
        courses.rvCourses.scrollToPosition(19);
        settle(1500);
        assertEquals("20", courseQueries().get(1).get("offset").getAsString());
        assertEquals(21, courses.adapter.getItemCount());
        assertFalse(courses.presenter.isCourseApplicable());

        // `load(true)` starts over at offset 0 and replaces the list, so the count falls back from
        // 21 to 20.
        courses.load(true);
        settle(1500);
        assertEquals("0", courseQueries().get(2).get("offset").getAsString());
        assertEquals(20, courses.adapter.getItemCount());
    }

    @Test
    public void aStudentSearchListsOnlyTheStudentsFound() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), CouponStudentSelection.class)
                .putExtra("PARAM_COUPON_CODE", "WELCOME10").putExtra("PARAM_COUPON_MODEL", MODEL));
        settle(1500);
        CouponStudentSelection selection = (CouponStudentSelection) screen.get();
        selection.et_search.setText("Ria");
        // Sending IME_ACTION_SEARCH after setting the text acts like pressing search on the
        // keyboard.
        selection.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1500);
        assertEquals(1, selection.adapter.getItemCount());
        assertEquals("Ria Student", text(selection.rv_select_students, 0, R.id.tv_name));
    }

    @Test
    public void anEmptyOrNullSearchSendsNoSearch() throws Exception {
        signIn();
        CouponCourseDetails courses = openCourses();
        // The literal text "null" is searched first, to check it is treated like an empty search.
        search(courses, "null");
        search(courses, "Geo");
        // Query 0 is the initial load, query 1 the "null" search, and query 2 the "Geo" search.
        List<JsonObject> queries = courseQueries();
        assertFalse(queries.get(0).has("search"));
        assertFalse(queries.get(1).has("search"));
        assertEquals("Geo", queries.get(2).get("search").getAsString());
        assertEquals(1, courses.adapter.getItemCount());
    }

    /**
     * Each call adds one v2/courses request: it types the text, fires the search action, and
     * waits.
     */
    private void search(CouponCourseDetails courses, String text) throws Exception {
        courses.et_search.setText(text);
        courses.et_search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(1500);
    }

    /**
     * Opens creation as a browsable deep link. The package manager picks the first activity that
     * handles the link, and the intent is made explicit for it. After the wait, the current screen
     * is expected to be the discount-type step.
     */
    private CouponCreateDiscountType openCreate() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://valmera.example/?screen=COUPON_CREATE"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo handler = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(link, 0).get(0);
        open(link.setClassName(handler.activityInfo.packageName, handler.activityInfo.name));
        settle(2000);
        return (CouponCreateDiscountType) screen.get();
    }

    private CouponCourseDetails openCourses() throws Exception {
        open(new Intent(RuntimeEnvironment.getApplication(), CouponCourseDetails.class)
                .putExtra("PARAM_COUPON_CODE", "WELCOME10").putExtra("PARAM_COUPON_MODEL", MODEL));
        settle(1500);
        return (CouponCourseDetails) screen.get();
    }

    /**
     * Collects the query of every v2/courses request in the order received, so index 0 is the
     * first load.
     */
    private List<JsonObject> courseQueries() {
        List<JsonObject> queries = new java.util.ArrayList<>();
        for (JsonObject request : backend.received("v2/courses")) queries.add(request.getAsJsonObject("query"));
        return queries;
    }

    /**
     * Throws when no graph request was recorded, because the index would then be -1.
     */
    private JsonObject lastGraphVariables() {
        List<JsonObject> graph = backend.received("cams/graph-api");
        return graph.get(graph.size() - 1).getAsJsonObject("body").getAsJsonObject("variables");
    }

    /**
     * A later request with the field replaces an earlier one. Returns null when no request carries
     * the field as an array, and the caller then fails on that null.
     */
    private JsonObject graphVariablesWith(String field) {
        JsonObject found = null;
        for (JsonObject request : backend.received("cams/graph-api")) {
            JsonObject variables = request.getAsJsonObject("body").getAsJsonObject("variables");
            if (variables.has(field) && variables.get(field).isJsonArray()) found = variables;
        }
        return found;
    }

    /**
     * The row must be laid out, or the view holder lookup returns null and the click throws.
     */
    private void checkBox(RecyclerView list, int position, int id) throws Exception {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    private String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /**
     * Signs in with the tutor account the coupon screens are used with.
     */
    private void signIn() throws Exception {
        signInAs("9000000001", "1234");
    }
}
