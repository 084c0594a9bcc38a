/*
 * Callbacks the presenter uses to update the announcement preview screen after server calls, and
 * to reach its activity.
 */
package app.announcement.preview.mvp;

import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.MvpView2;

public interface AnnouncementMvpView extends MvpView2 {
    void setDescription(String description);

    BaseActivity getBaseActivity();

    String getBatchName();

    void showSuccess();

    void refreshList();

    void closeScreen();
}
