package app.ui.tutor.testupdate;

import android.os.Bundle;

import co.valmera.app.data.model.base.TestBaseModel;
import co.valmera.app.ui.base.BasePresenter;

import app.data.DataManager;
import app.util.AppConstants;
import app.util.rx.SchedulerProvider;

import j.l.c.h_2;
import j.l.c.m_2;

import java.util.ArrayList;

import javax.inject.Inject;

public class UpdateTestPresenter<V extends UpdateTestMvpView> extends BasePresenter<V> implements UpdateTestMvpPresenter<V> {

    @Inject
    public UpdateTestPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, n.b.a0.a compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    public final h_2 toJsonArray(ArrayList<Integer> list) {
        h_2 jsonArray = new h_2();
        for(Integer item: list) {
            jsonArray.a(String.valueOf(item));
        }
        return jsonArray;
    }

    @Override
    public void updateTestTimings(TestBaseModel testModel, String updatedTime, String updatedStartTime) {
        getView().showLoading();
        getCompositeDisposable().b(getDataManager().updateBatchTest(getDataManager().getAccessToken(), testModel.getBatchTestId(), buildUpdateRequest(testModel, updatedTime, updatedStartTime))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(batchTestResponse -> {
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

    public final m_2 buildUpdateRequest(TestBaseModel testModel, String updatedTime, String updatedStartTime) {
        m_2 jsonObject = new m_2();
        jsonObject.a("batchCode", testModel.getBatchCode());
        jsonObject.a("testTime", updatedTime);
        if(updatedStartTime != null) {
            jsonObject.a("startTestTime", updatedStartTime);
        }
        if(testModel.getOnlineTestType() == AppConstants.OnlineTestType.CLP_CMS.getValue() && testModel.getTestType() == AppConstants.TestType.Online.getValue()) {
            if(testModel.getNumberOfAttempts() != 0) {
                jsonObject.a("numberOfAttempts", Long.valueOf(testModel.getNumberOfAttempts()));
            }
            jsonObject.a("resultVisibilityTime", testModel.getResultTime());
        }
        jsonObject.a("isResultVisible", testModel.getResultCheck());
        jsonObject.a("isAllSelected", testModel.getIsAllSelected());
        try{
            jsonObject.a("selectedIdArray", toJsonArray(testModel.getSelectedIds()));
        }
        catch (Exception e){
            e.printStackTrace();
        }
        try{
            jsonObject.a("unselectedIdArray", toJsonArray(testModel.getUnselectedIds()));
        }
        catch (Exception e){
            e.printStackTrace();
        }
        jsonObject.a("resultCheck",testModel.getResultCheck());
        jsonObject.a("isResultViaSms",testModel.getResultSMS());
        jsonObject.a("sendSMS",testModel.getSendSMS() ? 1 : 0);
        return jsonObject;
    }
}
