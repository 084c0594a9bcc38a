package co.valmera.app.ui.common.utils;

import android.os.Bundle;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.ui.base.BaseActivity;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.base.MvpView;
import app.ui.base.MvpView2;

import javax.inject.Inject;

public class CommonOnlinePayActivity extends BaseActivity {

    @Inject
    public MvpView<MvpView2> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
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
