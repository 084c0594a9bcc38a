/*
 * Callbacks through which the upcoming-fees presenter hands results to the screen: a page of fee
 * transactions, the summary model and the batch list, already sorted by name.
 */
package app.fees.upcoming;

import app.ui.base.MvpView2;

import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.payments.transactions.FeeTransaction;
import co.valmera.app.data.model.payments.transactions.UpcomingSummaryModel;

import java.util.ArrayList;
import java.util.List;

public interface UpcomingFeesView extends MvpView2 {
  void showTransactions(ArrayList<FeeTransaction> feeTransactions);

  void showSummary(UpcomingSummaryModel successSummary);

  void showBatches(List<BatchList> coursesList);
}
