/*
 * Operations the new-folder screen asks of its presenter: keep and read the tag list, load tags,
 * and create or edit folders in free, batch-study and batch-videos variants.
 */
package app.freeresources.newfolder;

import co.valmera.app.data.model.base.NameId;

import app.ui.base.LocalizedMvpView;

import java.util.ArrayList;

public interface NewFolderMvpPresenter<V extends NewFolderMvpView> extends LocalizedMvpView<V> {
   ArrayList<NameId> getTags();

   /**
    * In the implementation this joins the names of selected tags with commas and needs setTags to
    * have been called first.
    */
   String getTagNames();

   void addFreeStudyFolder(final String folderName, final ArrayList<NameId> tags, final int parentId);

   void addBatchStudyFolder(final String folderName, final ArrayList<NameId> tags, final int parentId, final int batchId);

   void addBatchVideosFolder(final String folderName, final ArrayList<NameId> tags, final int parentId, final String batchCode);

   void editFreeVideosFolder(final int folderId, final String folderName, final ArrayList<NameId> tags);

   void editBatchVideosFolder(final int folderId, final String folderName, final ArrayList<NameId> tags, final String batchCode);

   void editFolder(final int folderId, final String folderName, final ArrayList<NameId> tags, final int batchId);

   void setTags(final ArrayList<NameId> tags);

   void loadTags();
}
