/*
 * Course picker for a coupon, built on CouponSelectionActivity. A CourseSelectionAdapter in
 * selection mode feeds setUpList, and the first page is requested at start. The presenter answers
 * through showCourses, which replaces rows on refresh and appends them otherwise. Tapping done
 * records whether the coupon applies to all courses and asks the presenter to save.
 * showCouponSaved then sends the applied filters with the picked ids under "courseId", and
 * showCouponApplied opens CouponSelectedCourses. Checkbox callbacks from the adapter keep
 * selectedIds and the counter in step.
 */
package co.valmera.app.ui.tutor.couponManagement.couponCourseDetails;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.videostore.course.CourseBaseModel;
import co.valmera.app.data.model.videostore.course.CourseListModel;
import co.valmera.app.ui.tutor.couponManagement.CouponSelectionActivity;
import co.valmera.app.ui.tutor.couponManagement.couponCreationDiscountType.CouponCreateDiscountType;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponSelectedCourses.CouponSelectedCourses;
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;
import co.shield.lttok.R;

import app.coupon.courses.CouponCourseView;
import app.coupon.courses.CouponView;
import app.coupon.courses.CourseSelectionAdapter;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

public class CouponCourseDetails extends CouponSelectionActivity implements CouponView, CourseSelectionAdapter.CourseSelectionListener {

    @Inject
    public CouponCourseView<CouponView> presenter;

    public TextView tvSelectUnselectAll;
    public RecyclerView rvCourses;
    public TextView btn_apply;
    public CourseSelectionAdapter adapter;

    /**
     * Passed with every load; nothing in this class puts entries into it.
     */
    public HashMap<String, String> selectedSortMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_course_details);
        setTitle(R.string.coupon_select_courses);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        tvSelectUnselectAll = findViewById(R.id.tvSelectUnselectAll);
        rvCourses = findViewById(R.id.rvCourses);
        btn_apply = findViewById(R.id.btn_apply);
        adapter = new CourseSelectionAdapter(this, new ArrayList<>(), this);
        adapter.setSelectionMode(true);
        // Must follow setContentView, because setUpList looks up the search, filter and count
        // views and reads couponModel from the intent.
        setUpList(rvCourses, adapter, tvSelectUnselectAll, btn_apply);

        presenter.showCount(1);
        load(true);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    @Override
    protected boolean canLoadMore() {
        // Whether more pages may load is decided entirely by presenter state.
        return !presenter.isSelectionEnabled() && presenter.isCourseApplicable();
    }

    @Override
    public void load(boolean refresh) {
        // Every load sends the current search text, filters and sort map, so a refresh always
        // reflects what is on screen.
        presenter.showCourseList(refresh, et_search.getText().toString(), selectedFilterMap, selectedSortMap, null);
    }

    @Override
    protected void selectAll(boolean all) {
        // Only the adapter's ticks change here; the base class clears selectedIds and updates the
        // count.
        if (all) adapter.selectAll();
        else adapter.deselectAll();
    }

    @Override
    public void onDoneClicked() {
        // The flag is 1 when everything is selected and 0 otherwise, so in the second case the
        // picked ids must reach the server through showCouponSaved.
        couponModel.setIsApplicableToAllCourses(allSelected ? 1 : 0);
        presenter.showCouponCreated(couponModel, true);
    }

    @Override
    public void showCourses(boolean isRefresh, CourseListModel courseListModel) {
        // A missing course list on refresh becomes an empty list, which clears the old rows.
        ArrayList<CourseBaseModel> courses = courseListModel.getCourseList() != null ? courseListModel.getCourseList().getCourses() : null;
        if (isRefresh) adapter.setCourses(courses != null ? courses : new ArrayList<>());
        else adapter.addCourses(courses);
    }

    @Override
    public void showCouponSaved(CouponBaseModel couponCreateModel) {
        // Runs after the coupon is saved. Picked ids go under "courseId" unless everything is
        // selected.
        presenter.showCouponResult(buildAppliedFilters("courseId"), couponCode);
    }

    @Override
    public void showCouponApplied(CouponBaseModel couponCreateModel) {
        // The model is passed on as JSON under the same key that CouponSelectionActivity parses,
        // so the next screen can read it the same way.
        startActivity(new Intent(this, CouponSelectedCourses.class)
                .putExtra(CouponDetails.PARAM_COUPON_CODE, couponCode)
                .putExtra(CouponCreateDiscountType.PARAM_COUPON_MODEL, new Gson().toJson(couponModel)));
    }

    @Override
    public void applyButton(String message) {
        showToast(message);
    }

    @Override
    public void onCourseClicked(CourseBaseModel course) {
    }

    @Override
    public void onCourseUnchecked(String courseId) {
        // Removing an id that is not in the set changes nothing; the counter is refreshed anyway.
        selectedIds.remove(courseId);
        showSelectedCount();
    }

    @Override
    public void onCourseChecked(String courseId) {
        // The set ignores duplicates, so a repeated check callback does not raise the count.
        selectedIds.add(courseId);
        showSelectedCount();
    }
}
