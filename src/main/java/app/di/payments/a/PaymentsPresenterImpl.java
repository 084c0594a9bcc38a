/*
 * Runs the payments screen's three network calls through the data manager, subscribing on the io
 * scheduler and delivering results on the ui scheduler, with each subscription added to the shared
 * CompositeDisposable. Each call shows a progress indicator first and hides it on success or
 * failure, and does nothing more if the view has detached. On failure the call's arguments go into
 * a Bundle under a tag passed to handleError. retryApiCall later reads the same keys to repeat the
 * call.
 */
package app.di.payments.a;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PaymentsPresenterImpl<V extends PaymentsView> extends BasePresenter<V> implements PaymentsPresenter<V> {

    @Inject
    public PaymentsPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchPayments(int userId, int tabCategory) {
        // The tab fetch uses the showProgress2 and cancelProgress pair, while the other two calls
        // use showLoading and hideLoading.
        getMvpView().showProgress2();
        getCompositeDisposable().add(getDataManager().getPaymentsTab(getDataManager().getAccessToken(), userId, tabCategory)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(paymentsResponseModel -> {
                    // The view may have detached before the response arrives, and returning here
                    // avoids touching it.
                    if (!isViewAttached()) return;
                    getMvpView().cancelProgress();
                    // A missing data, response data or instalment data level leads to the empty
                    // state instead of showPayments.
                    if (paymentsResponseModel.getData() == null || paymentsResponseModel.getData().getResponseData() == null
                            || paymentsResponseModel.getData().getResponseData().getInstalmentData() == null)
                        getMvpView().showEmptyState();
                    else
                        getMvpView().showPayments(paymentsResponseModel.getData().getResponseData());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().cancelProgress();
                    // These keys must match the ones read in the "API_PAYMENTS" case of
                    // retryApiCall.
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_USER_ID", userId);
                    bundle.putInt("PARAM_TAB_CATEGORY", tabCategory);
                    handleError((RetrofitException) throwable, bundle, "API_PAYMENTS");
                }));
    }

    @Override
    public void payFullFees(int instalmentId) {
        getMvpView().showLoading();
        JsonObject params = new JsonObject();
        // The request body is a JSON object with the single property instalmentId.
        params.addProperty("instalmentId", instalmentId);
        getCompositeDisposable().add(getDataManager().createEzCredLead(getDataManager().getAccessToken(), params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(createLeadResponse -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    getMvpView().onLeadCreated(createLeadResponse);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_INSTALLMENT_ID", instalmentId);
                    handleError((RetrofitException) throwable, bundle, "API_PAY_FULL_FEES");
                }));
    }

    @Override
    public void sendReminder(int recordId, int instalmentId, int caretakerId) {
        getMvpView().showLoading();
        // A caretakerId of -1 is sent as null. For example, sendReminder(5, 9, -1) passes 5, 9 and
        // null.
        getCompositeDisposable().add(getDataManager().sendFeeReminder(getDataManager().getAccessToken(), recordId, instalmentId, caretakerId == -1 ? null : caretakerId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(sendReminderModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    getMvpView().showMessage("Reminder sent successfully !!");
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_RECORD_ID", recordId);
                    bundle.putInt("PARAM_INSTALLMENT_ID", instalmentId);
                    // The raw caretakerId, including -1, is saved, so a retry goes through the
                    // same -1 to null mapping.
                    bundle.putInt("CARETAKER_TUTOR_ID", caretakerId);
                    handleError((RetrofitException) throwable, bundle, "API_REMINDER");
                }));
    }

    @Override
    public void retryApiCall(Bundle bundle, String tag) {
        // An unlisted tag does nothing. Each case rebuilds its arguments from the keys its method
        // stored, so a retry shows that call's progress indicator again.
        switch (tag) {
            case "API_PAYMENTS":
                fetchPayments(bundle.getInt("PARAM_USER_ID"), bundle.getInt("PARAM_TAB_CATEGORY"));
                break;
            case "API_PAY_FULL_FEES":
                payFullFees(bundle.getInt("PARAM_INSTALLMENT_ID"));
                break;
            case "API_REMINDER":
                sendReminder(bundle.getInt("PARAM_RECORD_ID"), bundle.getInt("PARAM_INSTALLMENT_ID"), bundle.getInt("CARETAKER_TUTOR_ID"));
                break;
        }
    }
}
