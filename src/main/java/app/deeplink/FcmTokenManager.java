/*
 * Presenter behind FcmMessageHandler that reads and writes the stored messaging token and user
 * state through the data manager. It sends the token and notification-tracking events as network
 * calls. Both calls subscribe on the io scheduler, deliver on the ui scheduler, and register in
 * the inherited composite disposable. sendToken reports back through the attached service, so
 * attachService must have run before a send completes.
 */
package app.deeplink;

import android.text.TextUtils;

import co.valmera.app.cloudmessaging.handle.FcmMessagingService;

import app.chat.di.ChatComponent;
import app.ui.base.BasePresenter2;
import app.util.AnalyticsUtils.LoginMode;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

import javax.inject.Inject;

import org.json.JSONObject;

public class FcmTokenManager extends BasePresenter2 implements FcmMessageHandler {

    /**
     * Set only by attachService and read only by the sendToken callbacks.
     */
    public FcmMessagingService service;

    @Inject
    public FcmTokenManager(ChatComponent dataManager,
                           SchedulerProvider schedulerProvider,
                           io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void sendToken() {
        String token = getDataManager().getFcmToken();
        // A null or empty token skips the request entirely, so onTokenSent is not called in that
        // case.
        if (!TextUtils.isEmpty(token)) {
            // Success and failure both end in service.onTokenSent(), so the service learns the
            // attempt ended but not whether it worked. isUpdated is false here, so the body
            // carries 0.
            getCompositeDisposable().add(getDataManager().updateFcmToken(getDataManager().getAccessToken(), createFcmTokenBody(token, false))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(dataModel -> service.onTokenSent(),
                            throwable -> service.onTokenSent()));
        }
    }

    /**
     * Builds the request body. For example, token "abc" with isUpdated true gives fcmToken "abc",
     * deviceType "android" and isUpdated 1, because the flag is sent as an integer rather than a
     * boolean.
     */
    public static JsonObject createFcmTokenBody(String token, boolean isUpdated) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("fcmToken", token);
        jsonObject.addProperty("deviceType", "android");
        jsonObject.addProperty("isUpdated", isUpdated ? 1 : 0);
        return jsonObject;
    }

    @Override
    public boolean isUserLoggedIn() {
        return getDataManager().isUserLoggedIn();
    }

    @Override
    public void clearToken() {
        getDataManager().setFcmToken((String) null);
        getDataManager().setFcmTokenSent(false);
    }

    @Override
    public void attachService(FcmMessagingService service) {
        this.service = service;
    }

    @Override
    public boolean isLoggedIn() {
        // Compares the stored login mode with the numeric type of MODE_LOGGED_IN, so any other
        // mode counts as not logged in.
        return getDataManager().getLoginMode() == LoginMode.MODE_LOGGED_IN.getType();
    }

    @Override
    public int getUserId() {
        return getDataManager().getCurrentUserId();
    }

    @Override
    public boolean isNotificationOn() {
        return getDataManager().isNotificationOn();
    }

    @Override
    public void trackNotification(Map<String, String> data) {
        JsonObject body = new JsonObject();
        JSONObject metaData = new JSONObject();

        // Metadata arrives as a JSON string under "eventMetadata". When it is absent, the empty
        // object is kept, so source falls back to "unknown".
        String str = data.get("eventMetadata");

        try {
            if (str != null) {
                metaData = new JSONObject(str);
            }

            // source is read before the user and organization fields are added, so it can only
            // come from the incoming metadata.
            String source = metaData.optString("source", "unknown");
            metaData.put("userId", getUserId());
            metaData.put("orgId", getOrganization().getOrgId());
            metaData.put("orgCode", getOrganization().getOrgCode());
            metaData.put("userType", getUser().getType());

            body.addProperty("index","notifications");
            body.addProperty("type", "received");
            body.addProperty("source", source);
            body.add("payload", new JsonParser().parse(metaData.toString()));
        } catch (Exception e) {
            e.printStackTrace();
            timber.log.Timber.d(e);
        }

        // The tracking result is only logged: an error is not retried and does not reach the
        // service.
        getCompositeDisposable().add(getDataManager().trackEvent(body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        response -> timber.log.Timber.d("Tracking Response: ", response),
                        error -> timber.log.Timber.e("Tracking Error: ", error)));
    }
}
