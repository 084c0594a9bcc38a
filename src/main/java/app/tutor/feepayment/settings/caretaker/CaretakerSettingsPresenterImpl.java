/*
 * Loads the fee caretaker list and the enquiry caretaker list for a caretaker-settings screen.
 * Both fetches follow one path: show loading, call the data manager on the io scheduler, then on
 * the ui scheduler hide loading and pass the model to the matching view method. Failures go to
 * handleError with a tag and no bundle, and restoreState maps each tag back to its fetch.
 */
package app.tutor.feepayment.settings.caretaker;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CaretakerSettingsPresenterImpl<V extends CaretakerSettingsView> extends BasePresenter<V> implements CaretakerSettingsPresenter<V> {

    @Inject
    public CaretakerSettingsPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchCaretakers() {

        // getMvpView() is called before any attachment check, so this method needs an attached
        // view when invoked.
        getMvpView().showLoading();

        getCompositeDisposable().add(
                getDataManager()
                        .getFeeCaretakers(getDataManager().getAccessToken())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(getCaretakersModel -> {
                            // A response that arrives after the view detached is discarded, and no
                            // view method is called.
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();
                            getMvpView().showCaretakers(getCaretakersModel);

                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();

                            // A null bundle is enough because the retry takes no arguments; the
                            // tag string must match its case in restoreState.
                            handleError((RetrofitException) throwable, null, "API_GET_CARETAKERS");

                        })
        );
    }

    @Override
    public void fetchEnquiryCaretakers() {

        getMvpView().showLoading();

        getCompositeDisposable().add(
                getDataManager()
                        .getEnquiryCaretakers(getDataManager().getAccessToken())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(getCaretakersModel -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();
                            getMvpView().showEnquiryCaretakers(getCaretakersModel);

                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();

                            // This tag pairs with the second case in restoreState, and renaming
                            // one without the other drops the retry.
                            handleError((RetrofitException) throwable, null, "API_GET_ENQUIRY_CARETAKERS");

                        })
        );

    }

    // retries the call that failed under the given tag
    @Override
    public void restoreState(Bundle bundle, String tag) {
        // Switching on a String throws NullPointerException for a null tag; unmatched tags do
        // nothing and the base class is not consulted.
        switch (tag) {
            case "API_GET_CARETAKERS" :
                fetchCaretakers();
                break;

            case "API_GET_ENQUIRY_CARETAKERS":
                fetchEnquiryCaretakers();
                break;
        }
    }
}
