/*
 * Presenter contract for the tutor timetable list. It covers paged event loading with loading and
 * has-more flags that the list can query, event deletion, and date and time helpers that the list
 * uses to format and classify events.
 */
package co.valmera.app.ui.tutor.home.timetable.list.di;

import app.ui.base.MvpView;

import java.util.HashSet;

public interface TimetablePresenter<V extends TimetableView> extends MvpView<V> {

    void loadEvents(String startTime, String endTime, HashSet<Integer> batchIds,
                    int statusDone, Boolean resetList);

    boolean hasMoreEvents();

    String formatDate(String startTime);

    void deleteEvent(int classId);

    boolean isWithinTimeWindow(String currentDate, String startTime, String endTime, String createdDate, String liveTime, String dateFormat, boolean timeOnly);


    boolean isTimeBefore(String itemDate, String dateFormat);

    boolean isSameDate(String currentDate, String dateFormat);

    boolean isLoading();
}
