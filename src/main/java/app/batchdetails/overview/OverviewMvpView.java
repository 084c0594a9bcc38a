/*
 * The callbacks the overview presenter drives: batch data from the two fetch paths, a live session
 * to open, and archive or delete outcomes.
 */
package app.batchdetails.overview;

import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.liveClasses.LiveSession;
import co.valmera.app.ui.base.BaseActivity;

import app.ui.base.MvpView2;

public interface OverviewMvpView extends MvpView2 {

    BaseActivity getBaseActivity();

    void showBatchDetails(BatchList batch);

    void showBatchInfo(BatchList batch);

    void showAgoraSession(LiveSession model, Boolean isSCD);

    void onBatchArchived(int isArchive);

    void onBatchDeleted();
}
