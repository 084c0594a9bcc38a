/*
 * Callbacks that the unpaid-fees presenter drives: the summary model, the batch list already
 * sorted by name ignoring case, and each page of unpaid transactions as it arrives.
 */
package app.feemanagement.unpaid;

import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.payments.transactions.UnpaidSummaryModel;

import app.ui.base.MvpView2;

import java.util.ArrayList;
import java.util.List;

public interface UnpaidMvpView extends MvpView2 {

  void showSummary(UnpaidSummaryModel summaryModel);

  void showBatches(List<BatchList> batches);

  void showTransactions(ArrayList<FeeTransaction> feeTransactionList);

}
