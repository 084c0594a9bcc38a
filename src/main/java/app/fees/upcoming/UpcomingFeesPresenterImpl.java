/*
 * Presents upcoming fee data: batches, a page of upcoming transactions and a summary are fetched
 * on the io scheduler, delivered on the ui scheduler and handed to the attached view. isAdmin
 * chooses between admin and student endpoints. Transactions and summary each set their own loading
 * flag, and the shared loader hides only when both have cleared. A failed call packs its arguments
 * into a Bundle with a tag for handleError, and retryApiCall reads the same keys back to repeat
 * that call; searchQuery, set through getPermissions, and pageOffset, cleared by resetOffset, feed
 * later loads.
 */
package app.fees.upcoming;

import android.os.Bundle;

import co.valmera.app.data.model.payments.transactions.FeeTransactionModel;
import co.valmera.app.data.model.payments.transactions.UpcomingSummaryModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.CommonUtils;
import app.util.AnalyticsUtils.PaymentStatus;
import app.util.rx.SchedulerProvider;

import java.util.Collections;
import java.util.HashSet;

import javax.inject.Inject;

import io.reactivex.Observable;

public class UpcomingFeesPresenterImpl<V extends UpcomingFeesView> extends BasePresenter<V> implements UpcomingFeesPresenter<V> {
  /**
   * Offset of the next transactions page; it grows by 20 after each full page and goes back to 0
   * only through resetOffset.
   */
  public int pageOffset = 0;
  /**
   * Search text sent with transaction and summary requests; it stays null until getPermissions
   * sets it.
   */
  public String searchQuery;
  /**
   * Set while the matching request is outstanding; together with summaryLoading it decides when
   * hideLoaderIfDone hides the loader.
   */
  public boolean transactionsLoading;
  public boolean summaryLoading;
  /**
   * Starts true so the first page can be asked for; a page shorter than 20 items sets it false.
   */
  public boolean hasMore = true;
  /**
   * Tracks only the transactions request and is exposed through getLoading; summary, batch and
   * reminder calls leave it untouched.
   */
  public boolean loading = false;

  @Inject
  public UpcomingFeesPresenterImpl(ChatComponent mDataManager, SchedulerProvider mSchedulerProvider, io.reactivex.disposables.CompositeDisposable mCompositeDisposable) {
    super(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }

  // The loader stays until both the transactions and the summary requests are done
  public final void hideLoaderIfDone() {
    if (!transactionsLoading && !summaryLoading)
      getMvpView().hideLoading();
  }

  @Override
  public void loadBatches(int caretakerId) {
    getMvpView().showLoading();
    // A caretakerId of -1 is sent as null and any other value as its decimal string; the third
    // argument is always null here.
    getCompositeDisposable().add(getDataManager().getTotalBatches(getDataManager().getAccessToken(), caretakerId == -1 ? null : String.valueOf(caretakerId), null)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(ordersData -> {
          if (!isViewAttached()) return;
          getMvpView().hideLoading();
          // An empty or partial response leaves the list unshown; the loader has already been
          // hidden above.
          if (ordersData == null || ordersData.getTotalBatches() == null || ordersData.getTotalBatches().getBatchesList() == null)
            return;

          // Sorts the list in place by lower-cased name, so "beta" and "Alpha" come out as Alpha,
          // beta.
          Collections.sort(ordersData.getTotalBatches().getBatchesList(),
              (o1, o2) -> o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase()));
          getMvpView().showBatches(ordersData.getTotalBatches().getBatchesList());
        }, throwable -> {
          if (!isViewAttached()) return;
          // Batch errors only hide the loader; unlike the other calls they are not passed to
          // handleError.
          getMvpView().hideLoading();
        })
    );
  }


  @Override
  public void resetOffset() {
    pageOffset = 0;
  }

  @Override
  public void loadTransactions(String startDate, String endDate, int caretakerId, HashSet<Integer> mSelectedBatchesIds) {
    // Set before the request starts, so a summary response that lands first cannot hide the loader
    // while transactions are still pending.
    transactionsLoading = true;
    getMvpView().showLoading();

    setLoading(true);
    // Admins filter by the given tutor and batches, others by the stored caretaker tutor id
    Observable<FeeTransactionModel> observable = isAdmin() ? getDataManager().getAdminFeeTransactions(getDataManager().getAccessToken(), PaymentStatus.UPCOMING.getValue(), searchQuery,
        20, pageOffset, startDate, endDate, caretakerId == -1 ? null : caretakerId, CommonUtils.joinIds(mSelectedBatchesIds)) : getDataManager().getStudentFeeTransactionsList(getDataManager().getAccessToken(), PaymentStatus.UPCOMING.getValue(), searchQuery, 20, pageOffset, startDate, endDate, getDataManager().getYear() == -1 ? null : getDataManager().getYear());
    // Both branches ask for 20 items starting at pageOffset; admins also send caretakerId (-1 as
    // null) and the batch ids joined by CommonUtils.joinIds, while students send the stored year,
    // -1 as null.
    getCompositeDisposable().add(observable.subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(response -> {
          if (!isViewAttached()) return;
          // With offset 40, a full page of 20 moves the offset to 60 and keeps hasMore true; 7
          // items set hasMore false and leave the offset at 40. A full last page keeps hasMore
          // true until a shorter page follows.
          if (response.getTransactionList().size() < 20)
            setHasMore(false);
          else {
            setHasMore(true);
            pageOffset += 20;
          }
          // Both flags clear before showTransactions, so the view already sees loading as false
          // when it receives the list.
          transactionsLoading = false;
          hideLoaderIfDone();
          setLoading(false);
          getMvpView().showTransactions(response.getTransactionList());
        }, throwable -> {
          if (!isViewAttached()) return;
          transactionsLoading = false;
          hideLoaderIfDone();
          setLoading(false);
          // These keys match what retryApiCall reads for the API_TRANSACTIONS tag, so a retry
          // repeats the same filters at the current pageOffset.
          Bundle bundle = new Bundle();
          bundle.putString("PARAM_START_DATE", startDate);
          bundle.putString("PARAM_END_DATE", endDate);
          bundle.putInt("CARETAKER_TUTOR_ID", caretakerId);
          bundle.putSerializable("SELECTED_BATCH_IDS", mSelectedBatchesIds);
          handleError((RetrofitException) throwable, bundle, "API_TRANSACTIONS");
        })
    );
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }

