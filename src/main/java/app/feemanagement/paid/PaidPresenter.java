package app.feemanagement.paid;

import app.ui.base.MvpPresenter;

import java.util.HashSet;

public interface PaidPresenter<V extends PaidView> extends MvpPresenter<V> {
    void fetchBatches(int caretakerTutorId);

    void fetchTransactions(String startDate, String endDate, int caretakerTutorId, HashSet<Integer> selectedBatchIds);

    boolean canLoadMore();

    void resetOffset();

    void fetchPaidSummary(String startDate, String endDate, int caretakerTutorId, HashSet<Integer> selectedBatchIds);

    void getPermissions(String selectedBatchId);

    boolean isPaidLoading();
}
