/*
 * Shows one coupon's details and lets the user activate, deactivate or delete it, change its
 * limits, or open its usage, history and share screens. The code comes from the Intent under
 * PARAM_COUPON_CODE, the key the other coupon screens also use to pass a code along. onCreate
 * injects and attaches the presenter, wires the buttons, then requests the details through
 * setStringField. The presenter replies through showCouponDetail, showUpdateResult,
 * showMutationResult or showError. After each status change or limit update the details are
 * requested again so the screen follows the server, while a delete finishes the activity with
 * RESULT_OK.
 */
package co.valmera.app.ui.tutor.couponManagement.coupondetails;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.couponManagement.couponHistory.CouponHistory;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponCountModel;
import co.valmera.app.ui.tutor.couponManagement.couponShare.CouponShare;
import co.valmera.app.ui.tutor.couponManagement.couponUsageDetails.CouponUsageDetails;
import co.shield.lttok.R;

import app.coupon.update.CouponView;
import app.coupon.update.FormFieldMvpView;
import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import coupon.network.response.CouponDeleteResponse;
import coupon.network.response.CouponDetailResponse;
import coupon.network.response.CouponDetails2;

import javax.inject.Inject;

public class CouponDetails extends BaseActivity implements CouponView {

    /**
     * CouponStudentDetails, CouponUsageDetails, CouponStudentSelection and CreateCoupon read or
     * write the coupon code under this same key.
     */
    public static final String PARAM_COUPON_CODE = "PARAM_COUPON_CODE";

    @Inject
    public FormFieldMvpView<CouponView> presenter;

    public TextView tvCouponCode;
    public TextView tv_couponCodeText;
    public TextView tv_coupon_discount;
    public TextView tv_inactive_label;
    public LinearLayout ll_coupon_charges;
    public EditText number_minimumOrderValue;
    public EditText number_couponUsageLimit;
    public EditText number_usagePerStudent;
    public TextView tv_edit_coupon;
    public TextView tv_make_active;
    public TextView tv_make_inactive;
    public TextView tv_delete;
    public TextView tv_usageTillDate;
    public TextView tv_viewHistory;
    public TextView tv_share_coupon;

