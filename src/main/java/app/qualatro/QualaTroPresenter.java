/*
 * Loads credit history in pages of pageSize entries, passes the total and the entries to the view,
 * and formats dates for display. loadCreditHistory sends a request only when the view's
 * isActivityLoading returns true, and otherwise shows the no-internet message. A full page
 * advances offset by pageSize, and a shorter one clears hasMore. The loading flag is only stored
 * here; this class's own methods never change it, so callers set and read it through setLoading
 * and getLoading.
 */
package app.qualatro;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class QualaTroPresenter<V extends QualaTroView>
        extends BasePresenter<V>
        implements QualaTroPresenterContract<V> {

    public int offset = 0;
    /**
     * Number of entries requested per call, and also the threshold that decides whether more pages
     * remain.
     */
    public int pageSize = 20;
    public boolean hasMore = true;
    public boolean loading = false;

    @Inject
    public QualaTroPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public boolean getHasMore() {
        return hasMore;
    }

    @Override
    public void handleRetry(Bundle bundle, String requestTag) {
        if (requestTag.equals("API_CREDIT_HISTORY")) loadCreditHistory();
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void loadCreditHistory() {
        // When this is false, no request is made and offset and hasMore stay unchanged.
        if (getMvpView().isActivityLoading()) {
            getMvpView().showProgress2();
            getCompositeDisposable().add(getDataManager().getCredits(getDataManager().getAccessToken(), pageSize, offset)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(creditResponse -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        // a page shorter than the page size means there is nothing more to load
                        if (creditResponse.getCredit().getCreditsHistory().size() < pageSize) {
                            setHasMore(false);
                        } else {
                            setHasMore(true);
                            // Example: offset 0 with 20 returned entries gives offset 20, while 19
                            // entries leave offset at 0 and clear hasMore.
                            offset += pageSize;
                        }
                        getMvpView().cancelProgress();
                        getMvpView().showCreditHistory(creditResponse.getCredit().getTotalCredits(), creditResponse.getCredit().getCreditsHistory());

                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }

                        getMvpView().cancelProgress();
                        // handleRetry matches this tag to call loadCreditHistory again.
                        handleError((RetrofitException) throwable, null, "API_CREDIT_HISTORY");
                    }));

        } else {
            getMvpView().showMessageRes(R.string.no_internet_error);
        }
    }

    @Override
    public String formatDate(String date) {
        // Passes date and two format strings from the activity's resources to
        // CommonUtils.formatIstTime, so it needs an attached view to read them.
        return CommonUtils.formatIstTime(date, getMvpView().getActivity().getString(R.string.date_format_Z_gmt), getMvpView().getActivity().getString(R.string.date_format_month_full));
    }

    @Override
    public boolean getLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
