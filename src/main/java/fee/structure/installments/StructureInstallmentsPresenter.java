package fee.structure.installments;

import android.os.Bundle;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.payments.structure.FeeStructure;
import co.valmera.app.data.model.payments.structure.StructureInstalment;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.AnalyticsUtils;

import com.example.app.util.rx.SchedulerProvider;

import j.l.c.h_2;
import j.l.c.k_2;
import j.l.c.m_2;

import javax.inject.Inject;

public class StructureInstallmentsPresenter<V extends StructureInstallmentsMvpView> extends BasePresenter<V> implements StructureInstallmentsMvpPresenter<V> {

    @Inject
    public StructureInstallmentsPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider,
                                          n.b.a0.a compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void updateFeeStructure(FeeStructure feeStructure, int tutorId, boolean triggerAutoMsg) {
        ((StructureInstallmentsMvpView) getMvpView()).showLoading();
        k_2 params = buildFeeStructureParams(feeStructure, true);
        getCompositeDisposable().b(getDataManager().updateFeeStructure(getDataManager().getAccessToken(), params, tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(feeStructureResponse -> {
                    if (!isViewAttached()) return;
                    ((StructureInstallmentsMvpView) getMvpView()).hideLoading();
                    ((StructureInstallmentsMvpView) getMvpView()).onFeeStructureUpdated(feeStructure);
                    if (triggerAutoMsg)
                        if (feeStructure.getAutoStructure() == AnalyticsUtils.TriState.YES.getValue())
                            ((StructureInstallmentsMvpView) getMvpView()).showAutoStructureMessage();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    ((StructureInstallmentsMvpView) getMvpView()).hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PARAM_FEE_STRUCTURE", feeStructure);
                    bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                    bundle.putBoolean("PARAM_IS_AUTO_CHANGED", triggerAutoMsg);
                    handleError((RetrofitException) throwable, bundle, "API_UPDATE_STRUCTURE");
                }));
    }

    @Override
    public void createFeeStructure(FeeStructure feeStructure, int tutorId) {
        ((StructureInstallmentsMvpView) getMvpView()).showLoading();
        k_2 params = buildFeeStructureParams(feeStructure, false);
        getCompositeDisposable().b(getDataManager().createFeeStructure(getDataManager().getAccessToken(), params, tutorId == -1 ? null : tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui()).subscribe(feeStructureResponse -> {
                    if (!isViewAttached()) return;
                    ((StructureInstallmentsMvpView) getMvpView()).hideLoading();
                    feeStructure.setId(feeStructureResponse.getFeeStructure().getId());
                    ((StructureInstallmentsMvpView) getMvpView()).onFeeStructureCreated(feeStructure);
                    ((StructureInstallmentsMvpView) getMvpView()).notifySuccess();
                    if (feeStructure.getAutoStructure() == AnalyticsUtils.TriState.YES.getValue()) {
                        ((StructureInstallmentsMvpView) getMvpView()).showAutoStructureMessage();
                    }
                }, throwable -> {
                    if (!isViewAttached()) return;
                    ((StructureInstallmentsMvpView) getMvpView()).hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PARAM_FEE_STRUCTURE", feeStructure);
                    bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                    handleError((RetrofitException) throwable, bundle, "API_SEND_STRUCTURE");
                }));
    }


    @Override
    public void retryFailedRequest(Bundle bundle, String apiName) {
        if (apiName.equals("API_SEND_STRUCTURE")) {
            createFeeStructure((FeeStructure) bundle.getParcelable("PARAM_FEE_STRUCTURE"), bundle.getInt("CARETAKER_TUTOR_ID"));
        } else if (apiName.equals("API_UPDATE_STRUCTURE")) {
            updateFeeStructure((FeeStructure) bundle.getParcelable("PARAM_FEE_STRUCTURE"), bundle.getInt("CARETAKER_TUTOR_ID"), bundle.getBoolean("PARAM_IS_AUTO_CHANGED"));
        }
    }

    public final k_2 buildFeeStructureParams(FeeStructure feeStructure, boolean isUpdate) {
        m_2 jsonObject = new m_2();
        if (isUpdate)
            jsonObject.a("id", feeStructure.getId());

        jsonObject.a("amount", feeStructure.getAmount());
        jsonObject.a("name", feeStructure.getName());
        jsonObject.a("taxType", feeStructure.getTaxType());
        jsonObject.a("autoStructure", feeStructure.getAutoStructure());
        if (feeStructure.getPaymentType() != null)
            jsonObject.a("paymentType", feeStructure.getPaymentType());

        jsonObject.a("ezEMIAllowed", feeStructure.getEzEMIAllowed());
        h_2 instalments = new h_2();
        for (StructureInstalment structureInstalment : feeStructure.getInstalments()) {
            m_2 innerobj = new m_2();
            innerobj.a("instalmentAmount", structureInstalment.getAmount());
            innerobj.a("triggerDate", structureInstalment.getTrigger());
            innerobj.a("triggerDateValue", structureInstalment.getTriggerValue());
            instalments.a(innerobj);
        }
        jsonObject.a("instalments", instalments);
        if (feeStructure.getBatchIds() != null) {
            h_2 batches = new h_2();
            for (BatchBaseModel batchBaseModel : feeStructure.getBatchIds()) {
                batches.a(batchBaseModel.getBatchId());
            }
            jsonObject.a("batchIds", batches);
        }
        return jsonObject;
    }
}
