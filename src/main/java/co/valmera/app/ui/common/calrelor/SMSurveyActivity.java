package co.valmera.app.ui.common.calrelor;

import android.os.Bundle;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;
import co.shield.lttok.R;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.base.MvpView;
import app.ui.base.MvpView2;

import javax.inject.Inject;

public class SMSurveyActivity extends BaseActivity {

    @Inject
    public MvpView<MvpView2> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smsurvey);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        if (savedInstanceState == null && ValmeraApplication.feedbackFragment != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ValmeraApplication.feedbackFragment)
                    .commit();
        }
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
