/*
 * Loads one month of a student's attendance in pages of 30 and saves feedback on single records,
 * reporting to the attached AttendanceView. setCalendar, and optionally setStudent, must be called
 * before loading. loadAttendance then requests the page at pageOffset on the io scheduler, handles
 * it on the ui scheduler, and advances pageOffset and hasMore after each full page. Failed calls
 * store their arguments in a Bundle under a tag that retryApiCall uses to repeat them.
 */
package app.attendance;

import android.os.Bundle;

import co.valmera.app.data.model.attendance.StudentAttendance;
import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

import com.google.gson.JsonObject;

import java.util.Calendar;

import javax.inject.Inject;

public class AttendancePresenterImpl<V extends AttendanceView> extends BasePresenter<V> implements AttendancePresenter<V> {

    /**
     * These tags and bundle keys tie a failed call to its retry: handleError receives the tag and
     * Bundle, and retryApiCall matches the same tag and reads the same keys, so both sides must
     * change together.
     */
    private static final String API_ATTENDANCE_FOR_MONTH = "API_ATTENDANCE_FOR_MONTH";
    private static final String API_STUDENT_FEEDBACK = "API_STUDENT_FEEDBACK";
    private static final String PARAM_BATCH_ID = "PARAM_BATCH_ID";
    private static final String PARAM_STUDENT_ATTENDANCE = "PARAM_STUDENT_ATTENDANCE";

    public StudentBaseModel student;
    /**
     * Month and year to load; loadAttendance reads it without a null check, so setCalendar must
     * run first.
     */
    public Calendar calendar;
    /**
     * Row offset of the next page; it grows by 30 only after a full page arrives and returns to 0
     * in resetPaging.
     */
    public int pageOffset = 0;
    public boolean hasMore = true;
    public boolean saving = false;

    @Inject
    public AttendancePresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public void setStudent(StudentBaseModel student) {
        this.student = student;
    }

