/*
 * Displays one coupon code and lets the user send it to another app as text. The code comes from
 * the PARAM_COUPON_CODE intent extra and is shown as is. The presenter is injected and attached,
 * but this screen calls it only through onStop.
 */
package co.valmera.app.ui.tutor.couponManagement.couponShare;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.valmera.app.ui.tutor.couponManagement.coupondetails.CouponDetails;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import coupon.share.StudentPresenter;
import coupon.share.StudentView;

import javax.inject.Inject;

public class CouponShare extends BaseActivity implements StudentView {

    @Inject
    public StudentPresenter<StudentView> presenter;

    public TextView tvCouponCode;
    public TextView sharecoupon_button;

    public String couponCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_share);
        setTitle(R.string.share_coupon);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        couponCode = getIntent().getStringExtra(CouponDetails.PARAM_COUPON_CODE);

        tvCouponCode = findViewById(R.id.tvCouponCode);
        sharecoupon_button = findViewById(R.id.sharecoupon_button);

        // A missing extra leaves the label empty, since setText then receives null.
        tvCouponCode.setText(couponCode);
        sharecoupon_button.setOnClickListener(v -> shareCoupon());
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }

    /**
     * Builds a plain-text ACTION_SEND whose text is the coupon_share_text string formatted with
     * the code, and wraps it in a chooser titled with the share_coupon string, so the user picks
     * the target app each time.
     */
    public void shareCoupon() {
        Intent share = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, getString(R.string.coupon_share_text, couponCode));
        startActivity(Intent.createChooser(share, getString(R.string.share_coupon)));
    }
}