    /**
     * Read from the Intent once, then passed unchanged to every presenter call and to every screen
     * opened from here.
     */
    public String couponCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_details);
        setTitle(R.string.coupon_details);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        couponCode = getIntent().getStringExtra(PARAM_COUPON_CODE);

        tvCouponCode = findViewById(R.id.tvCouponCode);
        tv_couponCodeText = findViewById(R.id.tv_couponCodeText);
        tv_coupon_discount = findViewById(R.id.tv_coupon_discount);
        tv_inactive_label = findViewById(R.id.tv_inactive_label);
        ll_coupon_charges = findViewById(R.id.ll_coupon_charges);
        number_minimumOrderValue = findViewById(R.id.number_minimumOrderValue);
        number_couponUsageLimit = findViewById(R.id.number_couponUsageLimit);
        number_usagePerStudent = findViewById(R.id.number_usagePerStudent);
        tv_edit_coupon = findViewById(R.id.tv_edit_coupon);
        tv_make_active = findViewById(R.id.tv_make_active);
        tv_make_inactive = findViewById(R.id.tv_make_inactive);
        tv_delete = findViewById(R.id.tv_delete);
        tv_usageTillDate = findViewById(R.id.tv_usageTillDate);
        tv_viewHistory = findViewById(R.id.tv_viewHistory);
        tv_share_coupon = findViewById(R.id.tv_share_coupon);

        // The boolean picks the status to set, and the outcome arrives in showUpdateResult with
        // isActive.
        tv_make_active.setOnClickListener(v -> presenter.setBooleanField(couponCode, true));
        tv_make_inactive.setOnClickListener(v -> presenter.setBooleanField(couponCode, false));
        // The outcome arrives in showUpdateResult, where a true isDeleted closes this screen.
        tv_delete.setOnClickListener(v -> presenter.clearField(couponCode));
        // The edit button saves the limits typed into the three number fields; it opens no editor.
        tv_edit_coupon.setOnClickListener(v -> onSaveLimitsClicked());
        tv_usageTillDate.setOnClickListener(v -> openWithCode(CouponUsageDetails.class));
        tv_viewHistory.setOnClickListener(v -> openWithCode(CouponHistory.class));
        tv_share_coupon.setOnClickListener(v -> openWithCode(CouponShare.class));

        // First request for the coupon; the response arrives in showCouponDetail.
        presenter.setStringField(couponCode);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    /**
     * Any screen opened this way receives couponCode under PARAM_COUPON_CODE.
     */
    public final void openWithCode(Class<?> screen) {
        startActivity(new Intent(this, screen).putExtra(PARAM_COUPON_CODE, couponCode));
    }

    /**
     * Sends each non-blank limit as a separate presenter call, in the order minimum order value,
     * usage limit, per-student limit. A parse failure stops the rest: with "50", "abc" and "2",
     * the float 50.0 is sent, then Integer.parseInt("abc") throws, so 2 is never sent and the
     * exception message is shown.
     */
    public void onSaveLimitsClicked() {
        String minCartValue = number_minimumOrderValue.getText().toString().trim();
        String totalLimit = number_couponUsageLimit.getText().toString().trim();
        String userLimit = number_usagePerStudent.getText().toString().trim();
        try {
            // A blank field causes no call, so the limit it stands for is not sent.
            if (!TextUtils.isEmpty(minCartValue))
                presenter.setFloatField(couponCode, Float.parseFloat(minCartValue));
            if (!TextUtils.isEmpty(totalLimit))
                presenter.setIntField(couponCode, Integer.parseInt(totalLimit));
            if (!TextUtils.isEmpty(userLimit))
                presenter.setIntFieldValue(couponCode, Integer.parseInt(userLimit));
        } catch (NumberFormatException e) {
            showError(e.getMessage());
        }
    }

    @Override
    public void showCouponDetail(CouponDetailResponse response) {
        // A null response or missing data shows the not-found toast and leaves every view as it
        // was.
        CouponDetails2 coupon = response != null ? response.getData() : null;
        if (coupon == null) {
            showToast(R.string.coupon_not_found);
            return;
        }
        // Falls back to the code from the Intent when the response has no code object.
        tvCouponCode.setText(coupon.getCode() != null ? coupon.getCode().getValue() : couponCode);
        tv_couponCodeText.setText(coupon.getName());
        // Only the exact type "PERCENTAGE" gives percent text; any other type, null included,
        // gives a flat amount with the rupee symbol. The cast to int drops the fraction, so 12.75
        // shows as 12.
        tv_coupon_discount.setText("PERCENTAGE".equals(coupon.getType())
                ? getString(R.string.coupon_discount_percent, String.valueOf((int) coupon.getAmount()))
                : getString(R.string.coupon_discount_flat, getString(R.string.rupee_symbol), String.valueOf((int) coupon.getAmount())));
        // A null status, or any value other than "ACTIVE", shows the coupon as inactive.
        showActive(coupon.getStatus() != null && "ACTIVE".equals(coupon.getStatus().getValue()));
        // Cleared first so that each refresh rebuilds the rows rather than stacking duplicates.
        ll_coupon_charges.removeAllViews();
        if (coupon.getList() != null) {
            for (CouponCountModel count : coupon.getList()) {
                TextView tv_count = new TextView(this);
                tv_count.setText(getString(R.string.coupon_count_row, count.getLabel(), count.getValue()));
                ll_coupon_charges.addView(tv_count);
            }
        }
    }

    /**
     * Sets the status label and shows only the button that moves the coupon to the other state.
     */
    public final void showActive(boolean isActive) {
        tv_inactive_label.setText(isActive ? R.string.coupon_active : R.string.coupon_inactive);
        tv_make_active.setVisibility(isActive ? View.GONE : View.VISIBLE);
        tv_make_inactive.setVisibility(isActive ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showUpdateResult(CouponDeleteResponse response, Boolean isDeleted, boolean isActive) {
        // Boolean.TRUE.equals treats a null isDeleted as false, so the status branch below runs.
        if (Boolean.TRUE.equals(isDeleted)) {
            showToast(R.string.coupon_deleted);
            // RESULT_OK tells the launching screen that the coupon was deleted before this screen
            // closes.
            setResult(RESULT_OK);
            finish();
            return;
        }
        showToast(isActive ? R.string.coupon_activated : R.string.coupon_deactivated);
        // The details are requested again so the label and buttons reflect the new status.
        presenter.setStringField(couponCode);
    }

    @Override
    public void showMutationResult(CouponDeleteResponse response, int mutationType) {
        // mutationType 0 clears the minimum order field and 1 clears the usage limit field; any
        // other value clears the per-student field.
        EditText field = mutationType == 0 ? number_minimumOrderValue
                : mutationType == 1 ? number_couponUsageLimit : number_usagePerStudent;
        field.setText("");
        showToast(R.string.coupon_limit_updated);
        presenter.setStringField(couponCode);
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }
}
