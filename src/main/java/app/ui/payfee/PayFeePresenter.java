/*
 * Submits a student's fee payment to the data layer and tells a PayFeeMvpView the result.
 * submitPayment builds a JSON body of amount, handling fee, installment ids and transaction id. It
 * runs payStudentFee on the io scheduler, observes on ui and adds the subscription to the shared
 * CompositeDisposable. On failure the arguments go into a Bundle tagged REGISTER_PAYMENT_API, so
 * retryApiCall can rebuild the call. The handling fee rate is only stored here, for callers to set
 * and read.
 */
package app.ui.payfee;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import javax.inject.Inject;

public class PayFeePresenter<V extends PayFeeMvpView> extends BasePresenter<V> implements PayFeeMvpPresenter<V> {

    /**
     * The rate stays -1 until setHandlingFeeRate is called, and nothing in this class reads it
     * except getHandlingFeeRate.
     */
    public float handlingFeeRate = -1f;
    private static final String REGISTER_PAYMENT_API = "REGISTER_PAYMENT_API";

    @Inject
    public PayFeePresenter(ChatComponent dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public String getPaymentId() {
        // Returns the current user's email from the data manager as the payment id.
        return getDataManager().getCurrentUserEmail();
    }

    @Override
    public float getHandlingFeeRate() {
        return handlingFeeRate;
    }

    @Override
    public void submitPayment(long paidAmount, long handlingFee, Integer studentId, String paymentTransactionId, ArrayList<Integer> selectedInstallments) {
        getMvpView().showLoading();
        JsonObject body = buildPaymentBody(paidAmount, handlingFee, paymentTransactionId, selectedInstallments);
        getCompositeDisposable().add(getDataManager().payStudentFee(getDataManager().getAccessToken(), studentId, body)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponseModel -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    getMvpView().onPaymentSuccess();
                    // closeScreen runs right after onPaymentSuccess, so every attached success
                    // also closes the screen.
                    getMvpView().closeScreen();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().showPaymentFailure();
                    getMvpView().hideLoading();
                    // Arguments kept so the request can be retried from onRetry
                    Bundle bundle = new Bundle();
                    bundle.putLong("param_amout", paidAmount);
                    bundle.putLong("param_handling_fee", handlingFee);
                    // A Bundle cannot hold a null int, so a null studentId is saved as -1, and
                    // retryApiCall maps -1 back to null. For example, studentId 42 is saved and
                    // resent as 42.
                    bundle.putInt("param_student_id", studentId == null ? -1 : studentId);
                    bundle.putString("param_payment_id", paymentTransactionId);
                    bundle.putIntegerArrayList("PARAM_INSTALLMENT_LIST", selectedInstallments);
                    handleError((RetrofitException) throwable, bundle, REGISTER_PAYMENT_API);
                }));
    }

    @Override
    public String getPaymentTitle() {
        return getDataManager().getCurrentUserMobile();
    }

    @Override
    public void retryApiCall(Bundle bundle, String tag) {
        // Only REGISTER_PAYMENT_API is handled; any other tag does nothing.
        if (tag.equals(REGISTER_PAYMENT_API)) {
            long amount = bundle.getLong("param_amout");
            long handlingFee = bundle.getLong("param_handling_fee");
            int studentId = bundle.getInt("param_student_id");
            String paymentId = bundle.getString("param_payment_id");
            ArrayList<Integer> selectedInstallments = bundle.getIntegerArrayList("PARAM_INSTALLMENT_LIST");
            submitPayment(amount, handlingFee, studentId == -1 ? null : studentId, paymentId, selectedInstallments);
        }
    }

    @Override
    public Integer getStudentId() {
        // Returns null when isVerified is true; otherwise it returns the data manager's
        // getExperience value.
        if (isVerified()) {
            return null;
        }
        return getDataManager().getExperience();
    }

    /**
     * Each installment id becomes one element of the instalments array, in list order, and an
     * empty list gives an empty array. The list must not be null, because the loop iterates it.
     * For example, amount 1000, fee 20 and installments [3, 5] give amount 1000, handlingFee 20,
     * instalments [3,5] and the transaction id.
     */
    public final JsonObject buildPaymentBody(long paidAmount, long handlingFee, String paymentTransactionId, ArrayList<Integer> selectedInstallments) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("amount", paidAmount);
        jsonObject.addProperty("handlingFee", handlingFee);
        JsonArray jsonArray = new JsonArray();
        for (Integer i : selectedInstallments) {
            jsonArray.add(i);
        }
        jsonObject.add("instalments", jsonArray);
        jsonObject.addProperty("paymentTransactionId", paymentTransactionId);
        return jsonObject;
    }

    @Override
    public void setHandlingFeeRate(float handlingFeeRate) {
        this.handlingFeeRate = handlingFeeRate;
    }
}
