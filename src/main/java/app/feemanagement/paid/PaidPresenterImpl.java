/*
 * Drives the paid-fees screen by sending requests through the data manager on the io scheduler and
 * delivering results to the attached view on the ui scheduler. Transactions are paged 20 at a time
 * through transactionOffset and canLoadMore, which callers reset with resetOffset before a fresh
 * query. Summary and transaction requests can run together, so each sets its own loading flag, and
 * the spinner is hidden only after both finish. A failed summary or transaction call puts its
 * arguments in a Bundle for handleError, and retryApiCall reads them back to repeat the same
 * request.
 */
package app.feemanagement.paid;

import android.os.Bundle;

import co.valmera.app.data.model.payments.transactions.FeeTransactionModel;
import co.valmera.app.data.model.payments.transactions.PaidSummaryModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;

import app.util.CommonUtils;
import app.util.AnalyticsUtils.PaymentStatus;
import app.util.rx.SchedulerProvider;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.HashSet;

import javax.inject.Inject;

public class PaidPresenterImpl<V extends PaidView> extends BasePresenter<V> implements PaidPresenter<V> {
    /**
     * Offset sent with the next transaction page request; it advances by 20 after each full page
     * and goes back to 0 only through resetOffset.
     */
    public int transactionOffset;
    public boolean canLoadMore;
    /**
     * transactionsLoading and summaryLoading are kept apart so hideLoadingIfDone can wait until
     * both outstanding requests have finished.
     */
    public boolean transactionsLoading;
    public boolean summaryLoading;

    /**
     * Batch filter sent with both summary and transaction requests; it is set only through
     * getPermissions and stays null until then.
     */
    public String batchId;
    /**
     * Follows only the transaction request, not the summary, and is the value isPaidLoading
     * reports.
     */
    public boolean paidLoading = false;

