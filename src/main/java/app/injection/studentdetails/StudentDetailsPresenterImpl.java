/*
 * Presenter for a student-details screen that loads a student in a batch, deletes the student or
 * changes their active status through the data manager. Each request method shows the loading
 * indicator, sends the call with the current access token, and adds the subscription to the shared
 * CompositeDisposable, so disposing that container drops pending results. Every callback returns
 * early when no view is attached. On failure the call's arguments go into a Bundle under PARAM_
 * keys and are handed to handleError with an API_ tag; retryApiCall reads the same keys back and
 * calls the matching method again.
 */
package app.injection.studentdetails;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import javax.inject.Inject;

public class StudentDetailsPresenterImpl<V extends StudentDetailsMvpView> extends BasePresenter<V>
        implements StudentDetailsPresenter<V> {

    @Inject
    public StudentDetailsPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Tags naming each request for handleError and retryApiCall; each tag needs a matching case in
     * retryApiCall, or a retry for it does nothing.
     */
    private static final String API_STUDENT_DETAILS = "API_STUDENT_DETAILS";
    private static final String API_DELETE_STUDENT = "API_DELETE_STUDENT";
    private static final String API_STUDENT_ACTIVE_INACTIVE = "API_STUDENT_ACTIVE_INACTIVE";
    /**
     * Bundle keys for the arguments saved on failure; each error callback and retryApiCall must
     * use the same key, or the retry gets default values instead of the original ones.
     */
    private static final String PARAM_STUDENT_ID = "PARAM_STUDENT_ID";
    private static final String PARAM_BATCH_CODE = "PARAM_BATCH_CODE";
    private static final String PARAM_IS_ACTIVE = "PARAM_IS_ACTIVE";

    @Override
    public void getStudentDetails(int studentId, String batchCode) {
        // showLoading runs without the isViewAttached check the callbacks use, so a view must
        // already be attached when this is called.
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().getStudentBatchDetails(getDataManager().getAccessToken(), studentId, batchCode)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(baseResponse -> {
                            // A result that arrives after the view detaches is dropped, so
                            // hideLoading and showStudentDetails never reach a missing view.
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            getMvpView().showStudentDetails(baseResponse.getStudentDetails());
                        }, e -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            Bundle bundle = new Bundle();
                            bundle.putInt(PARAM_STUDENT_ID, studentId);
                            bundle.putString(PARAM_BATCH_CODE, batchCode);
                            // The error is cast to RetrofitException and passed with the saved
                            // arguments and the API_STUDENT_DETAILS tag, so a retry repeats this
                            // same lookup.
                            handleError((RetrofitException) e, bundle, API_STUDENT_DETAILS);
                        }));
    }

    @Override
    public void deleteStudent(int studentId, String batchCode) {
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().removeStudentFromBatch(getDataManager().getAccessToken(), studentId, batchCode)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(baseResponse -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            // onStudentDeleted comes before onActionCompleted, and the view
                            // receives both only on success.
                            getMvpView().onStudentDeleted();
                            getMvpView().onActionCompleted();
                        }, e -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            Bundle bundle = new Bundle();
                            bundle.putInt(PARAM_STUDENT_ID, studentId);
                            bundle.putString(PARAM_BATCH_CODE, batchCode);
                            handleError((RetrofitException) e, bundle, API_DELETE_STUDENT);
                        }));
    }

    /**
     * Builds the JSON body for a status change. For example, (12, "B7", 1) gives
     * {"batchCode":"B7","studentId":12,"isActive":1}. isActive is sent as the given int with no
     * range check.
     */
    public final JsonObject buildActiveInactiveBody(int studentId, String batchCode, int isActive) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("batchCode", batchCode);
        jsonObject.addProperty("studentId", studentId);
        jsonObject.addProperty("isActive", isActive);
        return jsonObject;
    }

    @Override
    public void updateStudentActiveStatus(final int studentId, final String batchCode, final int isActive) {
        getMvpView().showLoading();
        // Unlike the other two requests, the student, batch and status travel in a JSON body
        // rather than as separate arguments.
        getCompositeDisposable().add(
                getDataManager().changeBatchStudentStatus(getDataManager().getAccessToken(), buildActiveInactiveBody(studentId, batchCode, isActive))
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(baseResponse -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            getMvpView().onStudentActivated();
                        }, e -> {
                            if (!isViewAttached()) return;
                            getMvpView().hideLoading();
                            Bundle bundle = new Bundle();
                            bundle.putInt(PARAM_STUDENT_ID, studentId);
                            bundle.putString(PARAM_BATCH_CODE, batchCode);
                            // isActive is saved too, so a retry resends the same status instead of
                            // the Bundle default of 0.
                            bundle.putInt(PARAM_IS_ACTIVE, isActive);
                            handleError((RetrofitException) e, bundle, API_STUDENT_ACTIVE_INACTIVE);
                        }));
    }

    @Override
    public boolean isCurrentUser(int studentId) {
        // Compares by int equality with getCurrentUserId() on every call, so nothing is cached
        // here.
        return studentId == getDataManager().getCurrentUserId();
    }

    // Repeats the request named by the tag with the arguments saved in the bundle.
    @Override
    public void retryApiCall(Bundle inputBundle, String tag) {
        // A tag not listed matches no case and nothing is retried; a null tag makes the String
        // switch throw NullPointerException. Missing keys read back as 0 for ints and null for
        // strings.
        switch (tag) {
            case API_STUDENT_DETAILS:
                getStudentDetails(inputBundle.getInt(PARAM_STUDENT_ID),
                        inputBundle.getString(PARAM_BATCH_CODE));
                break;
            case API_DELETE_STUDENT:
                deleteStudent(inputBundle.getInt(PARAM_STUDENT_ID),
                        inputBundle.getString(PARAM_BATCH_CODE));
                break;
            case API_STUDENT_ACTIVE_INACTIVE:
                updateStudentActiveStatus(inputBundle.getInt(PARAM_STUDENT_ID), inputBundle.getString(PARAM_BATCH_CODE), inputBundle.getInt(PARAM_IS_ACTIVE));
                break;
        }
    }
}
