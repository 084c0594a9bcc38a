/*
 * Callbacks the study-material presenter drives: list loading and folder results for paging, tag
 * results, deletion and attachment-progress notices, content refresh, and completion of an
 * external-link change.
 */
package app.ui.freeresources.studymaterial;

import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.freeresources.MultilevelFolderResponse;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface StudyMaterialView extends MvpView2 {
    void showListLoading();
    void hideListLoading();
    void showFolders(MultilevelFolderResponse.MultilevelFolder multilevelFolder);
    void onFolderDeleted();
    void refreshContent(boolean deletePrevious);
    void showTags(ArrayList<NameId> tagsArray);
    void onAttachmentDeleted();
    void hideAttachmentProgress();

    void onActionCompleted();
}
