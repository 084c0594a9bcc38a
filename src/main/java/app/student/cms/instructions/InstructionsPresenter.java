/*
 * Loads test instructions by id and test id on the io scheduler and shows them on the ui
 * scheduler, with the loader shown while the request runs. The subscription joins the shared
 * composite disposable, and the callbacks do nothing once the view has detached. Failures go to
 * handleError with the test id and an API tag.
 */
package app.student.cms.instructions;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class InstructionsPresenter<V extends InstructionsMvpView> extends BasePresenter<V> implements InstructionsMvpPresenter<V> {

    @Inject
    public InstructionsPresenter(
            ChatComponent dataManager,
            SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadInstructions(String id, String testId) {
        getMvpView().showLoading();
        // Unlike the batch and homework loads, no access token is passed here; only the two ids go
        // to the data manager.
        getCompositeDisposable().add(getDataManager().getTestInstructions(id, testId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    getMvpView().showInstructions(response.getTestInstructionsData().getTestInstructions());

                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    // Only testId is saved in the bundle for the error handler; id is not.
                    bundle.putString("PARAM_TEST_ID", testId);
                    handleError((RetrofitException) throwable, bundle, "API_TEST_INSTRUCTIONS");
                }));
    }
}
