/*
 * Declares what the history presenter calls on its screen: showing a page of notices, reloading
 * after a delete, and giving access to the activity used for string resources.
 */
package app.ui.batch.announcements.history;

import co.valmera.app.data.model.notices.history.NoticeHistoryItem;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface AnnouncementHistoryView extends MvpView2 {

    void showNotices(ArrayList<NoticeHistoryItem> noticeHistoryItem);
    void refreshNotices();
    BaseActivity getBaseActivity();

    void onRefresh();
}
