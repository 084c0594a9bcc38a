/*
 * Saves class schedules through the data manager and reports the outcome to a CreateClassView.
 * Both operations build a Gson JSON body, show loading, run the call on the io scheduler and
 * deliver the result on the ui scheduler. On failure they pack their arguments into a Bundle under
 * a tag. retryApiCall later reads that Bundle to repeat the same call, so the keys written in the
 * error handlers must match the keys read there.
 */
package app.ui.timing;

import android.os.Bundle;

import co.valmera.app.data.model.days.DayV2;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class CreateClassPresenterImpl<V extends CreateClassView> extends BasePresenter<V> implements CreateClassPresenter<V> {

    @Inject
    public CreateClassPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Makes the create request body. For example, batchId 3, day 2, facultyId 7 and one timing
     * give {"batchId":3,"day":2,"facultyId":7,"timings":[{"start":…,"end":…}]}.
     */
    public final JsonObject buildClassParams(int batchId, int day, JsonArray timings, int facultyId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("batchId", batchId);
        jsonObject.addProperty("day", day);
        jsonObject.addProperty("facultyId", facultyId);
        jsonObject.add("timings", timings);
        return jsonObject;
    }

    /**
     * Produces an object with just "start" and "end". updateClass adds its own keys to this same
     * object, so the update body is flat rather than nested.
     */
    public final JsonObject buildTiming(DayV2.Timing timing) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("start", timing.getDayStartTime());
        jsonObject.addProperty("end", timing.getDayEndTime());
        return jsonObject;
    }

    /**
     * An empty timings list still sends a request, with "timings" as an empty array.
     */
    @Override
    public void createClass(int batchId, int day, ArrayList<DayV2.Timing> timings, int facultyId) {
        JsonArray timingArray = new JsonArray();
        for (DayV2.Timing timing : timings) timingArray.add(buildTiming(timing));
        // Loading is shown before subscribing. Both callbacks hide it again, but only while the
        // view is still attached.
        getMvpView().showLoading();
        // The access token is read when the request is built. A token that changes while the call
        // is in flight does not affect it.
        getCompositeDisposable().add(getDataManager()
                .createBatchClass(getDataManager().getAccessToken(), buildClassParams(batchId, day, timingArray, facultyId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    // The callback can arrive after the view detached. Returning early avoids
                    // touching a missing view, and the loading indicator is then left as it was.
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    getMvpView().onClassSaved();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_BATCH_ID", batchId);
                    bundle.putInt("PARAM_DAY", day);
                    // Timings are stored as a JSON string because the Bundle holds no typed list
                    // of them. retryApiCall turns the string back into the list.
                    bundle.putString("PARAM_TIMINGS", new Gson().toJson(timings));
                    bundle.putInt("PARAM_FACULTY_ID", facultyId);
                    // The tag must match a case in retryApiCall for a retry to rebuild this call.
                    handleError((RetrofitException) throwable, bundle, "CREATE_CLASS_API");
                }));
    }

    /**
     * The request body has one timing's start and end plus classId, batchId, day and facultyId,
     * all at the top level.
     */
    @Override
    public void updateClass(int classId, int batchId, int day, DayV2.Timing timing, int facultyId) {
        JsonObject params = buildTiming(timing);
        params.addProperty("classId", classId);
        params.addProperty("batchId", batchId);
        params.addProperty("day", day);
        params.addProperty("facultyId", facultyId);
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .updateBatchClass(getDataManager().getAccessToken(), params)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    getMvpView().onClassSaved();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_CLASS_ID", classId);
                    bundle.putInt("PARAM_BATCH_ID", batchId);
                    bundle.putInt("PARAM_DAY", day);
                    bundle.putString("PARAM_TIMING", new Gson().toJson(timing));
                    bundle.putInt("PARAM_FACULTY_ID", facultyId);
                    handleError((RetrofitException) throwable, bundle, "UPDATE_CLASS_API");
                }));
    }

    /**
     * Rebuilds the call from the Bundle that the error handler filled in. A tag that matches
     * neither case does nothing.
     */
    @Override
    public void retryApiCall(Bundle bundle, String tag) {
        switch (tag) {
            case "CREATE_CLASS_API":
                // A TypeToken is needed so that Gson rebuilds an ArrayList of DayV2.Timing rather
                // than generic maps.
                createClass(bundle.getInt("PARAM_BATCH_ID"), bundle.getInt("PARAM_DAY"),
                        new Gson().fromJson(bundle.getString("PARAM_TIMINGS"), new com.google.gson.reflect.TypeToken<ArrayList<DayV2.Timing>>() { }.getType()),
                        bundle.getInt("PARAM_FACULTY_ID"));
                break;
            case "UPDATE_CLASS_API":
                // A single timing is parsed with its class directly, mirroring how updateClass
                // stored it under PARAM_TIMING.
                updateClass(bundle.getInt("PARAM_CLASS_ID"), bundle.getInt("PARAM_BATCH_ID"), bundle.getInt("PARAM_DAY"),
                        new Gson().fromJson(bundle.getString("PARAM_TIMING"), DayV2.Timing.class), bundle.getInt("PARAM_FACULTY_ID"));
                break;
        }
    }
}
