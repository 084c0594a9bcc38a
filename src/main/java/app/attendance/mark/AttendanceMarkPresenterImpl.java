/*
 * Presenter for the attendance-marking screen, extending BasePresenter for its data manager,
 * schedulers and disposable set. Two methods build JSON from AttendanceItem lists without any
 * network work, and updateRemark sends one remark through the data manager. When updateRemark
 * fails, its arguments are packed into a Bundle under the "REMARK_API" event. retryApiCall later
 * reads that Bundle back and replays updateRemark, so the Bundle keys used in the two methods must
 * match.
 */
package app.attendance.mark;

import android.os.Bundle;

import co.valmera.app.data.model.attendance.AttendanceItem;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class AttendanceMarkPresenterImpl<V extends AttendanceMarkView> extends BasePresenter<V>
        implements AttendanceMarkPresenter<V> {

    @Inject
    public AttendanceMarkPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public JsonArray getChangedAttendance(ArrayList<AttendanceItem> oldList, ArrayList<AttendanceItem> newList) {
        JsonArray studentArray = new JsonArray();
        for (int i = 0; i < oldList.size(); i++) {
            if (oldList.get(i).getIsPresent() != newList.get(i).getIsPresent()) {
                AttendanceItem attendanceItem = oldList.get(i);
                JsonObject studentDetail = new JsonObject();
                studentDetail.addProperty("studentId", attendanceItem.getStudentId());
                studentDetail.addProperty("isPresent", attendanceItem.getIsPresent());
                studentArray.add(studentDetail);
            }
        }
        return studentArray;
    }

    /**
     * Builds the request body for updateRemark. For example, (5, 9, "late", 3, -1) gives
     * studentId, attendanceId, remarks and batchId only, while classId 4 adds a fifth key.
     */
    public final JsonObject buildRemarkParams(int studentId, int attendanceId, String remark, int batchId, int classId){
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("studentId", studentId);
        jsonObject.addProperty("attendanceId", attendanceId);
        jsonObject.addProperty("remarks", remark);
        jsonObject.addProperty("batchId", batchId);
        // -1 means no class, so the key is left out
        if(classId != -1){
            jsonObject.addProperty("classId", classId);
        }
        return jsonObject;
    }

    @Override
    public void retryApiCall(Bundle eventData, String eventName) {
        switch (eventName) {
            case "REMARK_API":
                updateRemark(eventData.getInt("PARAM_STUDENT_ID"), eventData.getInt("PARAM_ATTENDANCE"), eventData.getString("PARAM_REMARK"), eventData.getInt("PARAM_BATCH_ID"),eventData.getInt("PARAM_CLASS_ID"));
                break;
        }
    }

    @Override
    public JsonArray getAttendanceParams(ArrayList<AttendanceItem> chatHeadList){
        JsonArray studentArray = new JsonArray();
        for (AttendanceItem attendanceItem : chatHeadList) {
            JsonObject studentDetail = new JsonObject();
            studentDetail.addProperty("remarks", attendanceItem.getRemark());
            studentDetail.addProperty("studentId", attendanceItem.getStudentId());
            studentDetail.addProperty("isPresent", attendanceItem.getIsPresent());
            studentArray.add(studentDetail);
        }
        return studentArray;
    }

    @Override
    public void updateRemark(int studentId, int attendanceId, String remark, int batchId, int classId) {
        ((AttendanceMarkView) getMvpView()).showProgress2();
        getCompositeDisposable().add(getDataManager().updateAttendanceRemarks(getDataManager().getAccessToken(), buildRemarkParams(studentId, attendanceId, remark, batchId, classId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(studentDetailsModel -> {
                    // The view may have detached while the request was in flight, so the callback
                    // stops before touching it.
                    if (!isViewAttached()) {
                        return;
                    }
                    ((AttendanceMarkView) getMvpView()).onRemarkSaved();
                    ((AttendanceMarkView) getMvpView()).cancelProgress();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    ((AttendanceMarkView) getMvpView()).cancelProgress();
                    RetrofitException error = (RetrofitException) throwable;
                    ((AttendanceMarkView) getMvpView()).showErrorMessage(error.getErrorMessage());
                    // parameters kept so the call can be retried
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_ATTENDANCE", attendanceId);
                    bundle.putInt("PARAM_STUDENT_ID", studentId);
                    bundle.putInt("PARAM_BATCH_ID",batchId);
                    bundle.putString("PARAM_REMARK", remark);
                    bundle.putInt("PARAM_CLASS_ID", classId);
                    // The event name and Bundle keys here are the ones retryApiCall matches and
                    // reads.
                    handleApiError((RetrofitException) throwable, bundle, "REMARK_API");
                }));
    }
}
