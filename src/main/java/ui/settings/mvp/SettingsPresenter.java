/*
 * Drives the settings screen. Each update method shows loading and sends a one-field JSON body
 * with the access token through updateUserSettings on the io scheduler, then handles the result on
 * the ui scheduler. On success it saves the new value locally through the matching save method and
 * shows a toast. On failure it calls the view's error callback and hands the requested flag in a
 * Bundle, tagged by an API constant, to handleError; retryApiCall maps those tags and keys back to
 * the same update method. Every callback first returns if no view is attached, and subscriptions
 * go into the shared CompositeDisposable.
 */
package ui.settings.mvp;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.deeplink.FcmTokenManager;
import app.util.AnalyticsUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import javax.inject.Inject;

public class SettingsPresenter<V extends SettingsMvpView> extends BasePresenter<V> implements SettingsMvpPresenter<V> {

    /**
     * Tags passed to handleError and matched in retryApiCall to pick which call to repeat.
     */
    private static final String API_CONTENT_STORE_SETTING = "API_CONTENT_STORE_SETTING";
    private static final String API_GROUP_STUDY_SETTING = "API_GROUP_STUDY_SETTING";
    private static final String API_EMAIL_SETTING = "API_EMAIL_SETTING";
    private static final String API_SMS_SETTING = "API_SMS_SETTING";
    private static final String API_REMOVE_DEVICE = "API_REMOVE_DEVICE";
    /**
     * Bundle keys holding the requested on/off flag for each setting, read back by retryApiCall.
     */
    private static final String PARAM_CONTENT_STORE = "PARAM_CONTENT_STORE";
    private static final String PARAM_GROUP_STUDY = "PARAM_GROUP_STUDY";
    private static final String PARAM_EMAIL_ON = "PARAM_EMAIL_ON";
    private static final String PARAM_SMS_ON = "PARAM_SMS_ON";

    @Inject
    public SettingsPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Stores the flag as a TriState YES or NO value through setHintCount; called from the success
     * path of updateContentStore.
     */
    public final void saveContentStore(boolean isContentStore) {
        if (isContentStore)
            getDataManager().setHintCount(AnalyticsUtils.TriState.YES.getValue());
        else
            getDataManager().setHintCount(AnalyticsUtils.TriState.NO.getValue());
    }

    @Override
    public boolean isContentStoreEnabled() {
        // True only when the stored value equals the YES value exactly, so NO or any other value
        // reads as disabled.
        return getDataManager().getTimeoutSeconds() == AnalyticsUtils.TriState.YES.getValue();
    }

    @Override
    public boolean isGroupStudyEnabled() {
        return getDataManager().getJoinCount() == AnalyticsUtils.TriState.YES.getValue();
    }

    /**
     * Same YES/NO mapping as saveContentStore, written through setTabIndex after a successful
     * group study update.
     */
    public final void saveGroupStudy(boolean isGroupStudy) {
        if (isGroupStudy)
            getDataManager().setTabIndex(AnalyticsUtils.TriState.YES.getValue());
        else
            getDataManager().setTabIndex(AnalyticsUtils.TriState.NO.getValue());
    }

    /**
     * Writes YES or NO through setFontSize after updateSms succeeds.
     */
    public final void saveSms(boolean isSmsOn) {
        if (isSmsOn)
            getDataManager().setFontSize(AnalyticsUtils.TriState.YES.getValue());
        else
            getDataManager().setFontSize(AnalyticsUtils.TriState.NO.getValue());
    }

    @Override
    public boolean isEmailEnabled() {
        return getDataManager().getOfferCount() == AnalyticsUtils.TriState.YES.getValue();
    }

    @Override
    public boolean isSmsEnabled() {
        return getDataManager().getVersionCode() == AnalyticsUtils.TriState.YES.getValue();
    }

    @Override
    public void setContentStoreEnabled(boolean contentStoreEnabled) {
        // Writes the boolean straight to the data manager with no network call, unlike
        // updateContentStore.
        getDataManager().setNotificationEnabled(contentStoreEnabled);
    }

    @Override
    public void setGroupStudyEnabled(boolean groupStudyEnabled) {
        getDataManager().setDarkModeEnabled(groupStudyEnabled);
    }

    @Override
    public int getSettingsMode() {
        // Returns the current user type from the data manager unchanged as the settings mode.
        return getDataManager().getCurrentUserType();
    }

