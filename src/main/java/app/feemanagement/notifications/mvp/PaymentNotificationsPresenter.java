/*
 * Sends a tutor's notification fee settings to the server and reports the outcome to the screen.
 * updateFeeSettings shows loading, builds the JSON body with buildRequest, runs the call on the io
 * scheduler and delivers results on the ui scheduler. The subscription is kept in the shared
 * composite disposable. On failure it packs its own arguments into a Bundle under a tag, so
 * retryApiCall can rebuild the same call from them.
 */
package app.feemanagement.notifications.mvp;

import android.os.Bundle;

import co.valmera.app.data.model.payments.settings.FeeSettings;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PaymentNotificationsPresenter<V extends PaymentNotificationsMvpView> extends BasePresenter<V> implements PaymentNotificationsMvpPresenter<V> {

    @Inject
    public PaymentNotificationsPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void updateFeeSettings(FeeSettings feeSettings, int caretakerTutorId) {

        getMvpView().showLoading();
        // A caretaker id of -1 is sent as null, so -1 gives null while 12 sends 12. The
        // subscription joins the composite disposable, so clearing that container cancels the
        // request.
        getCompositeDisposable().add(getDataManager().updatePaymentNotifications(getDataManager().getAccessToken(), buildRequest(feeSettings), caretakerTutorId == -1 ? null : caretakerTutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    // The view may have detached before the response arrives; returning here keeps
                    // the callbacks away from a screen that is gone.
                    if (!isViewAttached()) return;

                    getMvpView().hideLoading();
                    getMvpView().showUpdateSuccess();

                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    // These keys and this tag must match what retryApiCall reads, or a retry gets
                    // null settings and an id of 0.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PARAM_FEE_SETTINGS", feeSettings);
                    bundle.putInt("CARETAKER_TUTOR_ID", caretakerTutorId);
                    handleError((RetrofitException) throwable, bundle, "API_NOTIF");
                }));
    }

    @Override
    public void retryApiCall(Bundle bundle, String tag) {
        // Any other tag is ignored; a missing id key reads back as 0, not -1, so the retry would
        // send 0 instead of null.
        if (tag.equals("API_NOTIF")) {
            updateFeeSettings((FeeSettings) bundle.getParcelable("PARAM_FEE_SETTINGS"), bundle.getInt("CARETAKER_TUTOR_ID"));
        }
    }

    /**
     * Produces {"id": ..., "notifications": {"1": ..., "3": ..., "7": ...}}. Both settings and its
     * notifications must be non-null, or this throws a NullPointerException.
     */
    public final JsonObject buildRequest(FeeSettings settings) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", settings.getId());

        JsonObject notifications = new JsonObject();
        notifications.addProperty("1", settings.getNotifications().get1());
        notifications.addProperty("3", settings.getNotifications().get3());
        notifications.addProperty("7", settings.getNotifications().get7());
        jsonObject.add("notifications", notifications);

        return jsonObject;
    }
}
