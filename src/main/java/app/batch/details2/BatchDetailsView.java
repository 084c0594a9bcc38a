/*
 * Callbacks the batch details presenter uses to show batch data, tab order, a survey and co-owner
 * settings.
 */
package app.batch.details2;

import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.batch.list.BatchList;
import co.valmera.app.data.model.batch.settings.BatchTabsOrderSettings;

import app.ui.base.MvpView2;

public interface BatchDetailsView extends MvpView2 {

    void showBatchDetail(BatchList batchList);

    void showTabsOrder(BatchTabsOrderSettings tabsSettings);

    void showSurvey(String surveyHash);

    /**
     * Called only when a settings response carries non-null batch settings.
     */
    void setCoownerSettings(BatchCoownerSettings coownerSettings);

}
