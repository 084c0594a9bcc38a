/*
 * Drives a batch overview screen. Each network method shows progress and sends one request through
 * the data manager on the io scheduler, then delivers the result or the error to the attached view
 * on the ui scheduler. Every subscription goes into the shared CompositeDisposable, and each
 * callback returns early if the view has detached. Failed requests hand a Bundle and an API tag to
 * handleError, and retryApiCall later maps that same tag back to the method and rebuilds its
 * arguments from the Bundle. The batch set through setBatch is the only state held, and only the
 * study-material delete writes to it.
 */
package app.batchdetails.overview;

import android.content.Context;
import android.os.Bundle;

import app.chat.di.ChatComponent;

import app.util.CommonUtils;

import app.util.rx.SchedulerProvider;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.overview.Timing;
import co.valmera.app.data.model.batch.settings.BatchOwner;
import co.valmera.app.data.model.days.Day;
import co.valmera.app.data.model.notices.history.NoticeHistory;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.shield.lttok.R;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class OverviewPresenter<V extends OverviewMvpView> extends BasePresenter<V> implements OverviewMvpPresenter<V> {

    /**
     * Used by deleteStudyMaterial, which clears its study-material URL after a successful request,
     * so setBatch must run before that success arrives.
     */
    public BatchList batch;

    @Inject
    public OverviewPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void setBatch(BatchList batch) {
        this.batch = batch;
    }

    @Override
    public boolean isCurrentUserId(int id) {
        // True only when the id exactly equals the tutor id the data manager currently holds.
        return (id == getDataManager().getCurrentTutorId());
    }

    @Override
    public void archiveBatch(String batchCode, int isArchive, int isForcefully) {
        // Progress goes up before subscribing, and both the success path and the error path cancel
        // it.
        getView().showProgress2();
        getCompositeDisposable().add(getDataManager().archiveBatches(getDataManager().getAccessToken(), buildArchiveParams(batchCode, isArchive, isForcefully))
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // A response can arrive after the view detaches, and returning here keeps
                    // getView() calls off a view that is gone; every callback in this class starts
                    // the same way.
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().cancelProgress();
                    getView().onBatchArchived(isArchive);
                    // The message depends on the requested flag: 1 gives the archived text and any
                    // other value gives the unarchived text. onBatchDeleted then runs in both
                    // cases.
                    if (isArchive==1) {
                        getView().showErrorMessage("Batch Archived !\nYou can access this batch from side drawer!");
                    } else {
                        getView().showErrorMessage("Batch unarchived successfully!");
                    }
                    getView().onBatchDeleted();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // A failure only drops the progress indicator. There is no handleError call
                    // and no retry tag, so retryApiCall cannot replay an archive.
                    getView().cancelProgress();
                }));
    }

    @Override
    public String formatOwnerNames(ArrayList<BatchOwner> ownerModels, int totalCount) {
        // totalCount chooses the branch, not the list size, so the list must hold at least
        // min(totalCount, 3) owners, and a count of 0 or below falls into the last branch and
        // reads three. A single owner keeps the full name; otherwise each name is trimmed and cut
        // at its first space. Example: owners 'Alpha One', 'Beta Two' and 'Gamma Three' with
        // totalCount 5 give 'Alpha, Beta, Gamma and 2 others'.
        if (totalCount == 1) {
            return ownerModels.get(0).getName();
        } else if (totalCount == 2) {
            return ownerModels.get(0).getName().trim().split(" ")[0] + " and " + ownerModels.get(1).getName().trim().split(" ")[0];
        } else if (totalCount == 3) {
            return ownerModels.get(0).getName().trim().split(" ")[0] + ", " + ownerModels.get(1).getName().trim().split(" ")[0] + " and " + ownerModels.get(2).getName().trim().split(" ")[0];
        } else {
            return ownerModels.get(0).getName().trim().split(" ")[0] + ", " + ownerModels.get(1).getName().trim().split(" ")[0] + ", " + ownerModels.get(2).getName().trim().split(" ")[0] + " and " + (totalCount - 3) + " others";
        }
    }

    @Override
    public String formatNoticeDate(NoticeHistory noticeHistory) {
        // The Context comes from the view, so this needs an attached view. Both date patterns are
        // string resources: the first describes the input time, the second the output with the
        // full month.
        Context context = getView().getBaseActivity();
        /* Ex. by <tutor name> on 11 August 2018 */
        return "by " + noticeHistory.getTutorName() + " on " + CommonUtils.convertDateFormat(noticeHistory.getTime(),
                context.getString(R.string.date_format_Z_gmt), context.getString(R.string.date_format_month_full));
    }

    /**
     * Request body for archiveBatch. For example, arguments ('B1', 1, 0) give {batchCode: B1,
     * isArchive: 1, isForcefully: 0}.
     */
    public final JsonObject buildArchiveParams(String batchCode, int isArchive, int isForcefully) {
        JsonObject params = new JsonObject();
        params.addProperty("batchCode", batchCode);
        params.addProperty("isArchive", isArchive);
        params.addProperty("isForcefully", isForcefully);
        return params;
    }

    @Override
    public String formatAttendanceSummary(int presentCount, int absentCount) {
        /* Ex. "80 Present, 20 Absent" */
        return presentCount + " Present, " + absentCount + " Absent";
    }

    @Override
    public ArrayList<Day> mapTimingsToDays(ArrayList<Timing> timings) {
        // Starts from the list Day.getDaysList(false) returns and marks each day whose number
        // matches a timing's day, copying that timing's start and end. Days with no matching
        // timing are left as the list gave them. If two timings share a day, the later one
        // overwrites the earlier times.
        ArrayList<Day> days = Day.getDaysList(false);
        for (Timing timing : timings) {
            for (Day day : days) {
                if (timing.getDay() == day.getDayNumber()) {
                    day.setDayStartTime(timing.getStart());
                    day.setDayEndTime(timing.getEnd());
                    day.setSelected(true);
                }
            }
        }
        return days;
    }

    @Override
    public void fetchStudentBatchDetails(String batchCode) {
        getView().showProgress2();
        getCompositeDisposable().add(getDataManager().getBatchOverview(getDataManager().getAccessToken(), batchCode,
                getDataManager().getExperience() == -1 ? null : getDataManager().getExperience())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().cancelProgress();
                    getView().showBatchDetails(model.getData());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // The batch code is stored under the same string as the tag, so retryApiCall
                    // can read it back and call this method again.
                    Bundle bundle = new Bundle();
                    bundle.putString("Get_Student_Batch_Details_API", batchCode);
                    handleError((RetrofitException) throwable, bundle, "Get_Student_Batch_Details_API");
                    getView().cancelProgress();
                }));
    }

    @Override
    public void fetchBatchDetails(String batchCode) {
        getView().showProgress2();
        getCompositeDisposable().add(getDataManager().getBatchOverviewSimple(getDataManager().getAccessToken(), batchCode)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().cancelProgress();
                    // Unlike the student fetch, success here goes to showBatchInfo, and the
                    // request carries no experience argument.
                    getView().showBatchInfo(model.getData());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("Get_Batch_Details_API", batchCode);
                    handleError((RetrofitException) throwable, bundle, "Get_Batch_Details_API");
                    getView().cancelProgress();
                }));
    }

    @Override
    public String formatStudentNames(ArrayList<StudentBaseModel> students, int totalCount) {
        // Follows the same rules as formatOwnerNames: totalCount chooses the branch, the list
        // needs min(totalCount, 3) entries, and only the single-student case keeps the whole name.
        // Example: totalCount 2 with 'Alpha One' and 'Beta Two' gives 'Alpha and Beta'.
        if (totalCount == 1) {
            return students.get(0).getName();
        } else if (totalCount == 2) {
            return students.get(0).getName().trim().split(" ")[0] + " and " + students.get(1).getName().trim().split(" ")[0];
        } else if (totalCount == 3) {
            return students.get(0).getName().trim().split(" ")[0] + ", " + students.get(1).getName().trim().split(" ")[0] + " and " + students.get(2).getName().trim().split(" ")[0];
        } else {
            return students.get(0).getName().trim().split(" ")[0] + ", " + students.get(1).getName().trim().split(" ")[0] + ", " + students.get(2).getName().trim().split(" ")[0] + " and " + (totalCount - 3) + " others";
        }
    }

    /**
     * Not declared in OverviewMvpPresenter; in this class its one caller is retryApiCall.
     * isAdmin() chooses which endpoint creates the session. Both branches send the same body and
     * pass the response data to the view together with the caller's isSCD flag.
     */
    public void fetchAgoraSession(int liveSessionId, Boolean isSCD) {
        if (isAdmin()) {
            getView().showProgress2();
            getCompositeDisposable().add(getDataManager().createScheduledLiveSession(getDataManager().getAccessToken(), buildLiveSessionParams(liveSessionId))
                    .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().cancelProgress();
                        getView().showAgoraSession(response.getData(), isSCD);
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().cancelProgress();
                        // The session id and the isSCD flag are both saved, so a retry reaches the
                        // same branch with the same inputs.
                        Bundle b = new Bundle();
                        b.putInt("PARAM_SESSION_ID", liveSessionId);
                        b.putBoolean("PARAM_SESSION_SCD", isSCD);
                        handleError((RetrofitException) throwable, b, "GET_AGORA_SESSION");
                    }));
        } else {
            getView().showProgress2();
            getCompositeDisposable().add(getDataManager().createStudentLiveSession(getDataManager().getAccessToken(), buildLiveSessionParams(liveSessionId))
                    .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().cancelProgress();
                        getView().showAgoraSession(response.getData(), isSCD);
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().cancelProgress();
                        Bundle b = new Bundle();
                        b.putInt("PARAM_SESSION_ID", liveSessionId);
                        b.putBoolean("PARAM_SESSION_SCD", isSCD);
                        handleError((RetrofitException) throwable, b, "GET_AGORA_SESSION");
                    }));
        }
    }

    @Override
    public void deleteAgoraSession(Integer liveSessionId) {
        getView().showProgress2();
        // Success is reported through onBatchDeleted, the same callback that archive and
        // study-material deletes use.
        getCompositeDisposable().add(getDataManager().deleteLiveSession(getDataManager().getAccessToken(), liveSessionId)
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().cancelProgress();
                    getView().onBatchDeleted();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().cancelProgress();
                    Bundle b = new Bundle();
                    b.putInt("PARAM_SESSION_ID", liveSessionId);
                    handleError((RetrofitException) throwable, b, "DELETE_AGORA_SESSION");
                }));
    }

    @Override
    public void retryApiCall(Bundle bundle, String apiTag) {
        // Each case reads back the Bundle keys that its failing method stored under the same tag.
        // A tag with no matching case runs nothing.
        switch (apiTag) {
            case "Get_Batch_Details_API":
                fetchBatchDetails(bundle.getString("Get_Batch_Details_API"));
                break;
            case "Get_Student_Batch_Details_API":
                fetchStudentBatchDetails(bundle.getString("Get_Student_Batch_Details_API"));
                break;
            case "GET_AGORA_SESSION":
                fetchAgoraSession(bundle.getInt("PARAM_SESSION_ID"), bundle.getBoolean("PARAM_SESSION_SCD"));
                break;
            case "DELETE_AGORA_SESSION":
                // getInt returns an int, which is autoboxed into deleteAgoraSession's Integer
                // parameter.
                deleteAgoraSession(bundle.getInt("PARAM_SESSION_ID"));
                break;
            case "DELETE_STUDY_MATERIAL_API":
                deleteStudyMaterial(bundle.getString("param_batch_code"));
                break;
        }
    }

    /**
     * Body for both live-session create endpoints. For example, 42 gives {liveSessionId: 42}.
     */
    public final JsonObject buildLiveSessionParams(int liveSessionId) {
        JsonObject params = new JsonObject();
        params.addProperty("liveSessionId", liveSessionId);
        return params;
    }


    public void deleteStudyMaterial(String batchCode) {

        getView().showProgress2();
        // The delete is done by sending the batch's study-material endpoint the body from
        // buildStudyMaterialParams, whose URL is the empty string.
        getCompositeDisposable().add(getDataManager().addStudyMaterial(getDataManager().getAccessToken(),
                batchCode, buildStudyMaterialParams())
                .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().cancelProgress();
                    getView().showErrorMessage("Delete Success");
                    // Clears the local batch copy to match the request, which again requires
                    // setBatch to have run.
                    batch.setBatchStudyMaterialUrl("");
                    getView().onBatchDeleted();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().cancelProgress();
                    Bundle b = new Bundle();
                    b.putString("param_batch_code", batchCode);
                    handleError((RetrofitException) throwable, b, "DELETE_STUDY_MATERIAL_API");
                }));
    }

    /**
     * Returns the same body on every call: batchStudyMaterialUrl set to the empty string.
     */
    public final JsonObject buildStudyMaterialParams() {
        JsonObject params = new JsonObject();
        params.addProperty("batchStudyMaterialUrl", "");
        return params;
    }

}
