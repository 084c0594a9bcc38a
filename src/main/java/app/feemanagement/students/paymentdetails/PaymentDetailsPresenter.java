/*
 * Loads one student's fee transactions and fee summary, and sends fee reminders, pushing results
 * to a PaymentDetailsMvpView. setStudent must be called before loadTransactions or loadSummary,
 * because both read the student id. Each request subscribes on the io scheduler, delivers on the
 * ui scheduler and joins the shared CompositeDisposable. Two flags track the transaction and
 * summary loads, so the shared loading indicator is hidden only after both finish. Failures go to
 * handleError with a Bundle and a tag, and retryApi maps that tag back to the same call.
 */
package app.feemanagement.students.paymentdetails;

import android.os.Bundle;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;

import java.util.ArrayList;
import java.util.Calendar;

import javax.inject.Inject;

public class PaymentDetailsPresenter<V extends PaymentDetailsMvpView> extends BasePresenter<V> implements PaymentDetailsView<V> {

    /**
     * Set by setStudent. Both loads call getStudentId on it, so a null student throws there.
     */
    public StudentBaseModel student;
    /**
     * Null until the first successful transaction load. It is then refilled in place, so any
     * reference handed out by getTransactions stays the same list across reloads.
     */
    public ArrayList<FeeTransaction> transactions;
    /**
     * True from the start of a transaction request until its success or error handler runs.
     * hideLoadingIfDone reads it.
     */
    public boolean transactionsLoading;
    public boolean summaryLoading;

    @Inject
    public PaymentDetailsPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public ArrayList<FeeTransaction> getTransactions() {
        return transactions;
    }

    @Override
    public StudentBaseModel getStudent() {
        return student;
    }

    /**
     * Hides the indicator only when neither load is pending. For example, with both loads running,
     * the first to finish leaves the indicator up and the second one hides it.
     */
    public final void hideLoadingIfDone() {
        if(!transactionsLoading && !summaryLoading) {
            getMvpView().hideLoading();
        }
    }

    @Override
    public void setStudent(StudentBaseModel student) {
        this.student = student;
    }

    /**
     * Reruns the call named by the tag, reading the same keys that the error handlers wrote. An
     * unrecognised tag does nothing.
     */
    @Override
    public void retryApi(Bundle bundle, String tag) {
        switch (tag) {
            case "Get_Transactions_API":
                loadTransactions(bundle.getString("param_transaction_type"),
                        bundle.getInt("CARETAKER_TUTOR_ID"));
                break;

            case "Get_Summary_API":
                loadSummary(bundle.getInt("CARETAKER_TUTOR_ID"));
                break;

            case "Send_Reminder_API":
                sendReminder(bundle.getParcelable("param_fee_transaction"),
                        bundle.getInt("CARETAKER_TUTOR_ID"));
                break;

        }
    }

    @Override
    public void loadTransactions(String transactionType, int tutorId) {

        // The flag is raised before subscribing, so a summary load that finishes meanwhile keeps
        // the indicator visible.
        transactionsLoading = true;
        getMvpView().showLoading();

        // a tutor id of -1 is sent as no tutor
        getCompositeDisposable().add(getDataManager().getStudentFeeTransactions(getDataManager().getAccessToken(), student.getStudentId(), transactionType,
                (tutorId == -1 ? null : tutorId))
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(payDuesFeeTransactionListModel -> {

                // A result that arrives after the view has detached is dropped, and
                // transactionsLoading stays true.
                if (!isViewAttached()) return;

                transactionsLoading = false;
                hideLoadingIfDone();

                if(transactions == null){
                    transactions = new ArrayList<>();
                }

                // Clearing and then adding keeps the same list instance instead of replacing it.
                transactions.clear();
                transactions.addAll(payDuesFeeTransactionListModel.getTransactionList());
                getMvpView().showTransactions();
            }, throwable -> {

                if (!isViewAttached()) return;

                transactionsLoading = false;
                hideLoadingIfDone();

                Bundle bundle = new Bundle();
                bundle.putString("param_transaction_type", transactionType);
                // The original tutorId, including -1, is stored so that a retry sends exactly the
                // same arguments.
                bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                handleError((RetrofitException) throwable, bundle, "Get_Transactions_API");
            }));
    }

    @Override
    public void loadSummary(int tutorId){

        // Mirrors loadTransactions but uses summaryLoading. The summary is handed straight to the
        // view and is not kept in the presenter.
        summaryLoading = true;
        getMvpView().showLoading();

        getCompositeDisposable().add(getDataManager().getStudentFeeSummary(getDataManager().getAccessToken(), student.getStudentId(),
                (tutorId == -1 ? null : tutorId))
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(userFeesSummaryResponse -> {

                if (!isViewAttached()) return;

                summaryLoading = false;
                hideLoadingIfDone();

                getMvpView().showSummary(userFeesSummaryResponse.getStudentPaymentSummary());

            }, throwable -> {

                if (!isViewAttached()) return;

                summaryLoading = false;
                hideLoadingIfDone();

                Bundle bundle = new Bundle();
                bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                handleError((RetrofitException) throwable, bundle, "Get_Summary_API");
            }));
    }

    @Override
    public boolean isDateBeforeToday(String dateStr, String format) {
        // Both calendars are cut back to midnight, so only the calendar date is compared. For
        // example, a date equal to today returns false and yesterday's date returns true.
        Calendar cal = CommonUtils.parseCalendar(dateStr, format);
        cal.set(Calendar.HOUR, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MILLISECOND, 0);
        Calendar todayCal = Calendar.getInstance();
        todayCal.set(Calendar.HOUR, 0);
        todayCal.set(Calendar.MINUTE, 0);
        todayCal.set(Calendar.SECOND, 0);
        todayCal.set(Calendar.HOUR_OF_DAY, 0);
        todayCal.set(Calendar.MILLISECOND, 0);
        return cal.getTime().before(todayCal.getTime());
    }

    @Override
    public String formatDateRange(String startDate, String endDate, String format) {
        return CommonUtils.formatIstTime(startDate, endDate, format);
    }

    @Override
    public void sendReminder(FeeTransaction transaction, int tutorId){
        // Reminders use neither loading flag. Both of their paths hide the indicator directly,
        // whether or not a load is still pending.
        getMvpView().showLoading();
        // The transaction's user fee id and its own id together name the installment the reminder
        // is sent for.
        getCompositeDisposable().add(getDataManager().sendFeeReminder(getDataManager().getAccessToken(), transaction.getUserFeeId(),
            transaction.getId(), tutorId == -1 ? null : tutorId)
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(sendReminderModel -> {

                if (!isViewAttached()) return;

                getMvpView().showToast("Reminder sent successfully !!");
                getMvpView().hideLoading();

            }, throwable -> {

                if (!isViewAttached()) return;

                getMvpView().hideLoading();

                Bundle bundle = new Bundle();
                // The whole transaction goes into the bundle as a Parcelable, and retryApi reads
                // it back with getParcelable under the same key.
                bundle.putParcelable("param_fee_transaction", transaction);
                bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
                handleError((RetrofitException) throwable, bundle, "Send_Reminder_API");
            }));
    }
}
