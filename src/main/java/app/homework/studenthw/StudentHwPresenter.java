/*
 * Runs a single student's homework screen: load that student's assignment detail, update its
 * status, and send a reminder. Each is one request subscribed on the io scheduler, observed on the
 * ui scheduler and kept in the CompositeDisposable. Failures go to handleError with an API tag and
 * a Bundle holding the homework and student ids, and retryApiCall replays the matching call.
 * Between calls it keeps the last status body and a document URL, and it has three string helpers
 * that cut or rewrite URLs.
 */
package app.homework.studenthw;

import android.os.Bundle;

import app.chat.di.ChatComponent;

import app.util.CommonUtils;

import app.util.rx.SchedulerProvider;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class StudentHwPresenter<V extends StudentHwMvpView> extends BasePresenter<V>
        implements StudentHwView<V> {

    /**
     * Set by setDocumentUrl and returned by getAppName; it is null until set.
     */
    public String documentUrl;
    /**
     * Holds the last body passed to updateStatus, so a retry of API_STU_STATUS resends it. A later
     * updateStatus call replaces it even if an earlier one is still pending.
     */
    public JsonObject lastStatusParams;

    @Inject
    public StudentHwPresenter(ChatComponent dm, SchedulerProvider sp,
                              CompositeDisposable cd) {
        super(dm, sp, cd);
    }

    @Override
    public void fetchStudentDetail(int hwId, int stuId) {
        getView().showProgress2();
        getCompositeDisposable().add(getDataManager()
                .getAssignmentStudentDetail(getDataManager().getAccessToken(), hwId, stuId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // A response with null data only cancels progress; the view gets neither a
                    // detail nor an error.
                    if (model.getData() != null) {
                        getView().cancelProgress();
                        getView().showDetail(model.getData());
                    } else {
                        getView().cancelProgress();
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().cancelProgress();
                    // The view gets this message first, then handleError runs, then
                    // showDetailError.
                    getView().showErrorMessage("Error loading");
                    Bundle b = new Bundle();
                    b.putInt("PARAM_HW_ID", hwId);
                    b.putInt("PARAM_ST_ID", stuId);
                    handleError((RetrofitException) throwable, b, "API_STU_DETAIL");
                    getView().showDetailError();
                }));
    }

    @Override
    public void updateStatus(int hwId, int stuId, JsonObject body) {
        getView().showProgress2();
        lastStatusParams = body;
        getCompositeDisposable().add(getDataManager()
                .updateAssignmentStudentStatus(getDataManager().getAccessToken(), hwId, stuId, body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().cancelProgress();
                    getView().onStatusUpdated();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().cancelProgress();
                    Bundle b = new Bundle();
                    b.putInt("PARAM_HW_ID", hwId);
                    b.putInt("PARAM_ST_ID", stuId);
                    handleError((RetrofitException) throwable, b, "API_STU_STATUS");
                }));
    }

    @Override
    public void sendReminder(int hwId, int stuId) {
        getView().showProgress2();
        getCompositeDisposable().add(getDataManager()
                .notifyHomework(getDataManager().getAccessToken(), hwId, buildReminderParams(stuId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().cancelProgress();
                    getView().showErrorMessage("Reminder sent on chat!");
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().cancelProgress();
                    Bundle b = new Bundle();
                    b.putInt("PARAM_HW_ID", hwId);
                    b.putInt("PARAM_ST_ID", stuId);
                    handleError((RetrofitException) throwable, b, "API_STU_REMIND");
                }));
    }

    /**
     * Reminder body for one student. For example, id 7 gives selectedStudents [7], an empty
     * unselectedStudents array and isAllSelected false.
     */
    public final JsonObject buildReminderParams(int stuId) {
        JsonObject body = new JsonObject();
        JsonArray selected = new JsonArray();
        selected.add(stuId);
        body.add("selectedStudents", selected);
        body.add("unselectedStudents", new JsonArray());
        body.addProperty("isAllSelected", false);
        return body;
    }

    @Override
    public void setDocumentUrl(String url) {
        documentUrl = url;
    }

    @Override
    public String getAppName() {
        return documentUrl;
    }

    @Override
    public int getStudentCount() {
        // Returns the data manager's sync count as is.
        return getDataManager().getSyncCount();
    }

    @Override
    public String localize(String message) {
        // Keeps the text from the last dot onward, dot included: 'notes.v2.pdf' gives '.pdf'. The
        // message must contain a dot, because with none lastIndexOf gives -1 and substring(-1)
        // throws.
        return message.substring(message.lastIndexOf("."));
    }

    @Override
    public String localizeLabel(String message) {
        // Keeps what follows the last slash: 'a/b/file.png' gives 'file.png'. With no slash, -1 +
        // 1 is 0, so the whole message comes back.
        return message.substring(message.lastIndexOf("/") + 1);
    }

    @Override
    public String localizeMessage(String message) {
        // Inserts a blur transformation right after the "upload/" segment of the URL
        int uploadIndex = message.indexOf("upload/");
        // The offset is the index just past the first 'upload/'. If that segment starts at 30, the
        // text goes in at 37; if it is absent, indexOf gives -1 and the offset becomes 6.
        return CommonUtils.insertAt(message, "w_300,h_300,e_blur:500/", uploadIndex + "upload/".length());
    }

    @Override
    public void retryApiCall(Bundle bundle, String apiTag) {
        // The ids come from the Bundle, but the status retry takes its body from lastStatusParams
        // instead.
        switch (apiTag) {
            case "API_STU_DETAIL":
                fetchStudentDetail(bundle.getInt("PARAM_HW_ID"), bundle.getInt("PARAM_ST_ID"));
                break;

            case "API_STU_STATUS":
                updateStatus(bundle.getInt("PARAM_HW_ID"), bundle.getInt("PARAM_ST_ID"), lastStatusParams);
                break;
            case "API_STU_REMIND":
                sendReminder(bundle.getInt("PARAM_HW_ID"), bundle.getInt("PARAM_ST_ID"));

        }
    }
}
