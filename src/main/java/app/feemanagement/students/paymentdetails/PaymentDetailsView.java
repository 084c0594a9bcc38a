/*
 * Presenter contract for the payment details screen; the activity's injected presenter field uses
 * this type. It covers loading a student's transactions and summary, sending reminders, and two
 * date helpers. In PaymentDetailsPresenter, setStudent has to come before either load call.
 */
package app.feemanagement.students.paymentdetails;

import co.valmera.app.data.model.base.StudentBaseModel;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;

import app.ui.base.MvpView;

import java.util.ArrayList;

public interface PaymentDetailsView<V extends PaymentDetailsMvpView> extends MvpView<V> {
    public ArrayList<FeeTransaction> getTransactions();

    public StudentBaseModel getStudent();

    public void sendReminder(FeeTransaction transaction, int tutorId);

    public String formatDateRange(String startDate, String endDate, String format);

    public void setStudent(StudentBaseModel student);

    public void loadTransactions(String fetchType, int tutorId);

    public void loadSummary(int tutorId);

    public boolean isDateBeforeToday(String dateStr, String format);

}
