/*
 * Callbacks the paid presenter uses to hand the screen its transactions, the paid summary and the
 * batch list, alongside the loading methods inherited from MvpView2.
 */
package app.feemanagement.paid;

import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.payments.transactions.PaidSummaryModel;

import app.ui.base.MvpView2;

import java.util.ArrayList;
import java.util.List;

public interface PaidView extends MvpView2 {
    void showTransactions(ArrayList<FeeTransaction> transactionList);

    void showSummary(PaidSummaryModel paidSummaryModel);

    void showBatches(List<BatchList> totalBatches);
}
