/*
 * Callbacks the folder-detail presenter invokes on the ui scheduler once a load, an attachment
 * change or a folder deletion has finished.
 */
package app.freeresources.folderdetail;

import co.valmera.app.data.model.freeresources.FolderDetailModel;

import app.ui.base.MvpView2;

public interface FolderDetailMvpView extends MvpView2 {
   void showFolderDetail(final FolderDetailModel.FolderDetail folderDetail);

   void hideAttachmentProgress();

   void onFolderDeleted();

   void onAttachmentDeleted();

   void onAttachmentAdded();
}
