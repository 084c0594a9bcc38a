/*
 * Sends edited test settings to the server. updateTestTimings builds a JSON body with
 * buildUpdateRequest and posts it through updateBatchTest on the io scheduler. On the ui scheduler
 * it then passes the new time to the view and signals success. On failure it only hides the
 * loading indicator, and nothing is reported to the view.
 */
package app.ui.tutor.testupdate;

import android.os.Bundle;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

public class UpdateTestPresenter<V extends UpdateTestMvpView> extends BasePresenter<V> implements UpdateTestMvpPresenter<V> {

    @Inject
    public UpdateTestPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    /**
     * Each id becomes its decimal string, so [3, 17] becomes ["3","17"]; a null list throws
     * NullPointerException, which buildUpdateRequest catches.
     */
    public final JsonArray toJsonArray(ArrayList<Integer> list) {
        JsonArray jsonArray = new JsonArray();
        for(Integer item: list) {
            jsonArray.add(String.valueOf(item));
        }
        return jsonArray;
    }

    @Override
    public void updateTestTimings(TestBaseModel testModel, String updatedTime, String updatedStartTime) {
        getView().showLoading();
        getCompositeDisposable().add(getDataManager().updateBatchTest(getDataManager().getAccessToken(), testModel.getBatchTestId(), buildUpdateRequest(testModel, updatedTime, updatedStartTime))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(batchTestResponse -> {
                    // When the view has detached the callbacks are skipped, so onTestTimeUpdated
                    // and onApiSuccess run only while a view is attached.
                    if (!isViewAttached())
                        return;
                    getView().hideLoading();
                    getView().onTestTimeUpdated(updatedTime);
                    getView().onApiSuccess();
                }, throwable -> {
                    if (!isViewAttached())
                        return;
                    getView().hideLoading();
                }));
    }

    @Override
    public void retryApiCall(Bundle extras, String tag) {
        if(tag.equals("Update_Timings_Test_API")) {

        }
    }

    /**
     * Optional keys: startTestTime is added only when updatedStartTime is non-null, and
     * numberOfAttempts and resultVisibilityTime only for Online-mode tests of the CLP_CMS
     * provider.
     */
    public final JsonObject buildUpdateRequest(TestBaseModel testModel, String updatedTime, String updatedStartTime) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("batchCode", testModel.getBatchCode());
        jsonObject.addProperty("testTime", updatedTime);
        if(updatedStartTime != null) {
            jsonObject.addProperty("startTestTime", updatedStartTime);
        }
        if(testModel.getOnlineTestType() == AnalyticsUtils.TestProvider.CLP_CMS.getValue() && testModel.getTestType() == AnalyticsUtils.TestMode.Online.getValue()) {
            // An attempt count of 0 is left out of the body; any other count is sent as a Long, so
            // 3 is sent as 3.
            if(testModel.getNumberOfAttempts() != 0) {
                jsonObject.addProperty("numberOfAttempts", Long.valueOf(testModel.getNumberOfAttempts()));
            }
            jsonObject.addProperty("resultVisibilityTime", testModel.getResultTime());
        }
        jsonObject.addProperty("isResultVisible", testModel.getResultCheck());
        jsonObject.addProperty("isAllSelected", testModel.getIsAllSelected());
        // If the id list is null or conversion fails, the key is left out and the stack trace
        // printed, and the request is still sent.
        try{
            jsonObject.add("selectedIdArray", toJsonArray(testModel.getSelectedIds()));
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try{
            jsonObject.add("unselectedIdArray", toJsonArray(testModel.getUnselectedIds()));
        }
        catch (Exception e){
            e.printStackTrace();
        }
        // resultCheck repeats the value already sent as isResultVisible.
        jsonObject.addProperty("resultCheck",testModel.getResultCheck());
        jsonObject.addProperty("isResultViaSms",testModel.getResultSMS());
        // The boolean goes out as a number: true becomes 1 and false becomes 0.
        jsonObject.addProperty("sendSMS",testModel.getSendSMS() ? 1 : 0);
        return jsonObject;
    }
}