  @Override
  public void retryApiCall(Bundle bundle, String tag) {
    // Each tag leads to one load method and reads back the keys its error handler wrote; an
    // unknown tag does nothing.
    switch (tag) {
      case "API_SUMMARY":
        loadSummary(bundle.getString("PARAM_START_DATE"), bundle.getString("PARAM_END_DATE"), bundle.getInt("CARETAKER_TUTOR_ID"),
            (HashSet<Integer>) bundle.getSerializable("SELECTED_BATCH_IDS"));
        break;
      case "API_TRANSACTIONS":
        loadTransactions(bundle.getString("PARAM_START_DATE"), bundle.getString("PARAM_END_DATE"), bundle.getInt("CARETAKER_TUTOR_ID"),
            (HashSet<Integer>) bundle.getSerializable("SELECTED_BATCH_IDS"));
        break;
      case "API_REMINDER":
        sendReminder(bundle.getInt("PARAM_RECORD_ID"),
            bundle.getInt("PARAM_INSTALLMENT_ID"),
            bundle.getInt("CARETAKER_TUTOR_ID"));
        break;
    }
  }

  @Override
  public void loadSummary(String startDate, String endDate, int caretakerId, HashSet<Integer> mSelectedBatchesIds) {
    // Uses the same filters and searchQuery as loadTransactions but has no paging.
    summaryLoading = true;
    getMvpView().showLoading();
    Observable<UpcomingSummaryModel> observable = isAdmin() ? getDataManager().getTutorUpcomingSummary(getDataManager().getAccessToken(), searchQuery, startDate, endDate, caretakerId == -1 ? null : caretakerId, CommonUtils.joinIds(mSelectedBatchesIds)) : getDataManager().getStudentUpcomingSummary(getDataManager().getAccessToken(), searchQuery, startDate, endDate,
        getDataManager().getYear() == -1 ? null : getDataManager().getYear()
    );
    getCompositeDisposable().add(observable
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(model -> {
          if (!isViewAttached()) return;
          // The view receives the summary before summaryLoading clears, so the loader can still be
          // showing while it renders.
          getMvpView().showSummary(model);
          summaryLoading = false;
          hideLoaderIfDone();
        }, throwable -> {
          if (!isViewAttached()) return;
          summaryLoading = false;
          hideLoaderIfDone();
          Bundle bundle = new Bundle();
          bundle.putString("PARAM_START_DATE", startDate);
          bundle.putString("PARAM_END_DATE", endDate);
          bundle.putInt("CARETAKER_TUTOR_ID", caretakerId);
          bundle.putSerializable("SELECTED_BATCH_IDS", mSelectedBatchesIds);
          handleError((RetrofitException) throwable, bundle, "API_SUMMARY");
        })
    );
  }

  @Override
  public void sendReminder(int recordId, int installmentId, int caretakerId) {
    getMvpView().showLoading();
    // Shows and hides the loader directly, without transactionsLoading or summaryLoading;
    // caretakerId -1 is again sent as null.
    getCompositeDisposable().add(getDataManager().sendFeeReminder(getDataManager().getAccessToken(), recordId, installmentId, caretakerId == -1 ? null : caretakerId)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(sendReminderModel -> {
          if (!isViewAttached()) return;
          getMvpView().showMessage("Reminder sent successfully !!");
          getMvpView().hideLoading();
        }, throwable -> {
          if (!isViewAttached()) return;
          getMvpView().hideLoading();
          // The bundle keeps the original caretakerId, -1 included, so a retry goes through the
          // same -1-to-null mapping.
          Bundle bundle = new Bundle();
          bundle.putInt("PARAM_RECORD_ID", recordId);
          bundle.putInt("PARAM_INSTALLMENT_ID", installmentId);
          bundle.putInt("CARETAKER_TUTOR_ID", caretakerId);
          handleError((RetrofitException) throwable, bundle, "API_REMINDER");
        })
    );
  }

  @Override
  public boolean getHasMore() {
    return hasMore;
  }

  @Override
  public boolean getLoading() {
    return loading;
  }

  public void setLoading(boolean loading) {
    this.loading = loading;
  }

  /**
   * Only stores the query: it takes effect on the next loadTransactions or loadSummary, and
   * pageOffset is not reset here.
   */
  @Override
  public void getPermissions(String query) {
    searchQuery = query;
  }
}
