/*
 * Contract between the study-material screen and its presenter. Setters fix the folder, batch and
 * resource type that later requests use. resetOffset, getMoreFolders and getLoading let the screen
 * drive folder paging.
 */
package app.ui.freeresources.studymaterial;

import co.valmera.app.data.model.notices.history.Attachment;

import app.ui.base.MvpView;

import java.util.ArrayList;

public interface StudyMaterialPresenterView<V extends StudyMaterialView> extends MvpView<V> {

    void loadFolders(String tags, String search, String sortBy);
    boolean isDefaultFolder(int folderId);
    void deleteAttachment(Attachment attachment);
    void loadTags(String section);
    void postStudyMaterialUrl(String batchId, String studyMaterialUrl, Boolean edit);
    void addAttachments(ArrayList<Attachment> attachmentDetails);
    void deleteFolder(int folderId);
    void setResourceType(int resourceType);
    void setBatchId(int batchId);
    void setFolderId(int folderId);
    void resetOffset();
    boolean getMoreFolders();
    boolean getLoading();
}
