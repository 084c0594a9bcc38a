/*
 * Sends watch-activity reports from an IntentService, which handles each delivered intent on its
 * worker thread, one at a time. The presenter is injected and given the service in onCreate,
 * before any intent is handled.
 */
package co.valmera.app.ui.common.jwplayer.updatesubscriberservice;

import android.app.IntentService;
import android.content.Intent;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.jwplayer.SubscriberData;

import app.di.activity.ServiceModule;
import app.di.component.DaggerServiceComponent;
import app.subscriber.di.SubscriberPresenter;

import javax.inject.Inject;

public class SubscriberUpdateService extends IntentService {

    @Inject
    public SubscriberPresenter presenter;

    public SubscriberUpdateService() {
        super("SubscriberUpdateService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerServiceComponent.builder()
                .serviceModule(new ServiceModule(this))
                .appComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .build()
                .injectSubscriberService(this);
        presenter.attachUpdateService(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        SubscriberData subscriberData = intent != null
                ? (SubscriberData) intent.getSerializableExtra("PARAM_SUBSCRIBER_DATA") : null;
        // A report found in PARAM_SUBSCRIBER_DATA is sent by itself; a null intent, or one without
        // that extra, starts a sync of stored offline activities instead.
        if (subscriberData != null) {
            presenter.sendSubscriberData(subscriberData);
        } else {
            presenter.syncOfflineActivities();
        }
    }
}
