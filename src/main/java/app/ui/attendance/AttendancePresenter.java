/*
 * Sends a tutor's attendance and topic changes to the data layer and reports the results to an
 * AttendanceMvpView. Each request method shows loading and builds a JSON body with one of the
 * build helpers. It then runs the call on the io scheduler, observes on the ui scheduler and adds
 * the subscription to the shared CompositeDisposable. Both the success and error handlers return
 * early once the view is detached. On error the arguments are packed into a Bundle under a tag for
 * handleError, and retryApiCall later unpacks that bundle by tag to repeat the same call.
 */
package app.ui.attendance;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AttendancePresenter<V extends AttendanceMvpView> extends BasePresenter<V> implements AttendanceMvpPresenter<V> {

    @Inject
    public AttendancePresenter(ChatComponent dataManager,
                               SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void updateAttendance(int batchId, String date, JsonArray attendance, boolean isSmsSelected, int batchSubjectId) {
        // Loading is shown before subscribing. While the view stays attached, the success and
        // error handlers below both call hideLoading.
        getMvpView().showLoading();
        // An update goes through markAttendance, while first-time marking in markAttendance below
        // uses postMarkAttendance. The body sent here carries no topicName.
        getCompositeDisposable().add(getDataManager()
                .markAttendance(getDataManager().getAccessToken(), batchId, buildAttendanceBody(date, attendance, isSmsSelected, batchSubjectId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    // The handler stops here if the view was detached while the request ran, so no
                    // view method is called on a screen that is gone.
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    getMvpView().finishAttendanceUpdate();
                    getMvpView().showToast("Attendance updated successfully !!");
                    // Reports back the same SMS flag that was sent in the request body.
                    getMvpView().updateSmsStatus(isSmsSelected);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_BATCH_ID", batchId);
                    bundle.putString("param_date_string", date);
                    // The JsonArray is saved as its Gson string form, and retryApiCall parses it
                    // back into a JsonArray before resending.
                    bundle.putString("param_json_array", new Gson().toJson(attendance));
                    bundle.putBoolean("PARAM_SEND_SMS", isSmsSelected);
                    bundle.putInt("PARAM_BATCH_SUBJECT_ID", batchSubjectId);
                    // For a retry to reach this method again, this tag must match the
                    // Update_Attendance_API case in retryApiCall.
                    handleError((RetrofitException) throwable, bundle, "Update_Attendance_API");
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void updateTopic(int batchId, String date, String topic, int batchSubjectId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .markAttendance(getDataManager().getAccessToken(), batchId, buildTopicBody(date, topic, batchSubjectId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    getMvpView().showToast("Topic updated successfully !!");
                    // The topic dialog is dismissed and the topics refreshed only on success; the
                    // error path leaves the dialog as it is.
                    getMvpView().dismissTopicDialog();
                    getMvpView().refreshTopics();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_BATCH_ID", batchId);
                    bundle.putString("param_date_string", date);
                    bundle.putString("PARAM_TOPIC", topic);
                    bundle.putInt("PARAM_BATCH_SUBJECT_ID", batchSubjectId);
                    handleError((RetrofitException) throwable, bundle, "UPDATE_TOPIC_API");
                    getMvpView().hideLoading();
                }));
    }

    /**
     * Builds the attendance update body, where a batchSubjectId of -1 leaves the classId key out
     * entirely. For example, batchSubjectId 12 with SMS on gives attDate, classId 12, the students
     * array and sendSms 1. The same call with -1 and SMS off gives attDate, students and sendSms
     * 0.
     */
    public final JsonObject buildAttendanceBody(String date, JsonArray attendance, boolean isSmsSelected, int batchSubjectId) {
        JsonObject attendanceBody = new JsonObject();
        attendanceBody.addProperty("attDate", date);
        if (batchSubjectId != -1) {
            attendanceBody.addProperty("classId", batchSubjectId);
        }
        attendanceBody.add("students", attendance);
        attendanceBody.addProperty("sendSms", isSmsSelected ? 1 : 0);
        return attendanceBody;
    }

    /**
     * Holds the same fields as buildAttendanceBody plus topicName, and markAttendance uses it.
     * Gson's addProperty writes a null topic as a JSON null.
     */
    public final JsonObject buildAttendanceTopicBody(String date, JsonArray attendance, boolean isSmsSelected, int batchSubjectId, String topic) {
        JsonObject attendanceBody = new JsonObject();
        attendanceBody.addProperty("attDate", date);
        if (batchSubjectId != -1) {
            attendanceBody.addProperty("classId", batchSubjectId);
        }
        attendanceBody.add("students", attendance);
        attendanceBody.addProperty("sendSms", isSmsSelected ? 1 : 0);
        attendanceBody.addProperty("topicName", topic);
        return attendanceBody;
    }

    /**
     * The body has no students and no sendSms, so the request only sets the topic. As in the other
     * builders, classId is dropped when the id is -1.
     */
    public final JsonObject buildTopicBody(String date, String topic, int batchSubjectId) {
        JsonObject attendanceBody = new JsonObject();
        attendanceBody.addProperty("attDate", date);
        attendanceBody.addProperty("topicName", topic);
        if (batchSubjectId != -1) {
            attendanceBody.addProperty("classId", batchSubjectId);
        }
        return attendanceBody;
    }

    @Override
    public void markAttendance(int batchId, String date, JsonArray attendance, boolean isSmsSelected, int batchSubjectId, String topic) {
        getMvpView().showLoading();
        // Uses postMarkAttendance with the topic-carrying body, so the attendance and its topic
        // are sent in one request.
        getCompositeDisposable().add(getDataManager()
                .postMarkAttendance(getDataManager().getAccessToken(), batchId, buildAttendanceTopicBody(date, attendance, isSmsSelected, batchSubjectId, topic))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    getMvpView().showToast("Attendance marked successfully !!");
                    getMvpView().finishAttendanceMarking();
                    // sendAttendanceSms is called on every attached success with the flag as sent,
                    // including when the flag is false.
                    getMvpView().sendAttendanceSms(isSmsSelected);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_BATCH_ID", batchId);
                    bundle.putInt("PARAM_BATCH_SUBJECT_ID", batchSubjectId);
                    bundle.putString("param_date_string", date);
                    bundle.putString("param_json_array", new Gson().toJson(attendance));
                    bundle.putBoolean("PARAM_SEND_SMS", isSmsSelected);
                    bundle.putString("PARAM_TOPIC", topic);
                    handleError((RetrofitException) throwable, bundle, "Mark_Attendance_API");
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public void getAttendanceHistory(int batchId, String date, int classId) {
        getMvpView().showLoading();
        // A classId of -1 becomes null, so no class is passed to the data layer. For example,
        // classId 7 is sent as 7, and -1 is sent as null.
        getCompositeDisposable().add(getDataManager()
                .getAttendanceHistory(getDataManager().getAccessToken(), batchId, date, classId == -1 ? null : classId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().showAttendanceHistory(baseResponseModel.getAttendanceItemModel());
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_BATCH_ID", batchId);
                    // The class id is saved under PARAM_BATCH_SUBJECT_ID, the same key the other
                    // requests use. When retryApiCall passes a saved -1 back in, it again becomes
                    // null.
                    bundle.putInt("PARAM_BATCH_SUBJECT_ID", classId);
                    bundle.putString("param_date_string", date);
                    handleError((RetrofitException) throwable, bundle, "Attendance_History_API");
                    getMvpView().hideLoading();
                    // showHistoryError is called only here, after handleError and hideLoading.
                    getMvpView().showHistoryError();
                }));
    }

    /**
     * Sends the same request as updateTopic and differs only in its success callbacks
     * (finishTopicMarking instead of refreshTopics), its toast text and its retry tag. It is not
     * part of AttendanceMvpPresenter.
     */
    public void markTopic(int batchId, String date, String topic, int batchSubjectId) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .markAttendance(getDataManager().getAccessToken(), batchId, buildTopicBody(date, topic, batchSubjectId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    getMvpView().showToast("Topic added successfully !!");
                    getMvpView().dismissTopicDialog();
                    getMvpView().finishTopicMarking();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_BATCH_ID", batchId);
                    bundle.putString("param_date_string", date);
                    bundle.putString("PARAM_TOPIC", topic);
                    bundle.putInt("PARAM_BATCH_SUBJECT_ID", batchSubjectId);
                    handleError((RetrofitException) throwable, bundle, "MARK_TOPIC_API");
                    getMvpView().hideLoading();
                }));
    }

    @Override
    public boolean isBatchSubject(int batchSubjectId) {
        // Returns true only when the given id exactly equals the current tutor id from the data
        // manager.
        return batchSubjectId == getDataManager().getCurrentTutorId();
    }

    // Re-runs the failed request with the arguments saved in its error bundle
    @Override
    public void retryApiCall(Bundle bundle, String tag) {
        // Each case reads back the keys its own request saved, and a tag with no case does
        // nothing. Bundle.getInt returns 0 for a missing key.
        switch (tag) {
            case "Attendance_History_API":
                getAttendanceHistory(bundle.getInt("PARAM_BATCH_ID"), bundle.getString("param_date_string"), bundle.getInt("PARAM_BATCH_SUBJECT_ID"));
                break;
            case "Mark_Attendance_API":
                String jsonString = bundle.getString("param_json_array");
                // Rebuilds the attendance array from the Gson string saved by the error handler.
                // Gson returns null for a null string.
                JsonArray jsonArray = new Gson().fromJson(jsonString, JsonArray.class);
                markAttendance(bundle.getInt("PARAM_BATCH_ID"), bundle.getString("param_date_string"), jsonArray, bundle.getBoolean("PARAM_SEND_SMS"), bundle.getInt("PARAM_BATCH_SUBJECT_ID"), bundle.getString("PARAM_TOPIC"));
                break;
            case "Update_Attendance_API":
                String updateString = bundle.getString("param_json_array");
                JsonArray updateArray = new Gson().fromJson(updateString, JsonArray.class);
                updateAttendance(bundle.getInt("PARAM_BATCH_ID"), bundle.getString("param_date_string"), updateArray, bundle.getBoolean("PARAM_SEND_SMS"), bundle.getInt("PARAM_BATCH_SUBJECT_ID"));
                break;
            case "MARK_TOPIC_API":
                markTopic(bundle.getInt("PARAM_BATCH_ID"), bundle.getString("param_date_string"), bundle.getString("PARAM_TOPIC"), bundle.getInt("PARAM_BATCH_SUBJECT_ID"));
                break;
            case "UPDATE_TOPIC_API":
                updateTopic(bundle.getInt("PARAM_BATCH_ID"), bundle.getString("param_date_string"), bundle.getString("PARAM_TOPIC"), bundle.getInt("PARAM_BATCH_SUBJECT_ID"));
                break;
        }
    }


}
