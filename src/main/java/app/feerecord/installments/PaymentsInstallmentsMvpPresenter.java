/*
 * Contract the installments screen uses to load, create, update and delete a fee record with an
 * int argument, and to read amounts and student names computed from the record and instalment list
 * it holds. The setters supply that state before the network and amount methods use it.
 */
package app.feerecord.installments;

import co.valmera.app.data.model.payments.feerecord.FeeRecord;
import co.valmera.app.data.model.payments.feerecord.FeeRecordInstalment;

import app.ui.base.MvpView;

import java.util.ArrayList;

public interface PaymentsInstallmentsMvpPresenter<V extends PaymentsInstallmentsMvpView> extends MvpView<V> {
    void createFeeRecord(int branchId);

    void deleteFeeRecord(int branchId);

    void fetchFeeRecord(int branchId);

    FeeRecord getFeeRecord();

    ArrayList<FeeRecordInstalment> getInstalments();

    double getDueAmount();

    String getStudentNames();

    double getTotalPaidAmount();

    double getUnpaidInstalmentsAmount();

    boolean isMultipleStudents();

    void setFeeRecord(FeeRecord feeRecord);

    void setInstalments(ArrayList<FeeRecordInstalment> instalments);

    void setMultipleStudents(boolean multipleStudents);

    void updateFeeRecord(int branchId);
}
