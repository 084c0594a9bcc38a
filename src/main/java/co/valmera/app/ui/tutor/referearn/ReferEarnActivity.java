/*
 * Shows a referral screen titled with the organization code taken from the injected presenter.
 * onCreate injects dependencies, attaches the presenter and writes getOrganization().getOrgCode()
 * into tv_title. onDestroy calls presenter.onStop before the superclass teardown.
 */
package co.valmera.app.ui.tutor.referearn;

import android.os.Bundle;
import android.widget.TextView;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.base.MvpView;
import app.ui.base.MvpView2;

import javax.inject.Inject;

public class ReferEarnActivity extends BaseActivity {

    @Inject
    public MvpView<MvpView2> presenter;

    public TextView tv_title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refer_earn);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        tv_title = findViewById(R.id.tv_title);
        // The title is set once, during creation. Nothing here refreshes it later.
        tv_title.setText(presenter.getOrganization().getOrgCode());
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
