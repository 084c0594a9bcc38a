/*
 * Contract between the announcement preview screen and its presenter: server actions that update,
 * edit, delete and publish an announcement, plus helpers that check the author and build the
 * author line.
 */
package app.announcement.preview.mvp;

import app.ui.base.LocalizedMvpView;

public interface AnnouncementMvpPresenter<V extends AnnouncementMvpView> extends LocalizedMvpView<V> {
    void updateCourseAnnouncement(int courseId, int announcementId, String description);

    void deleteAnnouncement(String batchCode, int announcementId);

    boolean isCurrentUser(int authorId);

    void editAnnouncement(String batchCode, int announcementId, String description);

    void publishAnnouncement(int courseId, int announcementId);

    String formatAuthorLine(String createTime, String firstName);
}
