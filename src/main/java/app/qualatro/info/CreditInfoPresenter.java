/*
 * Loads credit information in one request and passes it to the view. loadCreditValues fetches on
 * the io scheduler, delivers on the ui scheduler, and ignores results once the view has detached.
 * On failure the view shows its error state, then handleError runs with the API_CREDIT_VALUES tag,
 * which handleRetry uses to call loadCreditValues again.
 */
package app.qualatro.info;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CreditInfoPresenter<V extends CreditInfoView> extends BasePresenter<V> implements CreditInfoPresenterContract<V> {

    @Inject
    public CreditInfoPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void handleRetry(Bundle bundle, String requestTag) {
        if(requestTag.equals("API_CREDIT_VALUES")){
            loadCreditValues();
        }
    }

    @Override
    public void loadCreditValues() {
        getMvpView().showProgress2();
        // Only the access token is sent; there is no offset or page size, so each call fetches the
        // whole record again.
        getCompositeDisposable().add(getDataManager().getCreditInfo(getDataManager().getAccessToken())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(creditInfoResponse -> {
                    if(!isViewAttached())
                        return;
                    getMvpView().cancelProgress();
                    getMvpView().showCreditInfo(creditInfoResponse.getCreditInfo());
                }, (e)->{
                    if(!isViewAttached())
                        return;
                    getMvpView().cancelProgress();
                    // The view's own error state is shown before the shared error handling runs.
                    getMvpView().showError();
                    handleError(((RetrofitException)e), null, "API_CREDIT_VALUES");
                }));
    }
}
