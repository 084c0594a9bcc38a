/*
 * Lets the user pick students for a coupon, building on the list, search, filter and select-all
 * handling it inherits from CouponSelectionActivity. onCreate injects coursesCountText, attaches
 * this activity, builds a StudentSelectionAdapter, hands it and the views to setUpList, then loads
 * the first page. load sends the trimmed search text and selectedFilterMap to the presenter, and
 * the results return through showStudents. The selection callbacks keep selectedIds in step with
 * the adapter. onDoneClicked sends couponModel to coursesCountText, and the presenter's later
 * calls to showCoupon and showCouponDetails carry the flow on, the latter opening
 * CouponStudentDetails for couponCode.
 */
package co.valmera.app.ui.tutor.couponManagement.couponStudentSelection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.tutor.couponManagement.CouponSelectionActivity;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponBaseModel;
import co.valmera.app.ui.tutor.couponManagement.couponStudentDetails.CouponStudentDetails;
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;
import co.shield.lttok.R;

import app.coupon.student.presenter.CouponCreateView;
import app.coupon.student.presenter.CouponStudentView;
import app.coupon.student.presenter.StudentListResponse;
import app.coupon.student.presenter.StudentSelectionAdapter;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import javax.inject.Inject;

import kotlin.Unit;

public class CouponStudentSelection extends CouponSelectionActivity implements CouponStudentView, StudentSelectionAdapter.SelectionListener {

    @Inject
    public CouponCreateView<CouponStudentView> coursesCountText;

    public TextView selectdeselectStudent;
    public RecyclerView rv_select_students;
    public TextView btn_students_done;
    public StudentSelectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_student_selection);
        setTitle(R.string.coupon_select_students);
        // Injection has to come before attachView, because coursesCountText is null until inject
        // fills it.
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        coursesCountText.attachView(this);

        selectdeselectStudent = findViewById(R.id.selectdeselectStudent);
        rv_select_students = findViewById(R.id.rv_select_students);
        btn_students_done = findViewById(R.id.btn_students_done);
        // The second callback shows a toast of the selected name followed by its batch names
        // joined with ", ", for example "Name: Batch A, Batch B". It returns Unit.INSTANCE because
        // the adapter takes a Kotlin function.
        adapter = new StudentSelectionAdapter(this, unit -> {
            showToast(adapter.getSelectedName() + ": " + TextUtils.join(", ", adapter.getBatchNames()));
            return Unit.INSTANCE;
        });
        setUpList(rv_select_students, adapter, selectdeselectStudent, btn_students_done);

        coursesCountText.hideProgress();
        load(true);
    }

    @Override
    protected void onDestroy() {
        coursesCountText.onStop();
        super.onDestroy();
    }

    @Override
    protected boolean canLoadMore() {
        // A further page is allowed only while no request is in flight and isFetching reports
        // true.
        return !coursesCountText.isLoading() && coursesCountText.isFetching();
    }

    @Override
    public void load(boolean refresh) {
        // Blank or whitespace-only text is turned into null, so the presenter gets no search term
        // rather than an empty one.
        String search = et_search.getText().toString().trim();
        coursesCountText.onStudentsSaved(refresh, TextUtils.isEmpty(search) ? null : search, selectedFilterMap);
    }

    @Override
    protected void selectAll(boolean all) {
        if (all) adapter.selectAll();
        else adapter.deselectAll();
    }

    @Override
    public void onDoneClicked() {
        // allSelected is stored on couponModel as 1 or 0 before the model is sent.
        couponModel.setIsApplicableToAllStudents(allSelected ? 1 : 0);
        coursesCountText.onCouponCreated(couponModel, true);
    }

    @Override
    public void showStudents(boolean reset, StudentListResponse response) {
        // reset replaces the rows; otherwise the new page is appended after the rows already
        // shown.
        if (reset) adapter.setItems(response.getData().getList());
        else adapter.addItems(response.getData().getList());
    }

    @Override
    public void showCoupon(CouponBaseModel model) {
        // Sends the filters built under the key "userId", together with couponCode, on to
        // coursesCountText.
        coursesCountText.showError(buildAppliedFilters("userId"), couponCode);
    }

    @Override
    public void showCouponDetails(CouponBaseModel model) {
        // Passes couponCode under the shared PARAM_COUPON_CODE key, which CouponStudentDetails
        // reads back in its onCreate.
        startActivity(new Intent(this, CouponStudentDetails.class).putExtra(CouponDetails.PARAM_COUPON_CODE, couponCode));
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }

    @Override
    public void onStudentSelected(String userId) {
        // The selected count shown on screen is refreshed from selectedIds after every add and
        // every remove.
        selectedIds.add(userId);
        showSelectedCount();
    }

    @Override
    public void onStudentDeselected(String userId) {
        selectedIds.remove(userId);
        showSelectedCount();
    }

    /**
     * Left empty, because the count is already refreshed in onStudentSelected and
     * onStudentDeselected.
     */
    @Override
    public void onCountChanged(int selectedCount) {
    }
}
