/*
 * Loads the current students of a batch and hands the list to its view. The request runs on the io
 * scheduler, results come back on the ui scheduler, and the subscription is kept in the shared
 * CompositeDisposable. On failure the batch code is saved in a Bundle so that retryFailedApi can
 * repeat the fetch.
 */
package app.batch.selectstudents;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils.StudentStatus;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SelectStudentsPresenterImpl<V extends SelectStudentsView> extends BasePresenter<V>
        implements SelectStudentsPresenter<V> {

    @Inject
    public SelectStudentsPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider,
                                       CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchStudents(String batchCode) {
        getView().showLoading();
        // Only students with the CURRENT status are requested; the other filter arguments are
        // passed as null.
        getCompositeDisposable().add(getDataManager().getBatchStudents(getDataManager().getAccessToken(), batchCode,
                null, StudentStatus.CURRENT.getValue(), null, null, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getView().hideLoading();
                    getView().showStudents(response.getStudentsList());
                }, throwable -> {
                    // Stops if the view has detached, so no loading or error UI is shown on a
                    // screen that is gone.
                    if (!isViewAttached()) return;
                    getView().hideLoading();
                    Bundle bundle = new Bundle();
                    // This key must match the one read in retryFailedApi.
                    bundle.putString("param_batch_code", batchCode);
                    handleError((RetrofitException) throwable, bundle, "Student_List_API");
                }));
    }

    @Override
    public void retryFailedApi(Bundle arg, String action) {
        if (action.equals("Student_List_API")) {
            fetchStudents(arg.getString("param_batch_code"));
        }
    }
}
