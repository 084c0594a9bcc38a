package co.valmera.app.ui.common.splash.updateUtm;

import android.app.IntentService;
import android.content.Intent;

import co.valmera.app.ValmeraApplication;

import app.di.activity.ServiceModule;
import app.di.component.DaggerServiceComponent;
import app.login.splash.utm.UtmUpdateMvpPresenter;

import javax.inject.Inject;

public class UtmUpdateService extends IntentService {

    @Inject
    public UtmUpdateMvpPresenter presenter;

    public UtmUpdateService() {
        super("UtmUpdateService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerServiceComponent.builder()
                .serviceModule(new ServiceModule(this))
                .appComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .build()
                .injectUtmService(this);
        presenter.attachService(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        presenter.updateUtm();
    }
}
