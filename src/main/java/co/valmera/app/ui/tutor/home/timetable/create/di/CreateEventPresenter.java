/*
 * Presenter contract for creating and editing a timetable event. It covers loading the batches a
 * tutor can choose, summarising the selected ones, sending create or update requests, and checking
 * whether a picked date and time has already passed.
 */
package co.valmera.app.ui.tutor.home.timetable.create.di;

import co.valmera.app.data.model.base.BatchBaseModel;

import app.ui.base.MvpView;

import java.util.ArrayList;
import java.util.Calendar;

public interface CreateEventPresenter<V extends CreateEventView> extends MvpView<V> {

    void loadBatches();

    String getBatchNames(ArrayList<BatchBaseModel> modelList);

    void createEvent(String name, ArrayList<BatchBaseModel> batchCodes, String startTime, boolean sendSms);

    void updateEvent(int eventId, String startTime, String eventName, boolean sendSms);

    boolean isEventInPast(Calendar selectedDate, int hour, int minute);
}
