/*
 * Shows the courses attached to one coupon in a paged list and leads on to student selection.
 * onCreate reads the coupon code, wires a RecyclerView with CoursesAdapter and asks filterView for
 * the first page. A scroll listener asks for further pages, and onCouponLoaded either replaces or
 * appends the adapter's courses and updates the count text. The coupon code and any coupon model
 * JSON from the incoming intent are passed unchanged to CouponStudentSelection.
 */
package co.valmera.app.ui.tutor.couponManagement.couponSelectedCourses;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.couponManagement.couponCreationDiscountType.CouponCreateDiscountType;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponStudentBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CoursesModel;
import co.valmera.app.ui.tutor.couponManagement.couponStudentSelection.CouponStudentSelection;
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import coupon.courses.view.CouponCoursesView;
import coupon.courses.view.CouponStudentsView;
import coupon.courses.view.CoursesAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

public class CouponSelectedCourses extends BaseActivity implements CouponStudentsView {

    @Inject
    public CouponCoursesView<CouponStudentsView> filterView;

    public TextView courses_selected;
    public RecyclerView rv_course;
    public TextView b_next;
    public CoursesAdapter adapter;
    public LinearLayoutManager layoutManager;

    public String couponCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_selected_courses);
        setTitle(R.string.coupon_selected_courses);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        filterView.attachView(this);

        // May be null if the caller set no PARAM_COUPON_CODE extra; it is reused for every page
        // request and for the next screen.
        couponCode = getIntent().getStringExtra(CouponDetails.PARAM_COUPON_CODE);

        courses_selected = findViewById(R.id.courses_selected);
        rv_course = findViewById(R.id.rv_course);
        b_next = findViewById(R.id.b_next);
        adapter = new CoursesAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        rv_course.setLayoutManager(layoutManager);
        rv_course.setAdapter(adapter);
        rv_course.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // More courses are requested only when no load is running, more data remains and
                // the last item is visible; for example, with 20 items, reaching position 19
                // fetches more with refresh set to false.
                if (!filterView.isLoading() && filterView.hasMoreData()
                        && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1)
                    filterView.fetchCoupons(false, couponCode);
            }
        });
        // The model JSON is copied from this screen's own intent, so it is null here if this
        // screen was opened without it.
        b_next.setOnClickListener(v -> startActivity(new Intent(this, CouponStudentSelection.class)
                .putExtra(CouponDetails.PARAM_COUPON_CODE, couponCode)
                .putExtra(CouponCreateDiscountType.PARAM_COUPON_MODEL, getIntent().getStringExtra(CouponCreateDiscountType.PARAM_COUPON_MODEL))));

        filterView.fetchCoupons(true, couponCode);
    }

    @Override
    protected void onDestroy() {
        filterView.onStop();
        super.onDestroy();
    }

    @Override
    public void onCouponLoaded(boolean refresh, CouponStudentBaseModel model) {
        ArrayList<CoursesModel> courses = model != null && model.getData() != null && model.getData().getCoupon() != null
                ? model.getData().getCoupon().getCourses() : null;
        // A refresh value of true, as in the first call from onCreate, replaces the list; false,
        // from the scroll listener, appends to it.
        if (refresh) adapter.setCourses(courses);
        else adapter.addCourses(courses);
        // The count reflects all loaded items, not only the latest page.
        courses_selected.setText(getString(R.string.coupon_selected_count, adapter.getItemCount()));
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }
}
