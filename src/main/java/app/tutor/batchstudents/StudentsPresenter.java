/*
 * Loads students in pages of 20 and runs the per-student batch actions through the data manager on
 * RxJava. Every request adds its subscription to the shared CompositeDisposable and subscribes on
 * the io scheduler. Results are observed on the ui scheduler and ignored once the view has
 * detached. One offset and one hasMore flag are shared by course and batch loading. A full page
 * moves the offset forward; a short page ends paging. On failure, each request saves its arguments
 * in a Bundle under a tag. retryFailedApi can later replay the call from that bundle.
 */
package app.tutor.batchstudents;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class StudentsPresenter<V extends StudentsMvpView> extends BasePresenter<V> implements StudentsMvpPresenter<V> {

    /**
     * Start of the next page. It is shared by loadStudents and loadBatchStudents and grows by 20
     * after each full page. Only resetOffset puts it back to 0.
     */
    public int offset = 0;

    /**
     * Stays true until a page with fewer than 20 students arrives.
     */
    public boolean hasMore = true;

    /**
     * Set true when a list request starts. Cleared when its response or error is handled with the
     * view attached.
     */
    public boolean refreshing = false;

    /**
     * Set through setBatchCode and sent as the last argument of both list requests. It is separate
     * from the batchCode parameters that the per-student actions take.
     */
    public String batchCode;

    /**
     * Hands the data manager, schedulers and disposable container to BasePresenter, which the
     * getters below read back.
     */
    @Inject
    public StudentsPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getBatchCode() {
        return batchCode;
    }

    @Override
    public void loadStudents(final int courseId, final String studentsType) {
        getMvpView().showLoading();
        setRefreshing(true);
        getCompositeDisposable().add(getDataManager()
                .getCourseStudents(getDataManager().getAccessToken(), courseId, 20, offset, batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentListModel -> {
                    // A response that arrives after the view has detached is dropped, and the
                    // offset and hasMore stay unchanged.
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();

                    // Pages hold 20 students; a shorter page means the list is complete
                    if (studentListModel.getStudentsList().getStudents().size() < 20) {
                        setHasMoreData(false);
                    } else {
                        setHasMoreData(true);
                        // Example: starting at offset 0, a page of 20 sets hasMore and moves the
                        // offset to 20. A following page of 7 clears hasMore and leaves the offset
                        // at 20.
                        offset += 20;
                    }
                    setRefreshing(false);
                    getMvpView().showStudents(studentListModel.getStudentsList());

                }, throwable -> {

                    if (!isViewAttached()) return;

                    getMvpView().hideLoading();
                    setRefreshing(false);

                    // Only this bundle carries PARAM_COURSE_ID. retryFailedApi uses that key to
                    // route a retry back here.
                    Bundle bundle4 = new Bundle();
                    bundle4.putInt("PARAM_COURSE_ID", courseId);
                    bundle4.putString("PARAM_STUDENTS_TYPE", studentsType);
                    handleError((RetrofitException) throwable, bundle4, "Student_List_API");
                }));
    }

    /**
     * Request body for changeBatchStudentStatus. isActive is sent as given;
     * ToggleStudentStatusListener only passes 0 or 1.
     */
    public final JsonObject buildStatusParams(int studentId, String batchCode, int isActive) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("batchCode", batchCode);
        jsonObject.addProperty("studentId", studentId);
        jsonObject.addProperty("isActive", isActive);
        return jsonObject;
    }

    @Override
    public void loadBatchStudents(final String batchId, String studentsType) {
        getMvpView().showLoading();
        setRefreshing(true);
        getCompositeDisposable().add(getDataManager()
                .getBatchStudents(getDataManager().getAccessToken(), batchId, getMvpView().getBatchId(), studentsType, 20, offset, batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentListModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();

                    if (studentListModel.getStudentsList().getStudents().size() < 20) {
                        setHasMoreData(false);
                    } else {
                        setHasMoreData(true);
                        offset += 20;
                    }
                    setRefreshing(false);
                    getMvpView().showStudents(studentListModel.getStudentsList());

                }, throwable -> {

                    if (!isViewAttached()) return;

                    getMvpView().hideLoading();
                    setRefreshing(false);

                    Bundle bundle4 = new Bundle();
                    // Without PARAM_COURSE_ID in the bundle, retryFailedApi sends a
                    // Student_List_API retry here. The batchId argument is stored under
                    // param_batch_code.
                    bundle4.putString("param_batch_code", batchId);
                    bundle4.putString("PARAM_STUDENTS_TYPE", studentsType);
                    handleError((RetrofitException) throwable, bundle4, "Student_List_API");
                }));
    }

    @Override
    public void setHasMoreData(boolean hasMoreData) {
        this.hasMore = hasMoreData;
    }

    @Override
    public void resetOffset() {
        offset = 0;
    }

    // Repeats the failed call named by the tag with the arguments saved in the bundle
    @Override
    public void retryFailedApi(Bundle bundle, String TAG) {
        // Each tag and key here matches the ones written by that request's error handler. Unknown
        // tags are ignored. A null TAG would throw a NullPointerException, because this is a
        // switch on a String.
        switch (TAG) {
            case "Student_List_API":
                if (bundle.containsKey("PARAM_COURSE_ID")) {
                    loadStudents(bundle.getInt("PARAM_COURSE_ID"), bundle.getString("PARAM_STUDENTS_TYPE"));
                } else {
                    loadBatchStudents(bundle.getString("param_batch_code"), bundle.getString("PARAM_STUDENTS_TYPE"));
                }
                break;
            case "ACCEPT_REJECT_STUDENT_API":
                acceptRejectStudent(bundle.getString("param_batch_code"), bundle.getInt("param_student_id"), bundle.getBoolean("param_is_accepted"));
                break;
            case "API_DELETE_STUDENT":
                deleteStudent(bundle.getInt("param_student_id"), bundle.getString("param_batch_code"));
                break;
            case "API_STUDENT_ACTIVE_INACTIVE":
                updateStudentStatus(bundle.getInt("param_student_id"), bundle.getString("param_batch_code"), bundle.getInt("PARAM_IS_ACTIVE"));
                break;
            default:
                break;
        }
    }

    /**
     * The type field holds the ACCEPT_TUTOR or REJECT_TUTOR value, chosen by isAccepted.
     */
    public final JsonObject buildAcceptRejectParams(int studentId, boolean isAccepted) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("studentId", studentId);
        jsonObject.addProperty("type", isAccepted ? AnalyticsUtils.JoinRequestAction.ACCEPT_TUTOR.getValue() :
                AnalyticsUtils.JoinRequestAction.REJECT_TUTOR.getValue());
        return jsonObject;
    }

    @Override
    public void acceptRejectStudent(String batchCode, int studentId, boolean isAccepted) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .respondToJoinRequest(getDataManager().getAccessToken(), batchCode, buildAcceptRejectParams(studentId, isAccepted))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(apiCommonResponseApiResponse -> {
                    if (!isViewAttached()) return;

                    getMvpView().hideLoading();
                    getMvpView().onStudentsChanged();
                    if (isAccepted) {
                        getMvpView().showToast("Accepted student join request");
                    } else {
                        getMvpView().showToast("Rejected student join request");
                    }
                    getMvpView().showAcceptRejectResult(isAccepted);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchCode);
                    bundle.putInt("param_student_id", studentId);
                    bundle.putBoolean("param_is_accepted", isAccepted);
                    handleError((RetrofitException) throwable, bundle, "ACCEPT_REJECT_STUDENT_API");
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void deleteStudent(int studentId, String batchCode) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .removeStudentFromBatch(getDataManager().getAccessToken(), studentId, batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(apiCommonResponseApiResponse -> {
                    if (!isViewAttached()) return;

                    getMvpView().hideLoading();
                    getMvpView().onStudentsChanged();

                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putInt("param_student_id", studentId);
                    bundle.putString("param_batch_code", batchCode);
                    handleError((RetrofitException) throwable, bundle, "API_DELETE_STUDENT");

                }));
    }

    @Override
    public boolean hasMoreData() {
        return hasMore;
    }

    @Override
    public void updateStudentStatus(int studentId, String batchCode, int isActive) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .changeBatchStudentStatus(getDataManager().getAccessToken(), buildStatusParams(studentId, batchCode, isActive))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(apiCommonResponseApiResponse -> {
                    if (!isViewAttached()) return;

                    getMvpView().hideLoading();
                    getMvpView().onStudentsChanged();

                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putInt("param_student_id", studentId);
                    bundle.putString("param_batch_code", batchCode);
                    bundle.putInt("PARAM_IS_ACTIVE", isActive);
                    handleError((RetrofitException) throwable, bundle, "API_STUDENT_ACTIVE_INACTIVE");
                }));

    }

    @Override
    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Public but not part of StudentsMvpPresenter. The load methods set it around each request.
     */
    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    @Override
    public boolean isCurrentUser(int studentId) {
        return (studentId == getDataManager().getUserId());
    }


}
