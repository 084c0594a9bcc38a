/*
 * Shows a credit title and description that it gets through an injected presenter. onCreate builds
 * the activity's dependency component, injects the presenter, attaches this view, looks up the two
 * text views and only then asks for the values, so the showCreditInfo or showError callback finds
 * both views set. The presenter is stopped when the activity is destroyed, pairing with attachView
 * in onCreate.
 */
package co.valmera.app.ui.common.qualatro.info;

import android.os.Bundle;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.credit.CreditInfo;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.qualatro.info.CreditInfoPresenterContract;
import app.qualatro.info.CreditInfoView;

import javax.inject.Inject;

public class CreditInfoActivity extends BaseActivity implements CreditInfoView {

    @Inject
    public CreditInfoPresenterContract<CreditInfoView> presenter;

    public TextView tv_title;
    public TextView tv_description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credit_info);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        tv_title = findViewById(R.id.tv_title);
        tv_description = findViewById(R.id.tv_description);

        // The views are looked up before this call, so a result that comes back at once still
        // finds them set.
        presenter.loadCreditValues();
    }

    @Override
    public void showCreditInfo(CreditInfo creditInfo) {
        tv_title.setText(creditInfo.getTitle());
        tv_description.setText(creditInfo.getDescription());
    }

    @Override
    public void showError() {
        // On failure only the description changes to a generic message; the title keeps whatever
        // it showed before.
        tv_description.setText(R.string.something_went_wrong);
    }

    @Override
    protected void onDestroy() {
        // Stops the presenter before the activity's own teardown runs.
        presenter.onStop();
        super.onDestroy();
    }
}
