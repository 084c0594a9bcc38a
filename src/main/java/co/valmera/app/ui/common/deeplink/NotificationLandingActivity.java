/*
 * Handles a tap on a push notification. It copies every intent extra into a JSON object, reports
 * it to the presenter as a tracking event, then routes the JSON deeplink extra if there is one,
 * and always finishes.
 */
package co.valmera.app.ui.common.deeplink;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.common.deeplink.DeeplinkModel;
import co.valmera.app.ui.base.BaseActivity;

import app.di.activity.ActivityModule;
import app.di.component.ActivityComponent;
import app.ui.deeplink.NotificationMvpView;
import app.ui.deeplink.NotificationView;
import app.util.DeeplinkNavigator;

import com.google.gson.Gson;

import org.json.JSONObject;

import javax.inject.Inject;

public class NotificationLandingActivity extends BaseActivity implements NotificationMvpView {

    @Inject
    public NotificationView<NotificationMvpView> presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityComponent.builder()
                .setApplicationComponent(((ValmeraApplication) getApplication()).getApplicationComponent())
                .setActivityModule(new ActivityModule(this))
                .build()
                .inject(this);
        presenter.attachView(this);

        // Missing extras are replaced by an empty Bundle, so the event becomes an empty JSON
        // object and no navigation happens.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        JSONObject push = new JSONObject();
        for (String key : extras.keySet()) {
            try {
                push.put(key, extras.get(key));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        presenter.trackEvent(push.toString());

        String deeplink = extras.getString("deeplink");
        // The deeplink extra is a JSON string parsed into a DeeplinkModel. A null or empty value
        // skips navigation, and the global deep-link flag is set only when routing happens.
        if (!TextUtils.isEmpty(deeplink)) {
            ValmeraApplication.isDeeplinkFlow = true;
            DeeplinkNavigator.INSTANCE.handleDeeplink(this, new Gson().fromJson(deeplink, DeeplinkModel.class), presenter.getUser().getType());
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        presenter.onStop();
        super.onDestroy();
    }
}
