/*
 * Declares what an attendance screen calls on its presenter: paged loading per batch and month,
 * choosing the month and student, saving feedback on one record, date formatting, and the paging
 * and saving flags.
 */
package app.attendance;

import co.valmera.app.data.model.attendance.StudentAttendance;
import co.valmera.app.data.model.base.StudentBaseModel;

import app.ui.base.MvpView;

import java.util.Calendar;

public interface AttendancePresenter<V extends AttendanceView> extends MvpView<V> {

    void loadAttendance(int batchId, boolean clear);

    void setCalendar(Calendar calendar);

    void setStudent(StudentBaseModel child);

    Calendar getCalendar();

    void saveFeedback(int batchId, StudentAttendance studentAttendance);

    String formatDate(String createdAt);

    boolean getHasMore();

    void setSaving(boolean saving);

    boolean getSaving();
}
