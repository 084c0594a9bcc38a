/*
 * Loads batches, and the students of a batch, off the UI thread, showing a loading state and
 * passing results to the attached view. Each request subscribes on the io scheduler, observes on
 * ui, and is added to the shared CompositeDisposable. Failures go to handleApiError with a type
 * tag, "Batches_API" or "Students_API", plus a Bundle of the request arguments when there are any.
 * retryApiCall maps the tag back to the matching load call.
 */
package app.tutor.createtest.testtype;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import javax.inject.Inject;

public class TestTypePresenter<V extends TestTypeMvpView> extends BasePresenter<V> implements TestTypeMvpPresenter<V> {

    @Inject
    public TestTypePresenter(ChatComponent dataManagerCons, SchedulerProvider schedulerProvider,
                             io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManagerCons, schedulerProvider, compositeDisposable);
    }

    @Override
    public void retryApiCall(Bundle bundle, String type) {
        if (type.equals("Batches_API")) {
            loadBatches();
        } else if (type.equals("Students_API")) {
            // Reads back the keys written in loadStudents' error handler. studentType is stored as
            // a Serializable, so a null Integer survives the round trip and the cast.
            loadStudents(bundle.getString("batchId"), (Integer) bundle.getSerializable("studentType"));
        }
    }

    /**
     * Passes null for both filter arguments of getBatchesByType.
     */
    public void loadBatches() {
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager()
                .getBatchesByType(getDataManager().getAccessToken(), null, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(batchBaseListModel -> {
                    // A response that arrives after the view has detached is dropped.
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                    getMvpView().showBatches(batchBaseListModel.getData());
                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                    // No Bundle is needed, because retrying loadBatches takes no arguments.
                    handleApiError((RetrofitException) throwable, null, "Batches_API");
                }));
    }

    @Override
    public void loadStudents(String batchId, Integer studentType) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getBatchTestStudents(getDataManager().getAccessToken(), batchId, studentType)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentList -> {
                    // Dropped without effect if the view detached while the request was in flight.
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                    getMvpView().showStudents(studentList.getStudentsList());
                }, throwable -> {
                    if (!isViewAttached())
                        return;

                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("batchId", batchId);
                    bundle.putSerializable("studentType", studentType);
                    // The error is cast to RetrofitException. The keys above must stay in step
                    // with retryApiCall, which reads "batchId" as a String and "studentType" as a
                    // Serializable.
                    handleApiError((RetrofitException) throwable, bundle, "Students_API");
                }));
    }
}
