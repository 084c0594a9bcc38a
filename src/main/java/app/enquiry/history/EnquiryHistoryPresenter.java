/*
 * Loads an enquiry's history in pages of pageSize entries and hands each page to the view.
 * pageOffset, hasMore and loading are shared state. A full page advances the offset for the next
 * call, a short page ends paging, and a failure saves the request under API_ENQUIRY_HISTORY so
 * restoreState can repeat it.
 */
package app.enquiry.history;

import android.os.Bundle;

import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class EnquiryHistoryPresenter<V extends EnquiryHistoryMvpView> extends BasePresenter<V> implements EnquiryHistoryMvpPresenter<V> {

    public int pageOffset = 0, pageSize = 25;
    public boolean hasMore = true, loading = false;

    @Inject
    public EnquiryHistoryPresenter(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
    @Override
    public boolean getHasMore() {
        return hasMore;
    }
    @Override
    public void restoreState(Bundle dataBundle, String tag) {
        if(tag.equals("API_ENQUIRY_HISTORY")){
            loadEnquiryHistory(dataBundle.getInt("PARAM_ENQUIRY_ID"), dataBundle.getInt("ENQUIRY_CARETAKER_TUTOR_ID"));
        }
    }
    @Override
    public int getTutorId() {
        if (getDataManager().getCurrentUserType() == AnalyticsUtils.AccountType.TUTOR.getValue()) {
            return getDataManager().getCurrentTutorId();
        }
        else
            return -1;
    }
    @Override
    public void loadEnquiryHistory(int id, int tutorId) {
        getMvpView().showLoading();
        // Only the error callback clears loading, so after a success it stays true until
        // setLoading(false) is called.
        setLoading(true);
        getCompositeDisposable().add(getDataManager()
                .getEnquiryHistory(getDataManager().getAccessToken(), id, pageSize, pageOffset,tutorId == -1 ? null: tutorId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(enquiryHistoryList -> {
                    // If the view is gone, the page is dropped and pageOffset is not advanced, so
                    // the next call asks for the same page.
                    if (!isViewAttached()) return;
                    // With pageSize 25, a first page of 25 entries moves pageOffset from 0 to 25
                    // and keeps hasMore true. A following page of 10 sets hasMore false and leaves
                    // pageOffset at 25, and an empty page also ends paging.
                    if (enquiryHistoryList.getEnquiryHistoryList().size() < pageSize) {
                        setHasMore(false);
                    } else {
                        pageOffset = pageOffset + pageSize;
                        setHasMore(true);
                    }
                    getMvpView().hideLoading();
                    getMvpView().showEnquiryHistory(enquiryHistoryList.getEnquiryHistoryList());
                }, throwable -> {
                    // Cleared before the attached check, so a failed load is not left marked as
                    // running even with no view.
                    setLoading(false);
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_ENQUIRY_ID", id);
                    bundle.putInt("ENQUIRY_CARETAKER_TUTOR_ID", tutorId);
                    // The offset was not moved on failure, so a retry through restoreState asks
                    // for the same page.
                    handleError((RetrofitException) throwable, bundle, "API_ENQUIRY_HISTORY");
                }));
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    @Override
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public String formatText(String msg) {
        // Returns the text unchanged.
        return msg;
    }


}
