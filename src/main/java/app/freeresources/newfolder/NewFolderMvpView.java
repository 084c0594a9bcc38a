/*
 * Callbacks the new-folder presenter invokes on success, one per operation. Most echo back the
 * folder name and tags that were sent; onFreeStudyFolderAdded also gets the parent id, and
 * onTagsLoaded receives the fetched list.
 */
package app.freeresources.newfolder;

import co.valmera.app.data.model.base.NameId;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface NewFolderMvpView extends MvpView2 {
   void onFreeStudyFolderAdded(final String folderName, final ArrayList<NameId> tags, final int parentId);

   void onTagsLoaded(final ArrayList<NameId> tags);

   void onBatchStudyFolderAdded(final String folderName, final ArrayList<NameId> tags);

   void onBatchVideosFolderAdded(final String folderName, final ArrayList<NameId> tags);

   void onFreeVideosFolderEdited(final String folderName, final ArrayList<NameId> tags);

   void onBatchVideosFolderEdited(final String folderName, final ArrayList<NameId> tags);

   void onFolderEdited(final String folderName, final ArrayList<NameId> tags);
}
