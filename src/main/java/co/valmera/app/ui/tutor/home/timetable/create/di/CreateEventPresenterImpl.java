/*
 * Drives the create and edit event screen. loadBatches fetches the batches that can be attached,
 * and getBatchNames summarises the selected ones. createEvent and updateEvent turn the form values
 * into a JSON body, send it on the io scheduler and report back on the ui scheduler. A failed
 * request goes to handleError with a tag and a bundle of its inputs, and restoreState uses the
 * same tag and keys to replay the call.
 */
package co.valmera.app.ui.tutor.home.timetable.create.di;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.SharingHelper;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class CreateEventPresenterImpl<V extends CreateEventView> extends BasePresenter<V> implements CreateEventPresenter<V> {

    @Inject
    public CreateEventPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void loadBatches() {
        getMvpView().showLoading();
        // Requests batches with no type filter and the offline content mode value; the returned
        // data list goes directly to showBatches.
        getCompositeDisposable().add(getDataManager()
                .getBatchesByType(getDataManager().getAccessToken(), null,
                        SharingHelper.ContentMode.OFFLINE.getValue())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(batchResponseModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().showBatches(batchResponseModel.getData());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // No bundle is stored for this tag because its branch in restoreState reads
                    // nothing from the bundle.
                    handleError((RetrofitException) throwable,
                            null, "Batch_List_API");
                }));
    }

    @Override
    public void restoreState(Bundle dataBundle, String apiTag) {
        // A switch on a String throws NullPointerException when apiTag is null, and an unknown tag
        // matches no case and does nothing. The bundle keys read here must match the ones written
        // in the error handlers of createEvent and updateEvent.
        switch (apiTag) {
            case "Batch_List_API":
                loadBatches();
                break;

            case "Create_Event_API":
                createEvent(dataBundle.getString("param_event_name"),
                        dataBundle.getParcelableArrayList("param_batch_code"),
                        dataBundle.getString("param_date_time"),
                        dataBundle.getBoolean("PARAM_SEND_SMS")
                );
                break;

            case "UPDATE_EVENT_API":
                updateEvent(dataBundle.getInt("PARAM_EVENT_ID"),
                        dataBundle.getString("param_date_time"),
                        dataBundle.getString("param_event_name"),
                        dataBundle.getBoolean("PARAM_SEND_SMS")
                );
                break;
        }
    }

    @Override
    public String getBatchNames(ArrayList<BatchBaseModel> batches) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < batches.size(); i++) {
            if (batches.get(i).isSelected()) {
                builder.append(batches.get(i).getName());
                builder.append(", ");
            }
        }
        if (builder.length() == 0) {
            return "";
        }
        return builder.substring(0, builder.length() - 2);
    }

    /**
     * Builds the create body with name, sendSMS as 1 or 0, batchCode as an array of the selected
     * batches' codes, and startTime. It returns null when no batch is selected.
     */
    public final JsonObject buildCreateEventParams(String eventName, ArrayList<BatchBaseModel> batches,
                                                   String startTime, boolean sendSms) {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", eventName);
        jsonObject.addProperty("sendSMS", sendSms ? 1 : 0);
        JsonArray jsonArray = new JsonArray();
        for (BatchBaseModel batchModel : batches) {
            if (batchModel.isSelected())
                jsonArray.add(batchModel.getBatchCode());
        }
        jsonObject.add("batchCode", jsonArray);
        jsonObject.addProperty("startTime", startTime);
        return jsonArray.size() == 0 ? null : jsonObject;
    }

    @Override
    public void createEvent(String eventName, ArrayList<BatchBaseModel> batches, String startTime, boolean sendSms) {
        JsonObject jsonObject = buildCreateEventParams(eventName, batches, startTime, sendSms);
        // A null body means no batch was selected, so the error is shown and neither the loader
        // nor the request is started.
        if (jsonObject == null) {
            getMvpView().showInvalidInputError();
            return;
        }

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .createTutorEvent(getDataManager().getAccessToken(), jsonObject)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // The body was non-null, so at least one batch was selected and the list is
                    // non-empty, which makes the second argument true here.
                    getMvpView().onEventCreated(sendSms, batches.size() > 0);
                    getMvpView().closeScreen();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // Each input is saved under the key restoreState reads for this tag, so the
                    // same event can be sent again unchanged.
                    Bundle bundle = new Bundle();
                    bundle.putString("param_event_name", eventName);
                    bundle.putString("param_date_time", startTime);
                    bundle.putBoolean("PARAM_SEND_SMS", sendSms);
                    bundle.putParcelableArrayList("param_batch_code", batches);
                    handleError((RetrofitException) throwable, bundle, "Create_Event_API");
                }));
    }

    /**
     * Builds the update body with id, name, startTime and sendSMS as 1 or 0. Unlike the create
     * body, it carries no batch codes and is never null.
     */
    public final JsonObject buildUpdateEventParams(int eventId, String startTime, String eventName, boolean sendSms) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", eventId);
        jsonObject.addProperty("name", eventName);
        jsonObject.addProperty("startTime", startTime);
        jsonObject.addProperty("sendSMS", sendSms ? 1 : 0);
        return jsonObject;
    }

    @Override
    public void updateEvent(int eventId, String startTime, String eventName, boolean sendSms) {
        // No input check is made; the body is sent as built.
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .updateTutorEvent(getDataManager().getAccessToken(), buildUpdateEventParams(eventId, startTime, eventName, sendSms))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().onEventUpdated();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_EVENT_ID", eventId);
                    bundle.putString("param_date_time", startTime);
                    bundle.putString("param_event_name", eventName);
                    bundle.putBoolean("PARAM_SEND_SMS", sendSms);
                    handleError((RetrofitException) throwable, bundle, "UPDATE_EVENT_API");
                }));
    }

    @Override
    public boolean isEventInPast(Calendar selectedCalendar, int selectedHour, int selectedMinute) {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.YEAR, selectedCalendar.get(Calendar.YEAR));
        cal.set(Calendar.MONTH, selectedCalendar.get(Calendar.MONTH));
        cal.set(Calendar.DAY_OF_MONTH, selectedCalendar.get(Calendar.DAY_OF_MONTH));
        cal.set(Calendar.HOUR_OF_DAY, selectedHour);
        cal.set(Calendar.MINUTE, selectedMinute);

        Calendar currentCalendar = Calendar.getInstance();
        return cal.getTime().before(currentCalendar.getTime());
    }
}