    @Inject
    public PaidPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        this.transactionOffset = 0;
        this.canLoadMore = true;
    }

    /**
     * Hides the spinner only when neither request is outstanding; if the summary returns first,
     * transactionsLoading is still true and the spinner stays until the transactions finish too.
     */
    public final void hideLoadingIfDone() {
        if (!transactionsLoading && !summaryLoading) {
            ((PaidView) getView()).hideLoading();
        }
    }

    @Override
    public void fetchBatches(int selectedTutorId) {
        ((PaidView) getView()).showLoading();
        // A tutor id of -1 means no tutor filter and is sent as null.
        getCompositeDisposable().add(getDataManager().getTotalBatches(getDataManager().getAccessToken(), selectedTutorId == -1 ? null : String.valueOf(selectedTutorId), null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(totalBatchesResponse -> {
                    // Results can arrive after the view has detached; returning early avoids
                    // calling into a view that is gone.
                    if (!isViewAttached()) return;
                    ((PaidView) getView()).hideLoading();
                    if (totalBatchesResponse != null && totalBatchesResponse.getTotalBatches() != null && totalBatchesResponse.getTotalBatches().getBatchesList() != null) {
                        // Sorts the batches by name ignoring case, so "alpha", "Beta", "gamma"
                        // keep that order, then passes the same sorted list to the view.
                        Collections.sort(totalBatchesResponse.getTotalBatches().getBatchesList(), (u1, u2) -> u1.getName().toLowerCase().compareTo(u2.getName().toLowerCase()));
                        ((PaidView) getView()).showBatches(totalBatchesResponse.getTotalBatches().getBatchesList());
                    }
                }, throwable -> {
                    // A batch load failure only hides the spinner; nothing is shown and no retry
                    // is set up.
                    if (!isViewAttached()) return;
                    ((PaidView) getView()).hideLoading();
                }));
    }

    @Override
    public void resetOffset() {
        transactionOffset = 0;
    }

    @Override
    public void fetchPaidSummary(String startDate, String endDate, int tutorId, HashSet<Integer> selectedBatchIds) {
        summaryLoading = true;
        ((PaidView) getView()).showLoading();

        // Admins get the tutor summary, filtered by tutor and the joined batch ids; other users
        // get the plain summary, filtered by the stored year with -1 sent as null, and their
        // selected batch ids are not sent.
        Observable<PaidSummaryModel> observable = isAdmin() ?
                getDataManager().getTutorPaidSummary(getDataManager().getAccessToken(), batchId, startDate, endDate, tutorId == -1 ? null : tutorId, CommonUtils.joinIds(selectedBatchIds)) :
                getDataManager().getPaidSummary(getDataManager().getAccessToken(), batchId, startDate, endDate, (getDataManager().getYear() == -1 ? null : getDataManager().getYear()));

        getCompositeDisposable().add(observable
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    ((PaidView) getView()).showSummary(response);
                    summaryLoading = false;
                    hideLoadingIfDone();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    summaryLoading = false;
                    hideLoadingIfDone();
                    // The arguments go under the same keys retryApiCall reads, so a retry repeats
                    // this exact request.
                    Bundle params = new Bundle();
                    params.putString("PARAM_START_DATE", startDate);
                    params.putString("PARAM_END_DATE", endDate);
                    params.putInt("CARETAKER_TUTOR_ID", tutorId);
                    params.putSerializable("SELECTED_BATCH_IDS", selectedBatchIds);
                    handleError((RetrofitException) throwable, params, "API_SUMMARY");
                }));
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    @Override
    public void retryApiCall(Bundle requestParams, String requestId) {
        // The ids match those given to handleError by the two fetch methods; any other id is
        // ignored.
        if (requestId.equals("API_SUMMARY")) {
            String startDate = requestParams.getString("PARAM_START_DATE");
            String endDate = requestParams.getString("PARAM_END_DATE");
            int tutorId = requestParams.getInt("CARETAKER_TUTOR_ID");
            // Cast back to the HashSet type that the failing call stored under this key.
            HashSet<Integer> selectedBatchIds = (HashSet<Integer>) requestParams.getSerializable("SELECTED_BATCH_IDS");
            fetchPaidSummary(startDate, endDate, tutorId, selectedBatchIds);
        } else if (requestId.equals("API_TRANSACTIONS")) {
            String startDate = requestParams.getString("PARAM_START_DATE");
            String endDate = requestParams.getString("PARAM_END_DATE");
            int tutorId = requestParams.getInt("CARETAKER_TUTOR_ID");
            HashSet<Integer> selectedBatchIds = (HashSet<Integer>) requestParams.getSerializable("SELECTED_BATCH_IDS");
            fetchTransactions(startDate, endDate, tutorId, selectedBatchIds);
        }
    }

    @Override
    public void fetchTransactions(String startDate, String endDate, int tutorId, HashSet<Integer> selectedBatchIds) {
        transactionsLoading = true;
        ((PaidView) getView()).showLoading();
        setPaidLoading(true);

        // Both branches ask for the PAID status with a page size of 20 at the current offset; only
        // the admin branch sends the tutor and batch-id filters.
        Observable<FeeTransactionModel> observable = isAdmin() ?
                getDataManager().getAdminFeeTransactions(getDataManager().getAccessToken(), PaymentStatus.PAID.getValue(), batchId, 20, transactionOffset, startDate, endDate, tutorId == -1 ? null : tutorId, CommonUtils.joinIds(selectedBatchIds)) :
                getDataManager().getStudentFeeTransactionsList(getDataManager().getAccessToken(), PaymentStatus.PAID.getValue(), batchId, 20, transactionOffset, startDate, endDate, (getDataManager().getYear() == -1 ? null : getDataManager().getYear()));

        getCompositeDisposable().add(observable
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) return;
                    // A page shorter than 20 counts as the last one: a full page of 20 moves the
                    // offset from 40 to 60 and allows more, while 7 items stop further loading and
                    // leave the offset where it was.
                    if (response.getTransactionList().size() < 20) {
                        setCanLoadMore(false);
                    } else {
                        setCanLoadMore(true);
                        transactionOffset += 20;
                    }
                    transactionsLoading = false;
                    hideLoadingIfDone();
                    setPaidLoading(false);
                    ((PaidView) getView()).showTransactions(response.getTransactionList());
                }, throwable -> {
                    if (!isViewAttached()) return;
                    transactionsLoading = false;
                    hideLoadingIfDone();
                    setPaidLoading(false);
                    Bundle params = new Bundle();
                    params.putString("PARAM_START_DATE", startDate);
                    params.putString("PARAM_END_DATE", endDate);
                    params.putInt("CARETAKER_TUTOR_ID", tutorId);
                    params.putSerializable("SELECTED_BATCH_IDS", selectedBatchIds);
                    handleError((RetrofitException) throwable, params, "API_TRANSACTIONS");
                }));
    }

    @Override
    public boolean isPaidLoading() {
        return paidLoading;
    }

    public void setPaidLoading(boolean paidLoading) {
        this.paidLoading = paidLoading;

    }

    @Override
    public void getPermissions(String batchId) {
        // Only records the batch id for later summary and transaction requests; nothing is fetched
        // here.
        this.batchId = batchId;
    }

    @Override
    public boolean canLoadMore() {
        return canLoadMore;
    }
}
