/*
 * Declares what a multilevel folder details presenter offers: fetching folder details and resource
 * lists, globally or for a batch; changing video visibility; deleting videos, folders and
 * attachments; and adding attachments. It also has helpers for joining names, formatting times and
 * checking the current user, plus getter and setter pairs for batch and co-owner settings.
 */
package app.di.freeresources.multilevel;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.notices.history.Attachment;

import java.util.ArrayList;

public interface MultilevelFolderDetailsPresenter<V extends MvpView2> extends MvpView<V> {
    void setBatchCoownerSettings(BatchCoownerSettings batchCoownerSettings);
    BatchCoownerSettings getBatchCoownerSettings();
    void fetchFolderDetails(String folderId);
    void fetchFreeResources(String folderId);
    void fetchFreeResourcesForBatch(String batchId, String folderId);
    void fetchFreeResourcesByBatch(String parentFolderId, BatchBaseModel batchBaseModel);
    /**
     * isActive is the visibility to apply; the implementation sends it inverted as a hidden flag.
     */
    void updateVideoStatus(int folderId, boolean isActive, BatchBaseModel batchBaseModel, int videoId);
    void deleteVideo(int videoId, BatchBaseModel batchBaseModel, int folderId);
    void setBatch(BatchBaseModel batchBaseModel);
    BatchBaseModel getBatchBaseModel();
    boolean isCurrentUserId(int creatorId);
    String joinNames(ArrayList<NameId> nameIdArrayList);
    void deleteFolder(int folderId, boolean isAdmin);
    void deleteFolderByName(int folderId, String folderName);
    void addAttachment(int folderId, Attachment attachment);
    void deleteAttachment(int folderId, Attachment attachment);
    String formatTime(String timeString);
}
