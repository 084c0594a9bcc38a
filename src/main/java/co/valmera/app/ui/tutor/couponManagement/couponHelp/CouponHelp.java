/*
 * Shows the coupon help layout with its title and does nothing else of its own. onCreate inflates
 * the layout and runs the activity injector, then attaches the view to the presenter, which needs
 * the injected field; onDestroy calls the presenter's onStop before the activity is torn down.
 */
package co.valmera.app.ui.tutor.couponManagement.couponHelp;

import android.os.Bundle;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;

import coupon.help.CouponHelpPresenter;
import coupon.help.CouponHelpView;

import javax.inject.Inject;

public class CouponHelp extends BaseActivity implements CouponHelpView {

    @Inject
    public CouponHelpPresenter<CouponHelpView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_help);
        setTitle(R.string.coupon_help);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
