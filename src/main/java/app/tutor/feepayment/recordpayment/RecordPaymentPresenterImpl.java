/*
 * Collects the payment details a record-payment screen enters and posts them as one fee payment.
 * Setters fill shared public fields, and recordPayment builds the JSON body from them, sends it on
 * the io scheduler and answers on the ui scheduler. On failure the caretaker id goes in a bundle
 * to handleError, and restoreState replays recordPayment with that id under the matching tag.
 */
package app.tutor.feepayment.recordpayment;

import android.os.Bundle;

import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Calendar;

import javax.inject.Inject;

public class RecordPaymentPresenterImpl<V extends RecordPaymentView> extends BasePresenter<V> implements RecordPaymentPresenter<V> {

    public FeeTransaction feeTransaction;

    public String remarks;
    public AnalyticsUtils.PaymentMode paymentMode;
    public Calendar receiptDate;

    @Inject
    public RecordPaymentPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public FeeTransaction getFeeTransaction() {
        return feeTransaction;
    }

    @Override
    public Calendar getReceiptDate() {
        return receiptDate;
    }

    /**
     * feeTransaction, paymentMode and receiptDate are dereferenced without checks, so all three
     * must be set first or this throws NullPointerException.
     */
    public final JsonObject buildPaymentParams() {

        JsonObject object = new JsonObject();

        object.addProperty("instalmentId", feeTransaction.getId());
        object.addProperty("recordId", feeTransaction.getUserFeeId());
        object.addProperty("paymentMode", paymentMode.getValue());
        // Formatted with the pattern yyyy-MM-dd: a four-digit year, then a two-digit month and
        // day, joined by hyphens.
        object.addProperty("receiptDate", CommonUtils.formatDateOrNull(receiptDate.getTime(), "yyyy-MM-dd"));
        object.addProperty("remarks", remarks);
        // Flags go out as integers, so a transaction with SMS on and invoice off sends sendSMS 1
        // and sendInvoice 0.
        object.addProperty("sendSMS", feeTransaction.getSendSMS() ? 1 : 0);
        object.addProperty("sendInvoice", feeTransaction.getSendInvoice() ? 1 : 0);

        return object;
    }

    @Override
    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public void recordPayment(int caretakerId) {

        // The body is built now, on the calling thread, so setter calls after this point do not
        // change the request being sent.
        getMvpView().showLoading();

        // -1 sends no caretaker id
        getCompositeDisposable().add(
                getDataManager()
                        .createFeePayment(getDataManager().getAccessToken(), buildPaymentParams(),
                                caretakerId == -1 ? null : caretakerId)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(baseResponseModel -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();
                            getMvpView().onPaymentRecorded();
                            // Flags are read from feeTransaction as it is when the response
                            // arrives, not as it was when the request was built.
                            getMvpView().setSendOptions(feeTransaction.getSendSMS(), feeTransaction.getSendInvoice());

                        }, throwable -> {
                            if (!isViewAttached()) {
                                return;
                            }

                            getMvpView().hideLoading();

                            Bundle bundle = new Bundle();
                            // Saved under the key restoreState reads, so a retry resends the same
                            // id, -1 included.
                            bundle.putInt("CARETAKER_TUTOR_ID", caretakerId);

                            handleError((RetrofitException) throwable, bundle, "Record_Payment_API");
                        })
        );
    }

    @Override
    public void setFeeTransaction(FeeTransaction feeTransaction) {
        this.feeTransaction = feeTransaction;
    }

    // retries the failed call with the id saved in the bundle
    @Override
    public void restoreState(Bundle bundle, String tag) {
        // Other tags are ignored. Bundle.getInt yields 0 for a missing key, so a bundle without
        // the id replays with caretaker id 0.
        if (tag.equals("Record_Payment_API")) {
            int caretakerId = bundle.getInt("CARETAKER_TUTOR_ID");
            recordPayment(caretakerId);
        }
    }

    @Override
    public void setReceiptDate(Calendar receiptDate) {
        this.receiptDate = receiptDate;
    }

    @Override
    public AnalyticsUtils.PaymentMode getPaymentMode() {
        return paymentMode;
    }

    @Override
    public void setPaymentMode(AnalyticsUtils.PaymentMode paymentMode) {
        this.paymentMode = paymentMode;
    }
}
