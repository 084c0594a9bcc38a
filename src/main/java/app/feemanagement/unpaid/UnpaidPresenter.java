/*
 * Drives the unpaid-fees screen. It loads a batch list for filtering, an unpaid summary and paged
 * unpaid transactions, and it sends fee reminders. The summary and transaction requests use an
 * admin or a student endpoint depending on isAdmin, and both send the batchIds string, which stays
 * null until getPermissions stores it. Transactions are paged 20 at a time through offset and
 * hasMore, and resetOffset returns paging to the first page. Every request joins the shared
 * CompositeDisposable. Failed summary, transaction and reminder calls are bundled under a tag that
 * retryApi uses to reissue them.
 */
package app.feemanagement.unpaid;

import android.os.Bundle;

import co.valmera.app.data.model.payments.transactions.FeeTransactionModel;
import co.valmera.app.data.model.payments.transactions.UnpaidSummaryModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;

import java.util.Collections;
import java.util.HashSet;

import javax.inject.Inject;

import io.reactivex.Observable;

public class UnpaidPresenter<V extends UnpaidMvpView> extends BasePresenter<V>
    implements UnpaidView<V> {
  /**
   * Set only by getPermissions, and passed unchanged to the summary and transaction endpoints.
   */
  public String batchIds;
  public boolean transactionsLoading;
  public boolean summaryLoading;
  /**
   * Index of the next page to request. It advances by 20 only after a full page, giving 0, 20, 40
   * and so on.
   */
  public int offset = 0;
  /**
   * Starts true so the first page can be requested. It is cleared when a page comes back with
   * fewer than 20 items.
   */
  public boolean hasMore = true;
  /**
   * True while a transaction page is in flight, and reported through isPageLoading.
   */
  public boolean pageLoading = false;

  @Inject
  public UnpaidPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  /**
   * Only the summary and transaction flags count here. For example, if the summary has finished
   * but a page is still pending, the indicator stays up.
   */
  public final void hideLoadingIfDone() {
    if (!transactionsLoading && !summaryLoading) {
      getMvpView().hideLoading();
    }
  }

  @Override
  public void loadBatches(int selectedTutorId) {
    // Batch loading uses neither flag. Its errors only hide the indicator and are not sent to
    // handleError, so no retry tag exists for them.
    getMvpView().showLoading();

    // a tutor id of -1 is sent as no tutor
    getCompositeDisposable().add(getDataManager().getTotalBatches(getDataManager().getAccessToken(),
        (selectedTutorId == -1 ? null : String.valueOf(selectedTutorId)), (Integer) null)
        .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(totalBatches -> {
          if (!isViewAttached()) return;
          getMvpView().hideLoading();
          // Each nested level is checked for null. If any level is missing, showBatches is not
          // called at all.
          if (totalBatches != null && totalBatches.getTotalBatches() != null &&
              totalBatches.getTotalBatches().getBatchesList() != null) {

            // Sorts the response list in place by lower-cased name, so "algebra" comes before
            // "Biology".
            Collections.sort(totalBatches.getTotalBatches().getBatchesList(), (o1, o2) -> {
              return o1.getName().toLowerCase().compareTo(o2.getName().toLowerCase());
            });

            getMvpView().showBatches(totalBatches.getTotalBatches().getBatchesList());
          }
        }, throwable -> {
          if (!isViewAttached()) return;
          getMvpView().hideLoading();
        }));
  }

  /**
   * loads summary
   */
  @Override
  public void loadSummary(String filterType, String durType, int selectedTutorId, HashSet<Integer> selectedBatchIds) {
    summaryLoading = true;
    getMvpView().showLoading();

    // Admins send the selected tutor (with -1 as null) and the batch ids joined by
    // CommonUtils.joinIds. Other users send the stored experience value (with -1 as null) and
    // leave out the tutor and batch selection.
    Observable<UnpaidSummaryModel> summaryModelObservable = isAdmin() ?
        getDataManager().getAdminUnpaidSummary(getDataManager().getAccessToken(), batchIds, filterType, durType,
            selectedTutorId == -1 ? null : selectedTutorId, CommonUtils.joinIds(selectedBatchIds)) :
        getDataManager().getStudentUnpaidSummary(getDataManager().getAccessToken(), batchIds,
            filterType, durType, getDataManager().getExperience() == -1 ? null : getDataManager().getExperience());

    getCompositeDisposable().add(summaryModelObservable.subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
        .subscribe(unpaidSummaryModel -> {

          if (!isViewAttached()) return;

          getMvpView().showSummary(unpaidSummaryModel);
          summaryLoading = false;
          hideLoadingIfDone();

        }, throwable -> {

          if (!isViewAttached()) return;

          summaryLoading = false;
          hideLoadingIfDone();

          Bundle bundle = new Bundle();
          // filterType and durType are stored under date-named keys. retryApi reads them back from
          // the same keys in the same argument order, so the two places must stay in step.
          bundle.putString("PARAM_START_DATE", filterType);
          bundle.putString("PARAM_END_DATE", durType);
          bundle.putInt("CARETAKER_TUTOR_ID", selectedTutorId);
          // The HashSet is stored as a Serializable so the whole selection fits in the bundle, and
          // retryApi casts it back to HashSet<Integer>.
          bundle.putSerializable("SELECTED_BATCH_IDS", selectedBatchIds);

          handleError((RetrofitException) throwable, bundle, "API_SUMMARY");
        }));
  }

  public void setHasMore(boolean hasMore) {
    this.hasMore = hasMore;
  }

  @Override
  public void loadTransactions(String filterType, String durType, int selectedTutorId, HashSet<Integer> selectedBatchIds) {
    transactionsLoading = true;
    getMvpView().showLoading();
    // pageLoading is raised together with transactionsLoading, but only pageLoading is exposed for
    // paging checks.
    setPageLoading(true);

    // pages of 20 transactions, starting at the current offset
    Observable<FeeTransactionModel> summaryModelObservable = isAdmin() ?
            getDataManager().getAdminFeeTransactions(getDataManager().getAccessToken(), AnalyticsUtils.PaymentStatus.UNPAID.getValue(), batchIds, 20, offset, filterType, durType,
                    selectedTutorId  == -1 ? null : selectedTutorId, CommonUtils.joinIds(selectedBatchIds)) :
            getDataManager().getStudentFeeTransactionsList(getDataManager().getAccessToken(), AnalyticsUtils.PaymentStatus.UNPAID.getValue(), batchIds,
                    20, offset, filterType, durType, getDataManager().getExperience() == -1 ? null : getDataManager().getExperience());

    getCompositeDisposable().add(summaryModelObservable.
        subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui())
        .subscribe(feeTransactionListModel -> {

          if (!isViewAttached()) return;

          // A short page ends paging, and a full page moves the offset forward. For example, 20
          // items at offset 40 move it to 60, while 7 items leave it at 40 and set hasMore to
          // false. An exactly full last page leads to one further request that comes back empty.
          if (feeTransactionListModel.getTransactionList().size() < 20) {
            setHasMore(false);
          } else {
            setHasMore(true);
            offset += 20;
          }

          transactionsLoading = false;
          hideLoadingIfDone();
          setPageLoading(false);
          // Only the new page is passed to the view, because the presenter keeps no list of
          // earlier pages.
          getMvpView().showTransactions(feeTransactionListModel.getTransactionList());

        }, throwable -> {

          if (!isViewAttached()) return;

          transactionsLoading = false;
          hideLoadingIfDone();
          setPageLoading(false);

          // offset is not advanced on failure, so a retry asks for the same page again.
          Bundle bundle = new Bundle();
          bundle.putString("PARAM_START_DATE", filterType);
          bundle.putString("PARAM_END_DATE", durType);
          bundle.putInt("CARETAKER_TUTOR_ID", selectedTutorId);
          bundle.putSerializable("SELECTED_BATCH_IDS", selectedBatchIds);

          handleError((RetrofitException) throwable, bundle, "API_TRANSACTIONS");
        }));
  }

  @Override
  public void resetOffset() {
    offset = 0;
  }

  @Override
  public void retryApi(Bundle bundle, String tag) {
    // Tags and keys must match the ones written by the three error handlers. An unknown tag is
    // ignored.
    switch (tag) {

      case "API_SUMMARY":
        loadSummary(bundle.getString("PARAM_START_DATE"),
            bundle.getString("PARAM_END_DATE"),
            bundle.getInt("CARETAKER_TUTOR_ID"),
            (HashSet<Integer>) bundle.getSerializable("SELECTED_BATCH_IDS"));
        break;

      case "API_TRANSACTIONS":
        loadTransactions(bundle.getString("PARAM_START_DATE"),
            bundle.getString("PARAM_END_DATE"),
            bundle.getInt("CARETAKER_TUTOR_ID"),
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
  public void sendReminder(int recordId, int installmentId, int tutorId) {
    // The reminder is identified by record and installment id, and it hides the indicator itself
    // on both paths, without using the loading flags.
    getMvpView().showLoading();

    getCompositeDisposable().add(getDataManager().sendFeeReminder(getDataManager().getAccessToken(),
        recordId, installmentId, tutorId == -1 ? null : tutorId)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(sendReminderModel -> {
          if (!isViewAttached()) return;
          getMvpView().showToast("Reminder sent successfully !!");
          getMvpView().hideLoading();
        }, throwable -> {
          if (!isViewAttached()) return;
          getMvpView().hideLoading();

          Bundle bundle = new Bundle();
          bundle.putInt("PARAM_RECORD_ID", recordId);
          bundle.putInt("PARAM_INSTALLMENT_ID", installmentId);
          bundle.putInt("CARETAKER_TUTOR_ID", tutorId);
          handleError((RetrofitException) throwable, bundle, "API_REMINDER");
        }));
  }

  @Override
  public boolean isHasMore() {
    return hasMore;
  }

  @Override
  public boolean isPageLoading() {
    return pageLoading;
  }

  public void setPageLoading(boolean pageLoading) {
    this.pageLoading = pageLoading;
  }

  @Override
  public void getPermissions(String permissions) {
    // Stores the given string as batchIds for the next summary and transaction loads, and returns
    // nothing.
    this.batchIds = permissions;
  }

}
