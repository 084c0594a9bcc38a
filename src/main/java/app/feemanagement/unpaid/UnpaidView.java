/*
 * Contract that the unpaid fragment's presenter field uses as its type. It covers batch, summary
 * and paged transaction loads, paging-state queries and reminders, and UnpaidPresenter implements
 * it with pages of 20.
 */
package app.feemanagement.unpaid;

import app.ui.base.MvpView;

import java.util.HashSet;

public interface UnpaidView<V extends UnpaidMvpView> extends MvpView<V> {

  void loadBatches(int tutorId);

  void loadSummary(String startDate, String fetchType, int tutorId, HashSet<Integer> selectedBatchIds);

  public void getPermissions(String permission);

  public void loadTransactions(String startDate, String fetchType, int batchAdapterPosition, HashSet<Integer> selectedBatchIdList);

  public boolean isPageLoading();

  public boolean isHasMore();

  public void resetOffset();

  public void sendReminder(int userFeeId, int feeInstallmentId, int tutorId);
}
