/*
 * Collects a name and code for a new coupon and submits it. The partly built CouponCreateModel
 * arrives as JSON under CouponCreateDiscountType.PARAM_COUPON_MODEL. onSaveClicked fills in the
 * name, the code and fixed flags, then passes the model to the presenter. When the presenter
 * reports success through onCouponCreated, the activity opens CouponCourseDetails with the code
 * and the updated model as JSON, then finishes.
 */
package co.valmera.app.ui.tutor.couponManagement.createCoupon;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.coupon.CouponCreateModel;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.couponManagement.couponCourseDetails.CouponCourseDetails;
import co.valmera.app.ui.tutor.couponManagement.couponCreationDiscountType.CouponCreateDiscountType;
import co.valmera.app.ui.tutor.couponManagement.couponModels.CouponBaseModel;
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.tutor.createcoupon.di.CreateCouponMvpPresenter;
import app.ui.tutor.createcoupon.di.CreateCouponView;

import com.google.gson.Gson;

import javax.inject.Inject;

public class CreateCoupon extends BaseActivity implements CreateCouponView {

    @Inject
    public CreateCouponMvpPresenter<CreateCouponView> presenter;

    public EditText couponName;
    public EditText couponCode;
    public TextView createCoupon;

    public CouponCreateModel couponModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_coupon);
        setTitle(R.string.create_coupon);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        // The parsed model is modified in place later, so this one object carries both the
        // incoming values and the ones entered here.
        couponModel = new Gson().fromJson(getIntent().getStringExtra(CouponCreateDiscountType.PARAM_COUPON_MODEL), CouponCreateModel.class);

        couponName = findViewById(R.id.couponName);
        couponCode = findViewById(R.id.couponCode);
        createCoupon = findViewById(R.id.createCoupon);

        createCoupon.setOnClickListener(v -> onSaveClicked());
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    public void onSaveClicked() {
        String name = couponName.getText().toString().trim();
        String code = couponCode.getText().toString().trim();
        // Both fields are required; if either is blank, one toast is shown and nothing is sent.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(code)) {
            showToast(getString(R.string.coupon_name_required));
            return;
        }
        couponModel.setName(name);
        couponModel.setCode(code);
        // Fixed flags for a new coupon: not applicable to all courses or all students (0), visible
        // and active (1).
        couponModel.setIsApplicableToAllCourses(0);
        couponModel.setIsApplicableToAllStudents(0);
        couponModel.setIsVisible(1);
        couponModel.setIsActive(1);
        presenter.createCoupon(couponModel);
    }

    @Override
    public void onCouponCreated(CouponBaseModel response) {
        // The model is serialised again, so the next screen gets the name, code and flags set here
        // along with what arrived.
        startActivity(new Intent(this, CouponCourseDetails.class)
                .putExtra(CouponDetails.PARAM_COUPON_CODE, couponModel.getCode())
                .putExtra(CouponCreateDiscountType.PARAM_COUPON_MODEL, new Gson().toJson(couponModel)));
        // Finishing means Back from the next screen does not return to this form.
        finish();
    }

    @Override
    public void showError(String message) {
        showToast(message);
    }
}