    @Override
    public void loadAttendance(int batchId, final boolean clear) {
        // Both branches build the same request with the same paging and callbacks. Only the
        // data-manager call differs: getStudentAttendanceById when isAdmin is true,
        // getStudentAttendance otherwise.
        if (isAdmin()) {
            getMvpView().showProgress2();
            setSaving(true);
            // The reset runs before the request is built, so a cleared load asks for offset 0.
            if (clear) resetPaging();
            // Calendar.MONTH is zero-based, hence the +1: a calendar set in March gives 2 and
            // sends 3. The fixed 30 is the page size and must match the size checks in the
            // callback.
            getCompositeDisposable().add(getDataManager().getStudentAttendanceById(getDataManager().getAccessToken(),
                    batchId,
                    currentStudentId(),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.YEAR),
                    30,
                    pageOffset)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(attendanceModel -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().cancelProgress();
                        setSaving(false);

                        if (attendanceModel.getAttendanceData() != null && attendanceModel.getAttendanceData().getStudentAttendances() != null) {
                            // A page shorter than 30 is taken as the last one. With 12 rows,
                            // hasMore becomes false and pageOffset stays as it is. With exactly 30
                            // rows, hasMore stays true and pageOffset moves from 0 to 30 for the
                            // next call. A null data object or null list leaves both untouched.
                            if (attendanceModel.getAttendanceData().getStudentAttendances().size() < 30)
                                setHasMore(false);
                            else {
                                setHasMore(true);
                                pageOffset += 30;
                            }
                        }

                        // Passes the clear flag on to the view along with the data, even when that
                        // data is null.
                        getMvpView().showAttendance(attendanceModel.getAttendanceData(), clear);
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().cancelProgress();
                        Bundle bundle = new Bundle();
                        bundle.putInt(PARAM_BATCH_ID, batchId);
                        // Only the batch id is kept for retry, and retryApiCall reloads with clear
                        // set to true, so a retried load restarts from the first page.
                        handleError((RetrofitException) throwable, bundle, API_ATTENDANCE_FOR_MONTH);
                    }));
        } else {
            getMvpView().showProgress2();
            setSaving(true);
            if (clear) resetPaging();
            getCompositeDisposable().add(getDataManager().getStudentAttendance(getDataManager().getAccessToken(),
                    batchId,
                    currentStudentId(),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.YEAR),
                    30,
                    pageOffset)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(attendanceModel -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().cancelProgress();
                        setSaving(false);

                        if (attendanceModel.getAttendanceData() != null && attendanceModel.getAttendanceData().getStudentAttendances() != null) {
                            if (attendanceModel.getAttendanceData().getStudentAttendances().size() < 30)
                                setHasMore(false);
                            else {
                                setHasMore(true);
                                pageOffset += 30;
                            }
                        }

                        getMvpView().showAttendance(attendanceModel.getAttendanceData(), clear);
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().cancelProgress();
                        Bundle bundle = new Bundle();
                        bundle.putInt(PARAM_BATCH_ID, batchId);
                        handleError((RetrofitException) throwable, bundle, API_ATTENDANCE_FOR_MONTH);
                    }));
        }

    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Returns the selected student's id, or the current user's id from the data manager when no
     * student has been set.
     */
    public final int currentStudentId() {
        if (student == null) {
            return getDataManager().getCurrentUserId();
        } else {
            return student != null ? student.getStudentId() : getDataManager().getCurrentUserId();
        }
    }

    @Override
    public Calendar getCalendar() {
        return calendar;
    }

    @Override
    public void retryApiCall(Bundle bundle, String tag) {
        // Dispatches on the tag stored by the failed call; an unrecognised tag does nothing. tag
        // must be non-null.
        if (tag.equals(API_ATTENDANCE_FOR_MONTH)) {
            loadAttendance(bundle.getInt(PARAM_BATCH_ID), true);
        } else if (tag.equals(API_STUDENT_FEEDBACK)) {
            saveFeedback(bundle.getInt(PARAM_BATCH_ID), bundle.getParcelable(PARAM_STUDENT_ATTENDANCE));
        }
    }

    /**
     * Called before a cleared load, so paging starts again at offset 0 with more pages assumed.
     */
    public void resetPaging() {
        pageOffset = 0;
        setHasMore(true);
    }

    @Override
    public void saveFeedback(int batchId, StudentAttendance item) {
        getMvpView().showProgress2();
        getCompositeDisposable().add(getDataManager().createAttendanceFeedback(getDataManager().getAccessToken(), buildFeedbackParams(batchId, item))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().cancelProgress();
                    getMvpView().showFeedbackSaved(item);
                    getMvpView().onPostLoad();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().cancelProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt(PARAM_BATCH_ID, batchId);
                    bundle.putParcelable(PARAM_STUDENT_ATTENDANCE, item);
                    handleError((RetrofitException) throwable, bundle, API_STUDENT_FEEDBACK);
                }));
    }

    /**
     * Builds the request body from four properties: feedback, rating and attendanceId from the
     * item, plus the batchId argument. item must be non-null.
     */
    public final JsonObject buildFeedbackParams(int batchId, StudentAttendance item) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("feedback", item.getFeedback());
        jsonObject.addProperty("rating", item.getRating());
        jsonObject.addProperty("attendanceId", item.getAttendanceId());
        jsonObject.addProperty("batchId", batchId);

        return jsonObject;
    }

    @Override
    public String formatDate(String createdAt) {
        // Converts createdAt from the pattern in R.string.date_format_Z_gmt to the day-month-year
        // pattern. Both patterns are read through the view's activity, so a view must be attached.
        return CommonUtils.formatIstTime(createdAt, getMvpView().getBaseActivity().getString(R.string.date_format_Z_gmt), getMvpView().getBaseActivity().getString(R.string.date_format_day_month_year));
    }

    @Override
    public boolean getHasMore() {
        return hasMore;
    }

    @Override
    public boolean getSaving() {
        return saving;
    }

    @Override
    public void setSaving(boolean saving) {
        this.saving = saving;
    }

}
