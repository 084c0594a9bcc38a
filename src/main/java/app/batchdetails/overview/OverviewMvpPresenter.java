/*
 * The calls an overview fragment makes on its presenter: load batch data for a tutor or a student,
 * archive a batch, delete a live session, and build display strings. OverviewPresenter is the
 * implementation shown here, and its results come back through OverviewMvpView.
 */
package app.batchdetails.overview;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.overview.Timing;
import co.valmera.app.data.model.batch.settings.BatchOwner;
import co.valmera.app.data.model.days.Day;
import co.valmera.app.data.model.notices.history.NoticeHistory;

import app.ui.base.MvpView;

import java.util.ArrayList;

public interface OverviewMvpPresenter<V extends OverviewMvpView> extends MvpView<V> {

    void archiveBatch(String batchCode, int isArchive, int isForcefully);

    boolean isCurrentUserId(int id);

    void setBatch(BatchList batch);

    void deleteAgoraSession(Integer liveSessionId);

    void fetchBatchDetails(String batchCode);

    void fetchStudentBatchDetails(String batchCode);

    ArrayList<Day> mapTimingsToDays(ArrayList<Timing> timings);

    /**
     * totalCount, not the list size, chooses the wording, so callers pass the full count even when
     * the list holds only the first few students.
     */
    String formatStudentNames(ArrayList<StudentBaseModel> students, int totalCount);

    String formatOwnerNames(ArrayList<BatchOwner> ownerModels, int totalCount);

    String formatNoticeDate(NoticeHistory noticeHistory);

    String formatAttendanceSummary(int presentCount, int absentCount);
}
