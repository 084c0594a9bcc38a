/*
 * Contract for the paid-fees presenter: loading batches, paged paid transactions and a paid
 * summary for a date range, tutor and batch set, plus paging and loading-state queries.
 */
package app.feemanagement.paid;

import app.ui.base.MvpView;

import java.util.HashSet;

public interface PaidPresenter<V extends PaidView> extends MvpView<V> {
    void fetchBatches(int caretakerTutorId);

    void fetchTransactions(String startDate, String endDate, int caretakerTutorId, HashSet<Integer> selectedBatchIds);

    boolean canLoadMore();

    void resetOffset();

    void fetchPaidSummary(String startDate, String endDate, int caretakerTutorId, HashSet<Integer> selectedBatchIds);

    void getPermissions(String selectedBatchId);

    boolean isPaidLoading();
}
