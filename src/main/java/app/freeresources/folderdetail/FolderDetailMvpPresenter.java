/*
 * Operations the folder-detail screen asks of its presenter: load a folder, add or remove one
 * attachment, delete the folder, and record the folder id.
 */
package app.freeresources.folderdetail;

import co.valmera.app.data.model.notices.history.Attachment;

import app.ui.base.LocalizedMvpView;

public interface FolderDetailMvpPresenter<V extends FolderDetailMvpView> extends LocalizedMvpView<V> {
   void loadFolderDetail(final int folderId);

   void deleteAttachment(final int folderId, final Attachment attachment);

   void addAttachment(final int folderId, final Attachment attachment);

   void setFolderId(final int folderId);

   void deleteFolder(final int folderId);
}