    @Override
    public void updateContentStore(boolean isContentStore) {
        // Loading is shown before subscribing and hidden in both callbacks, except when the view
        // has detached, in which case neither callback touches the view.
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .updateUserSettings(getDataManager().getAccessToken(), buildContentStoreRequest(isContentStore))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    // The response body is not inspected, so any success emission counts as
                    // accepted; the check avoids calling a view that detached while the request
                    // was running.
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    // The local value is saved only after the server accepts it, so a failed
                    // request leaves the stored preference as it was.
                    saveContentStore(isContentStore);
                    getMvpView().showToast("Settings updated");
                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    getMvpView().onContentStoreError();
                    Bundle bundle = new Bundle();
                    // retryApiCall reads this key back when given the API_CONTENT_STORE_SETTING
                    // tag, so a retry sends the same value.
                    bundle.putBoolean(PARAM_CONTENT_STORE, isContentStore);
                    handleError((RetrofitException) throwable, bundle, API_CONTENT_STORE_SETTING);
                }));
    }

    /**
     * Same flow as updateContentStore with the isGroupStudyEnabled field, saveGroupStudy and
     * onGroupStudyError.
     */
    @Override
    public void updateGroupStudy(boolean isGroupStudy) {
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .updateUserSettings(getDataManager().getAccessToken(), buildGroupStudyRequest(isGroupStudy))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    saveGroupStudy(isGroupStudy);
                    getMvpView().showToast("Settings updated");
                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    getMvpView().onGroupStudyError();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(PARAM_GROUP_STUDY, isGroupStudy);
                    handleError((RetrofitException) throwable, bundle, API_GROUP_STUDY_SETTING);
                }));
    }

    /**
     * Same flow with the email field; success saves through saveEmail and shows an email-specific
     * toast.
     */
    @Override
    public void updateEmail(boolean isEmailOn) {
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .updateUserSettings(getDataManager().getAccessToken(), buildEmailRequest(isEmailOn))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    saveEmail(isEmailOn);
                    getMvpView().showToast("Email settings updated");
                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    getMvpView().onEmailSettingsError();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(PARAM_EMAIL_ON, isEmailOn);
                    handleError((RetrofitException) throwable, bundle, API_EMAIL_SETTING);
                }));
    }

    /**
     * Same flow with the sms field, saveSms and onSmsSettingsError.
     */
    @Override
    public void updateSms(boolean isSmsOn) {
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .updateUserSettings(getDataManager().getAccessToken(), buildSmsRequest(isSmsOn))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    saveSms(isSmsOn);
                    getMvpView().showToast("Sms settings updated");
                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    getMvpView().hideLoading();
                    getMvpView().onSmsSettingsError();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean(PARAM_SMS_ON, isSmsOn);
                    handleError((RetrofitException) throwable, bundle, API_SMS_SETTING);
                }));
    }

    /**
     * Sends the flag as 1 or 0 rather than a JSON boolean, so true gives contentStore set to 1.
     */
    public final JsonObject buildContentStoreRequest(boolean isContentStore) {
        JsonObject updateSettingRequest = new JsonObject();
        updateSettingRequest.addProperty("contentStore", isContentStore ? 1 : 0);
        return updateSettingRequest;
    }

    public final JsonObject buildEmailRequest(boolean isEmailOn) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("email", isEmailOn ? 1 : 0);
        return jsonObject;
    }

    public final JsonObject buildGroupStudyRequest(boolean isGroupStudy) {
        JsonObject updateSettingRequest = new JsonObject();
        updateSettingRequest.addProperty("isGroupStudyEnabled", isGroupStudy ? 1 : 0);
        return updateSettingRequest;
    }

    public final JsonObject buildSmsRequest(boolean isSmsOn) {
        JsonObject smsRequest = new JsonObject();
        smsRequest.addProperty("sms", isSmsOn ? 1 : 0);
        return smsRequest;
    }

    /**
     * Writes YES or NO through setUnreadCount after updateEmail succeeds.
     */
    public final void saveEmail(boolean isEmailOn) {
        if (isEmailOn)
            getDataManager().setUnreadCount(AnalyticsUtils.TriState.YES.getValue());
        else
            getDataManager().setUnreadCount(AnalyticsUtils.TriState.NO.getValue());
    }

    @Override
    public void removeDevice() {
        getMvpView().showLoading();

        // Without a stored backup token there is nothing to send, so the method only hides the
        // loading state and calls no view callback.
        String backupToken = getDataManager().getBackupToken();
        if (!TextUtils.isEmpty(backupToken)) {
            getCompositeDisposable().add(getDataManager()
                    .unregisterDevice(getDataManager().getAccessToken(), FcmTokenManager.createFcmTokenBody(backupToken, false))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponseModel -> {
                        if (!isViewAttached())
                            return;
                        getMvpView().hideLoading();
                        getMvpView().onDeviceRemoved();
                    }, throwable -> {
                        if (!isViewAttached())
                            return;
                        getMvpView().hideLoading();
                        // Passes a null Bundle because removeDevice takes no arguments and
                        // retryApiCall ignores the bundle for API_REMOVE_DEVICE; onDeviceRemoved
                        // is not called on failure.
                        handleError((RetrofitException) throwable, null, API_REMOVE_DEVICE);
                    }));
        } else {
            getMvpView().hideLoading();
        }
    }

    @Override
    public void retryApiCall(Bundle bundle, String tag) {
        // Each tag reruns its own method with the flag read back from the Bundle, and an unknown
        // tag matches no case and does nothing. A missing key reads as false through
        // Bundle.getBoolean.
        switch (tag) {
            case API_CONTENT_STORE_SETTING:
                updateContentStore(bundle.getBoolean(PARAM_CONTENT_STORE));
                break;
            case API_GROUP_STUDY_SETTING:
                updateGroupStudy(bundle.getBoolean(PARAM_GROUP_STUDY));
                break;
            case API_EMAIL_SETTING:
                updateEmail(bundle.getBoolean(PARAM_EMAIL_ON));
                break;
            case API_SMS_SETTING:
                updateSms(bundle.getBoolean(PARAM_SMS_ON));
                break;
            case API_REMOVE_DEVICE:
                removeDevice();
                break;
        }
    }
}
