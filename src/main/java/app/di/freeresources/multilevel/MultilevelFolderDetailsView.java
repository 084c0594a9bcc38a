/*
 * Callbacks the multilevel folder details presenter drives: results of folder and resource
 * fetches, visibility and delete outcomes, and attachment changes, plus a Context the presenter
 * uses to read the time format string.
 */
package app.di.freeresources.multilevel;

import android.content.Context;

import app.ui.base.MvpView2;

import co.valmera.app.data.model.freeresources.MultilevelFolderResponse;
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel;

public interface MultilevelFolderDetailsView extends MvpView2 {
    void showFolderDetails(MultilevelFolderResponse multilevelFolderResponse);

    void showResourceDetails(FreeResourceV2ApiModel model);
    Context getContext();
    void onStatusChanged(boolean isActive);

    void refreshVideoList();
    void dismissProgress();

    void onFolderDeleted();
    void onAttachmentDeleted();
    void onAttachmentAdded();

    void onActionSuccess();
}
