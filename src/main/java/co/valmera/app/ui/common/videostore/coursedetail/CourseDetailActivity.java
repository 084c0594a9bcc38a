/*
 * Shows a course's batches and lets the user buy the course with Razorpay Checkout. The course id,
 * price and name come from the intent. The presenter loads the detail into the adapter, or error
 * text into tv_error. The purchase button opens Checkout, and this activity gets the outcome as
 * the PaymentResultListener. On success the payment id goes to the presenter with the course id
 * and price, and showPurchaseSuccess marks the result OK without closing the screen.
 */
package co.valmera.app.ui.common.videostore.coursedetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.injection.coursedetail.CourseBatchAdapter;
import app.injection.coursedetail.CourseDetailMvpPresenter;
import app.injection.coursedetail.CourseDetailView;

import co.shield.lttok.R;
import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.videostore.course.CourseDetailModel;
import co.valmera.app.ui.base.BaseActivity;

import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import javax.inject.Inject;

public class CourseDetailActivity extends BaseActivity implements CourseDetailView, PaymentResultListener,
        CourseBatchAdapter.OnBatchClickListener {

    @Inject
    public CourseDetailMvpPresenter<CourseDetailView> presenter;

    public TextView tv_error;
    public RecyclerView rv_batches;
    public CourseBatchAdapter adapter;
    public int courseId;
    /**
     * Price in whole rupees from the intent, 0 when missing. It is converted to paise only for
     * Checkout.
     */
    public long amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_detail);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
        courseId = getIntent().getIntExtra("PARAM_COURSE_ID", -1);
        // The price must be passed as a long extra, or the default of 0 is used.
        amount = getIntent().getLongExtra("PARAM_COURSE_PRICE", 0);
        setTitle(getIntent().getStringExtra("PARAM_COURSE_NAME"));
        tv_error = findViewById(R.id.tv_error);
        rv_batches = findViewById(R.id.rv_batches);
        adapter = new CourseBatchAdapter(this, new ArrayList<>(), LayoutInflater.from(this), this);
        rv_batches.setLayoutManager(new LinearLayoutManager(this));
        rv_batches.setAdapter(adapter);
        findViewById(R.id.btn_purchase).setOnClickListener(v -> startPayment());
        presenter.fetchCourseDetail(courseId);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public final void startPayment() {
        JSONObject options = new JSONObject();
        try {
            options.put("name", getTitle());
            options.put("currency", "INR");
            // Checkout takes the smallest currency unit, so a price of 499 becomes 49900 paise.
            options.put("amount", amount * 100);
        } catch (JSONException e) {
            // If the options can't be built, the error is shown and Checkout is not opened.
            showMessage(e.getMessage());
            return;
        }
        // The outcome comes back through onPaymentSuccess or onPaymentError.
        new Checkout().open(this, options);
    }

    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {
        // The presenter gets the price in rupees, not the paise amount sent to Checkout.
        presenter.purchaseCourse(courseId, razorpayPaymentId, amount);
    }

    @Override
    public void onPaymentError(int code, String response) {
        // The error code and response are ignored, and the same message is shown for every
        // failure.
        showMessage(getString(R.string.payment_not_completed));
    }

    @Override
    public void showCourseDetail(CourseDetailModel courseDetail) {
        // Any earlier error is hidden and the old batches cleared, so a reload doesn't duplicate
        // rows.
        tv_error.setVisibility(View.GONE);
        adapter.clearBatches();
        // A null detail or a null batch list leaves the list empty.
        if (courseDetail != null && courseDetail.getBatches() != null) adapter.addBatches(courseDetail.getBatches());
    }

    @Override
    public void showError(String errorMsg) {
        tv_error.setVisibility(View.VISIBLE);
        tv_error.setText(errorMsg);
    }

    @Override
    public void showPurchaseSuccess() {
        showMessage(getString(R.string.payment_successful));
        // The result is set but the screen stays open, so the caller sees OK only when the user
        // leaves.
        setResult(RESULT_OK);
    }

    @Override
    public void onBatchClick(CourseDetailModel.CourseDetailBatchModel batch) {
    }
}
