package app.ui.batch.announcements.history;

import co.valmera.app.data.model.notices.history.NoticeHistoryItem;

import app.ui.base.MvpView;

import java.util.ArrayList;

public interface AnnouncementHistoryPresenter<V extends AnnouncementHistoryView> extends MvpView<V> {
    void deleteAnnouncement(int courseId, int noticeId,int i);

    void setSearchText(String searchText);

    void resetPaging();

    void loadCourseAnnouncements(int courseId);

    void loadBatchAnnouncements(String batchCode);

    boolean hasMoreItems();

    String formatDate(String date);

    boolean isLoading();

    void setLoading(boolean isLoading);

    String formatAuthorLine(String dateOfCreation, String author);

    ArrayList<NoticeHistoryItem> addDateHeaders(boolean canEdit, NoticeHistoryItem lastUploadedItem, ArrayList<NoticeHistoryItem> historyItems);

    boolean isCurrentUser(int userId);
}
