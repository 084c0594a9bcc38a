/*
 * Receives playback reports from PlayVideoActivity and hands each one to the injected presenter on
 * the IntentService worker thread. onCreate builds the service graph before any intent is handled.
 * onHandleIntent parses the PARAM_DATA string as JSON and passes it to updateSubscriber.
 */
package co.valmera.app.ui.tutor.batchdetails.resources.playvideo.youtubeanalytics;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import co.valmera.app.ValmeraApplication;

import app.di.activity.ServiceModule;
import app.di.component.DaggerServiceComponent;
import app.ui.playvideo.subscriber.YoutubeSubscriberMvpPresenter;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class YoutubeAnalyticsService extends IntentService {

    @Inject
    public YoutubeSubscriberMvpPresenter presenter;

    /**
     * IntentService needs a no-argument constructor; the name labels its worker thread.
     */
    public YoutubeAnalyticsService() {
        super("YoutubeAnalyticsService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        DaggerServiceComponent.builder()
                .serviceModule(new ServiceModule(this))
                .appComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .build()
                .injectYoutubeService(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        String data = intent != null ? intent.getStringExtra("PARAM_DATA") : null;
        // A null intent or a missing or empty payload is dropped, and malformed JSON is only
        // logged.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            presenter.updateSubscriber(new JSONObject(data));
        } catch (JSONException e) {
            Log.d("YoutubeSubscriber", e.getMessage());
        }
    }
}
