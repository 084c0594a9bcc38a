/*
 * Loads announcement history a page at a time and prepares it for display. The fetch methods send
 * limit, offset and searchText, update hasMore and offset from the size of the page, and hand the
 * items to the view. resetPagination restores these fields before a new list, and setSearchQuery
 * changes the filter used by the next fetch. processNotices flattens a page into a list with a
 * date header wherever the day changes, comparing days through formatDate. Failures reach
 * handleError with a Bundle that retryFailedApi reads to repeat the fetch.
 */
package app.ui.batch.announcements.history;

import android.os.Bundle;

import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.notices.history.NoticeHistoryModel;
import co.valmera.app.data.model.notices.history.NoticeHistoryItem;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;

import java.util.ArrayList;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AnnouncementHistoryPresenterImpl<V extends AnnouncementHistoryView> extends BasePresenter<V> implements AnnouncementHistoryPresenter<V> {

    /**
     * Paging state shared by both fetch methods. offset advances only after a full page, and limit
     * is reset to 10 by resetPagination. hasMore records whether the last page was full. loading
     * is cleared by each fetch result but set only through setFetching.
     */
    public int offset = 0, limit = 10;
    public String searchText;
    public boolean hasMore = false, loading = false;

    @Inject
    public AnnouncementHistoryPresenterImpl(ChatComponent dataManager,
                                            SchedulerProvider schedulerProvider,
                                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void retryFailedApi(Bundle arguments, String API_TAG) {
        if (API_TAG.equals("Notice_History_API")) {
            // The presence of param_course_id chooses between the course fetch and the batch
            // fetch, matching the key each fetch puts in its error Bundle.
            if (arguments.containsKey("param_course_id"))
                fetchCourseNotices(arguments.getInt("param_course_id"));
            else
                fetchBatchNotices(arguments.getString("param_batch_code"));
        }
    }

    @Override
    public void removeNotice(int courseId, int noticeId,int i) {
        // Progress is shown first; the delete call itself is made only for admins.
        if (isViewAttached()) {
            getView().showProgress2();
        }
        if (isAdmin()) {
            getDataManager().deleteAnnouncement(getDataManager().getAccessToken(), courseId, noticeId,i)
                    .enqueue(new Callback<BaseResponseModel>() {
                        @Override
                        public void onFailure(Call<BaseResponseModel> call, Throwable t) {
                            if (!isViewAttached()) return;
                            getView().cancelProgress();
                            // Only a RetrofitException reaches handleError, with no Bundle and the
                            // history tag; any other failure just dismisses the progress.
                            if (t instanceof RetrofitException)
                                handleError((RetrofitException) t, null, "Notice_History_API");
                        }

                        @Override
                        public void onResponse(Call<BaseResponseModel> call,
                                               Response<BaseResponseModel> response) {
                            // The list is reloaded through the view whatever status code came
                            // back.
                            if (!isViewAttached()) return;
                            getView().refreshNotices();
                            getView().cancelProgress();
                        }
                    });
        }

    }

    @Override
    public void setSearchQuery(String searchText) {
        this.searchText = searchText;
    }

    @Override
    public void resetPagination() {
        offset = 0;
        limit = 10;
        hasMore = false;
        loading = false;
    }

    @Override
    public void fetchCourseNotices(int courseId) {
        getView().showProgress2();
        getCompositeDisposable().add(getDataManager().getCourseAnnouncements(getDataManager().getAccessToken(),
                    courseId, limit, offset, searchText)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(noticeHistoryModel -> {
                    if (!isViewAttached()) return;
                    setFetching(false);

                    // A page shorter than limit is taken as the last one. Example: with limit 10
                    // and offset 0, a page of 10 items sets hasMore and moves offset to 10; a
                    // following page of 4 clears hasMore and leaves offset at 10.
                    if (noticeHistoryModel.getAnnouncementDataModel().getAnnouncements().size() < limit) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        offset += noticeHistoryModel.getAnnouncementDataModel().getAnnouncements().size();
                    }

                    getView().showNotices( noticeHistoryModel.getAnnouncementDataModel().getAnnouncements());
                    getView().cancelProgress();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    setFetching(false);
                    getView().cancelProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt("param_course_id", courseId);
                    if (throwable instanceof RetrofitException)
                        handleError((RetrofitException) throwable, bundle, "Notice_History_API");
                }));
    }
    @Override
    public void fetchBatchNotices(String batchCode) {
        getView().showProgress2();
        Observable<NoticeHistoryModel> getBatchNoticesObservable;
        // Admins read the batch endpoint; everyone else uses the student endpoint, which also
        // takes the experience value, sent as null when it is -1.
        if (isAdmin()) {
            getBatchNoticesObservable = getDataManager().getBatchAnnouncements(getDataManager().getAccessToken(),
                    batchCode, limit, offset, searchText);
        } else {
            getBatchNoticesObservable = getDataManager().getStudentAnnouncements(getDataManager().getAccessToken(),
                    batchCode, limit, offset, searchText, getDataManager().getExperience() == -1 ? null : getDataManager().getExperience());
        }

        getCompositeDisposable().add(getBatchNoticesObservable
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(getAnnouncementResponseModel -> {
                    if (!isViewAttached()) return;
                    setFetching(false);

                    // Same paging rule as the course fetch, applied to getData() instead of the
                    // nested announcement list.
                    if (getAnnouncementResponseModel.getData().size() < limit) {
                        hasMore = false;
                    } else {
                        hasMore = true;
                        offset += getAnnouncementResponseModel.getData().size();
                    }

                    getView().showNotices(getAnnouncementResponseModel.getData());
                    getView().cancelProgress();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    setFetching(false);
                    getView().cancelProgress();
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchCode);
                    if (throwable instanceof RetrofitException)
                        handleError((RetrofitException) throwable, bundle, "Notice_History_API");
                }));
    }

    @Override
    public boolean hasMoreItems() {
        return hasMore;
    }

    @Override
    public String formatDate(String dateString) {
        // Turns a server timestamp, parsed with the app's date_format_Z_gmt pattern, into a
        // day-level string of day, month and year separated by two spaces. processNotices compares
        // these strings to decide whether two notices fall on the same day. It reads a string
        // resource through the view, so a view must be attached.
        return CommonUtils
                .formatIstTime(dateString, getView().getBaseActivity()
                        .getString(R.string.date_format_Z_gmt), "dd  MMM  yyyy");
    }

    @Override
    public boolean isFetching() {
        return loading;
    }

    @Override
    public void setFetching(boolean value) {
        loading = value;
    }

    @Override
    public String formatAuthorLine(String dateString, String authorName) {
        // Produces "by <author> at <time>", with the time in the chat_date_format pattern; like
        // formatDate, it needs an attached view for its resources.
        String dateCreated = CommonUtils.formatIstTime(dateString, getView().getBaseActivity()
                .getString(R.string.date_format_Z_gmt), getView().getBaseActivity().getString(R.string.chat_date_format));

        return "by " + authorName + " at " + dateCreated;
    }

    @Override
    public ArrayList<NoticeHistoryItem> processNotices(boolean canEdit, NoticeHistoryItem latestHistoryItem, ArrayList<NoticeHistoryItem> historyItems) {
        // Header entries are NoticeHistoryItems built from a notice time and true, and each real
        // notice is added after any header it needs.
        ArrayList<NoticeHistoryItem> notices = new ArrayList<>();
        for (int i = 0; i < historyItems.size(); i++) {
            NoticeHistoryItem item = historyItems.get(i);
            // With no previously shown item, the first notice always gets a header. Otherwise each
            // notice is compared with the one before it, and the first one with latestHistoryItem,
            // so a page that continues the last shown day gets no extra header. Example: latest
            // item on day D and a page dated D, D+1, D+1 give [notice, header, notice, notice].
            if (latestHistoryItem == null && i == 0) {
                notices.add(new NoticeHistoryItem(historyItems.get(i).getTime(), true));
                // When editing is not allowed, status -1 is set on the caller's own objects, so
                // historyItems is changed as well as copied into the result.
                if (!canEdit) historyItems.get(i).setStatus(-1);
                notices.add(historyItems.get(i));
            } else {
                NoticeHistoryItem itemToEvaluate = i == 0 ? latestHistoryItem : historyItems.get(i - 1);

                String currentDate = formatDate(item.getTime());
                String lastDate = formatDate(itemToEvaluate.getTime());

                if (!currentDate.equals(lastDate)) notices.add(new NoticeHistoryItem(item.getTime(), true));
                // Same in-place status change as for the first notice.
                if (!canEdit) item.setStatus(-1);
                notices.add(item);
            }
        }

        return notices;
    }

    @Override
    public boolean isBatchOwner(int userId) {
        // True only when userId equals the current tutor id from the data manager.
        return userId == getDataManager().getCurrentTutorId();
    }

    @Override
    public boolean isStoreUser() {
        // Checks the feature set for the value of the STORE bottom tab.
        return hasFeature(AnalyticsUtils.BottomTab.STORE.getValue());
    }
}
