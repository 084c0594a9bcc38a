/*
 * Declares what the announcement history screen asks of its presenter: paged fetching of course or
 * batch notices with an optional search query, a fetching flag the caller can set, deletion, date
 * and author formatting, grouping notices under date headers, and ownership and feature checks.
 */
package app.ui.batch.announcements.history;

import co.valmera.app.data.model.notices.history.NoticeHistoryItem;

import app.ui.base.MvpView;

import java.util.ArrayList;

public interface AnnouncementHistoryPresenter<V extends AnnouncementHistoryView> extends MvpView<V> {
    void removeNotice(int courseId, int noticeId,int i);

    void setSearchQuery(String searchText);

    void resetPagination();

    void fetchCourseNotices(int courseId);

    void fetchBatchNotices(String batchCode);

    boolean hasMoreItems();

    String formatDate(String date);

    boolean isFetching();

    void setFetching(boolean isLoading);

    String formatAuthorLine(String dateOfCreation, String author);

    ArrayList<NoticeHistoryItem> processNotices(boolean canEdit, NoticeHistoryItem lastUploadedItem, ArrayList<NoticeHistoryItem> historyItems);

    boolean isBatchOwner(int userId);

    boolean isStoreUser();
}
