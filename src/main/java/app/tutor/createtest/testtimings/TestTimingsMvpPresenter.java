/*
 * Presenter contract for test timing: it parses a date string to epoch millis, compares Calendar
 * values with each other or with the current time, and formats them into display strings.
 */
package app.tutor.createtest.testtimings;

import app.ui.base.MvpView;

import java.util.Calendar;

public interface TestTimingsMvpPresenter<V extends TestTimingsMvpView> extends MvpView<V> {
    long parseDateToMillis(String date);

    boolean isBeforeNow(Calendar mCalendar);

    boolean isBeforeMinute(Calendar from, Calendar to);

    boolean isTimeBeforeNow(Calendar date, int hours, int mins);

    String formatMonth(Calendar from);

    String formatChatDate(Calendar from);

    String formatMonthYearTime(Calendar from);

    String formatDateTime(Calendar from);
}
