/*
 * Declares the operations the resources screen calls on its presenter. These include loading tags,
 * folders and paged resources; deleting, renaming and toggling folders and videos; and small
 * helpers for formatting and ownership checks.
 */
package app.tutor.resources.presenter;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import app.ui.base.MvpView;

import java.util.ArrayList;

public interface ResourcesPresenter<V extends ResourcesView> extends MvpView<V> {

    void loadTags();

    BatchBaseModel getBatch();

    void deleteVideo(int id);

    /**
     * In ResourcesPresenterImpl this flag chooses between account-wide and batch-scoped endpoints.
     * It should be set before loadTags, deleteVideo or refreshContent.
     */
    void setVideoMode(boolean videoMode);

    void renameFolder(int folderId,String folderName);

    void loadFolder(String batchCode, String folderId);

    void setVideoActive(int  videoid,boolean active);

    boolean isOwner(int ownerId);

    void setCoownerSettings(BatchCoownerSettings coownerSettings);

    String joinNames(ArrayList<NameId> l);

    void loadFreeResources(String batchCode, String folderId);

    /**
     * In ResourcesPresenterImpl this sets the paging offset back to 0 and the page size back to
     * 20.
     */
    void resetPaging();

    String formatTime(String temp);

    void setBatch(BatchBaseModel batch);


    boolean isVideoMode();

    void toggleFolder(int folderId,boolean status);

    void refreshContent();

    void deleteFolder(int folderId, boolean isAdmin);

    void deleteBatchFolder(int folderId, String batchCode);

    boolean isParentLogin();
}
