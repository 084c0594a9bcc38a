/*
 * View callbacks that the payment details presenter calls once a student's transactions or fee
 * summary arrive.
 */
package app.feemanagement.students.paymentdetails;

import co.valmera.app.data.model.payments.studentpayments.StudentSummary;

import app.ui.base.MvpView2;

public interface PaymentDetailsMvpView extends MvpView2 {

  void showTransactions();

  void showSummary(StudentSummary studentSummary);
}
