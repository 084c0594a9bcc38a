/*
 * Shows a paged list of the students attached to one coupon, whose code arrives in the launching
 * Intent. onCreate injects availableFilters, attaches this activity as its view, wires the list
 * and a scroll listener, then requests the first page. The presenter answers through
 * onStudentsLoaded, which replaces the rows on a refresh and appends them otherwise, then updates
 * the count label. Later pages are requested only when the last row is on screen and
 * availableFilters is neither loading nor out of results. onDestroy stops availableFilters before
 * the activity is torn down.
 */
package co.valmera.app.ui.tutor.couponManagement.couponStudentDetails;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponStudentBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponModels.UsersModel;
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import coupon.studentDetails.StudentAdapter;
import coupon.studentDetails.StudentListCallback;
import coupon.studentDetails.StudentListView;

import java.util.ArrayList;

import javax.inject.Inject;

public class CouponStudentDetails extends BaseActivity implements StudentListCallback {

    @Inject
    public StudentListView<StudentListCallback> availableFilters;

    public TextView totalStudents;
    public RecyclerView recyclerView;
    public StudentAdapter adapter;
    public LinearLayoutManager layoutManager;

    public String couponCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_student_details);
        setTitle(R.string.coupon_selected_students);
        // Injection has to come before attachView, because availableFilters stays null until
        // inject fills it.
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        availableFilters.attachView(this);

        // getStringExtra gives null when the extra is absent, and that value is then passed
        // unchanged to every load call.
        couponCode = getIntent().getStringExtra(CouponDetails.PARAM_COUPON_CODE);

        totalStudents = findViewById(R.id.totalStudents);
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new StudentAdapter(this);
        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // With 20 rows, a last visible position of 19 equals getItemCount() - 1, so the
                // next page is requested; the isLoading check keeps repeated scroll events from
                // sending duplicate requests.
                if (!availableFilters.isLoading() && availableFilters.hasMore()
                        && layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1)
                    availableFilters.loadStudents(false, couponCode);
            }
        });

        // true marks this first request as a refresh, so onStudentsLoaded replaces the rows
        // instead of appending them.
        availableFilters.loadStudents(true, couponCode);
    }

    @Override
    protected void onDestroy() {
        // Runs before super.onDestroy, so the presenter is stopped while this activity is still
        // intact.
        availableFilters.onStop();
        super.onDestroy();
    }

    @Override
    public void onStudentsLoaded(boolean refresh, CouponStudentBaseModel body) {
        // Each nested level is null-checked; if any level is missing, users is null and is still
        // handed to the adapter.
        ArrayList<UsersModel> users = body != null && body.getData() != null && body.getData().getCoupon() != null
                ? body.getData().getCoupon().getUsers() : null;
        if (refresh) adapter.setStudents(users);
        else adapter.addStudents(users);
        // The count is the number of rows the adapter holds after this update, not a server total;
        // after two pages of 20 it shows 40.
        totalStudents.setText(getString(R.string.coupon_students_count, adapter.getItemCount()));
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }
}
