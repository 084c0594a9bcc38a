/*
 * Declares what a screen of upcoming fees asks of its presenter: filtered loads of transactions,
 * summary and batches, a search query, paging reset, fee reminders, and the paging and loading
 * flags.
 */
package app.fees.upcoming;

import app.ui.base.MvpView;

import java.util.HashSet;

public interface UpcomingFeesPresenter<V extends UpcomingFeesView> extends MvpView<V> {
    void loadTransactions(String startDate, String endDate, int caretakerId, HashSet<Integer> mSelectedBatchesIds);

    void getPermissions(String query);

    void resetOffset();

    void loadSummary(String startDate, String endDate, int caretakerId, HashSet<Integer> mSelectedBatchesIds);

    void loadBatches(int caretakerId);

    void sendReminder(int recordId, int installmentId, int caretakerId);

    boolean getHasMore();

    boolean getLoading();
}
