/*
 * Backs a study-material screen that pages through folders, loads tags, adds and deletes
 * attachments, deletes folders and posts a batch's external study-material link. Setters store the
 * folder, batch and resource type that the request builders and endpoint choices read, so they
 * must be set before the calls that use them. Each request runs on the io scheduler and is
 * delivered on the ui scheduler. Success updates the view; failure passes handleError a Bundle of
 * the original arguments plus a tag, which retryApiCall maps back to the same method. Paging state
 * lives in offset, moreFolders and loading, read through the interface getters.
 */
package app.ui.freeresources.studymaterial;

import android.os.Bundle;
import android.text.TextUtils;

import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import javax.inject.Inject;

public class StudyMaterialPresenter<V extends StudyMaterialView> extends BasePresenter<V> implements StudyMaterialPresenterView<V> {

    /**
     * Paging cursor sent with each loadFolders request. It grows by 20 per full page and returns
     * to 0 only through resetOffset.
     */
    public int offset = 0;
    /**
     * When this is 1, requests use the document endpoints and attachment bodies carry batch fields
     * under the documents key. Any other value takes the folder-attachment path.
     */
    public int resourceType = 0;
    /**
     * Zero means no batch, and buildDeleteFolderParams then leaves batchId out of the body.
     */
    public int batchId = 0;
    public int folderId = 0;
    /**
     * Starts true so the first page can be requested, and becomes false once a page returns fewer
     * than 20 folders.
     */
    public boolean moreFolders = true;
    /**
     * Cleared whenever a folder page request finishes, on success or on error, while the view is
     * attached.
     */
    public boolean loading = false;

    @Inject
    public StudyMaterialPresenter(ChatComponent dataManager, SchedulerProvider mSchedulerProvider, io.reactivex.disposables.CompositeDisposable mCompositeDisposable) {
        super(dataManager, mSchedulerProvider, mCompositeDisposable);
    }

    /**
     * Re-runs a failed request from the tag and Bundle built in that request's error handler, so
     * each tag and key here must match the ones written there. An unknown tag does nothing. The
     * tags retry reloads unfiltered because its error handler saves no Bundle.
     */
    @Override
    public void retryApiCall(Bundle data, String tag) {
        switch (tag) {
            case "API_GET_FOLDERS":
                loadFolders(
                        data.getString("PARAM_TAGS"), data.getString("PARAM_SEARCH"),
                        data.getString("PARAM_SORT_BY")
                );
                break;
            case "API_DELETE_FOLDER":
                deleteFolder(
                        data.getInt("PARAM_DELETE_FOLDER")
                );
                break;
            case "API_ADD_ATTACHMENT":
                // The attachments come back as the parcelable list that the add handler stored.
                addAttachments(
                        data.getParcelableArrayList("PARAM_ATTACHMENT")
                );
                break;
            case "API_DELETE_ATTACHMENT":
                deleteAttachment(
                        (Attachment) data.getParcelable("PARAM_ATTACHMENT")
                );
                break;
            case "Post_Study_Material_API":
                postStudyMaterialUrl(
                        data.getString("param_batch_code"),data.getString("PARAM_STUDY_MATERIAL_URL"),false
                );
                break;
            case "Get_Tags_API":
                loadTags("");
                break;
        }
    }

    @Override
    public void setFolderId(int folderId) {
        this.folderId = folderId;
    }

    @Override
    public void setBatchId(int batchId) {
        this.batchId = batchId;
    }

    @Override
    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    /**
     * Compares against the default folder id held by the data manager, not against any field of
     * this presenter.
     */
    @Override
    public boolean isDefaultFolder(int folderId) {
        return folderId == getDataManager().getDefaultFolderId();
    }

    /**
     * Body for deleting one folder, wrapped in a one-element folderIdColl array. With batchId 0
     * and folderId 5 it yields {"folderIdColl":[5]}; with batchId 12 it yields
     * {"batchId":12,"folderIdColl":[5]}.
     */
    public final JsonObject buildDeleteFolderParams(int folderId){
        JsonObject jsonObject = new JsonObject();
        if (batchId != 0)
            jsonObject.addProperty("batchId", batchId);
        JsonArray folderIds = new JsonArray();
        folderIds.add(folderId);
        jsonObject.add("folderIdColl",folderIds);
        return jsonObject;
    }

    /**
     * The batchId parameter shadows the field, and the callers here pass the field. For
     * resourceType 1, folderId 3, batchId 7 and two attachments the result is
     * {"folderId":3,"batchId":7,"batchFreeResource":1,"documents":[{...},{...}]}. For other types
     * it is {"folderId":3,"attachments":[...]}.
     */
    public final JsonObject buildAttachmentsParams(int folderId, ArrayList<Attachment> attachmentDetails, int batchId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("folderId", folderId);
        if (resourceType == 1) {
            jsonObject.addProperty("batchId", batchId);
            jsonObject.addProperty("batchFreeResource", 1);
        }

        // Each attachment becomes an object with fileName, format, public_id and url, and an empty
        // list yields an empty array.
        JsonArray jsonArray = new JsonArray();
        for (Attachment attachmentDetail : attachmentDetails) {
            JsonObject object = new JsonObject();
            object.addProperty("fileName", attachmentDetail.getFileName());
            object.addProperty("format", attachmentDetail.getFormat());
            object.addProperty("public_id", attachmentDetail.getPublic_id());
            object.addProperty("url", attachmentDetail.getUrl());
            jsonArray.add(object);
        }

        // batch resources are sent as documents, others as attachments
        if (resourceType == 1)
            jsonObject.add("documents", jsonArray);
        else
            jsonObject.add("attachments", jsonArray);
        return jsonObject;
    }

    /**
     * Same shape as buildAttachmentParams but under documentsIdColl, for the document delete
     * endpoint. Folder 3 and attachment id 9 give {"folderId":3,"documentsIdColl":[9]}.
     */
    public final JsonObject buildDocumentParams(int folderId, Attachment attachmentDetail) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("folderId", folderId);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(attachmentDetail.getId());
        jsonObject.add("documentsIdColl", jsonArray);
        return jsonObject;
    }

    /**
     * Body for the folder-attachment delete endpoint, listing the single attachment id under
     * attachmentsIdColl.
     */
    public final JsonObject buildAttachmentParams(int folderId, Attachment attachmentDetail) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("folderId", folderId);
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(attachmentDetail.getId());
        jsonObject.add("attachmentsIdColl", jsonArray);
        return jsonObject;
    }

    /**
     * Null and empty URLs both become an empty string, so the key is always sent as a string. An
     * empty value is what postStudyMaterialUrl reports as a deleted link.
     */
    public final JsonObject buildBatchUrlParams(String url) {
        JsonObject jsonObject = new JsonObject();
        if (TextUtils.isEmpty(url))
            jsonObject.addProperty("batchStudyMaterialUrl", "");
        else
            jsonObject.addProperty("batchStudyMaterialUrl", url);
        return jsonObject;
    }

    /**
     * Requests one page of up to 20 folders for the current folderId, resourceType and batchId at
     * the current offset. It uses the list spinner rather than the general loading indicator.
     */
    @Override
    public void loadFolders(String tags, String search, String sortBy) {
        getView().showListLoading();
        getCompositeDisposable().add(getDataManager().getMultilevelFolder(getDataManager().getAccessToken(),
                folderId, resourceType, batchId, tags, search, sortBy, 20, offset)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(multilevelFolderResponse -> {
                    // Each callback in this class returns early when the view is detached, so
                    // nothing changes for a dropped result, not even the loading flag.
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoading(false);
                    // pages hold 20 folders; a short page is the last one
                    if (multilevelFolderResponse.getMultilevelFolder().getFolders().size() < 20) {
                        // For example, at offset 0 a page of 20 sets moreFolders true and offset
                        // 20. A following page of 7 sets moreFolders false and leaves offset at
                        // 20, so a repeat call would request that last page again.
                        moreFolders = false;
                    } else {
                        moreFolders = true;
                        offset += 20;
                    }
                    getView().hideListLoading();
                    getView().showFolders(multilevelFolderResponse.getMultilevelFolder());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoading(false);
                    getView().hideListLoading();
                    // The filter arguments are saved under the keys retryApiCall reads, so a retry
                    // repeats the same query at whatever offset is current then.
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_TAGS", tags);
                    bundle.putString("PARAM_SEARCH", search);
                    bundle.putString("PARAM_SORT_BY", sortBy);
                    handleError((RetrofitException) throwable, bundle, "API_GET_FOLDERS");
                }));
    }

    /**
     * An empty or null folderName sends a null name with flag 0, and any other name is sent with
     * flag 1. The returned list goes straight to showTags.
     */
    @Override
    public void loadTags(String folderName) {
        getView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getTags(getDataManager().getAccessToken(), AnalyticsUtils.TriState.YES.getValue(),
                        TextUtils.isEmpty(folderName) ? null : folderName,
                        TextUtils.isEmpty(folderName) ? 0 : 1)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(tagsListModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    getView().showTags(tagsListModel.getTagsList().getList());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    // No Bundle is saved, so a retry cannot restore folderName.
                    handleError((RetrofitException) throwable, null, "Get_Tags_API");
                }));
    }

    /**
     * Shows no progress itself; both outcomes hide the view's attachment progress. Success asks
     * the view to refresh with deletePrevious true. The body is built from the folderId and
     * batchId fields at call time.
     */
    @Override
    public void addAttachments(ArrayList<Attachment> attachmentDetails) {
        // resourceType 1 posts to the document endpoint and anything else to the folder-attachment
        // endpoint. The bodies differ as buildAttachmentsParams shows.
        if (resourceType == 1) {
            getCompositeDisposable().add(getDataManager()
                    .addDocuments(getDataManager().getAccessToken(), buildAttachmentsParams(folderId, attachmentDetails, batchId))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponse -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideAttachmentProgress();
                        getView().refreshContent(true);
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideAttachmentProgress();
                        Bundle bundle = new Bundle();
                        // The list is put in the Bundle so a retry can resend the same
                        // attachments.
                        bundle.putParcelableArrayList("PARAM_ATTACHMENT", attachmentDetails);
                        handleError((RetrofitException) throwable, bundle, "API_ADD_ATTACHMENT");
                    }));
        } else {
            getCompositeDisposable().add(getDataManager()
                    .addFolderAttachments(getDataManager().getAccessToken(), buildAttachmentsParams(folderId, attachmentDetails, batchId))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponse -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideAttachmentProgress();
                        getView().refreshContent(true);
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideAttachmentProgress();
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("PARAM_ATTACHMENT", attachmentDetails);
                        handleError((RetrofitException) throwable, bundle, "API_ADD_ATTACHMENT");
                    }));
        }
    }

    /**
     * Deletes one attachment from the current folder, choosing the endpoint and body by
     * resourceType as addAttachments does. Success calls onAttachmentDeleted.
     */
    @Override
    public void deleteAttachment(Attachment attachmentDetail) {
        if (resourceType == 1) {
            getView().showLoading();
            getCompositeDisposable().add(getDataManager().deleteDocuments(getDataManager().getAccessToken(), buildDocumentParams(folderId, attachmentDetail))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponse -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideLoading();
                        getView().onAttachmentDeleted();
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideLoading();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("PARAM_ATTACHMENT", attachmentDetail);
                        handleError((RetrofitException) throwable, bundle, "API_DELETE_ATTACHMENT");
                    }));
        } else {
            getView().showLoading();
            getCompositeDisposable().add(getDataManager().deleteFolderAttachments(getDataManager().getAccessToken(), buildAttachmentParams(folderId, attachmentDetail))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(baseResponse -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideLoading();
                        getView().onAttachmentDeleted();
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().hideLoading();
                        Bundle bundle = new Bundle();
                        bundle.putParcelable("PARAM_ATTACHMENT", attachmentDetail);
                        handleError((RetrofitException) throwable, bundle, "API_DELETE_ATTACHMENT");
                    }));
        }
    }

    /**
     * The batchId parameter here is a batch code string, unrelated to the int batchId field. The
     * body comes from buildBatchUrlParams, so an empty URL clears the link.
     */
    @Override
    public void postStudyMaterialUrl(String batchId, String studyMaterialUrl, Boolean edit) {
        getView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .addStudyMaterial(getDataManager().getAccessToken(),
                        batchId, buildBatchUrlParams(studyMaterialUrl))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    // A non-empty URL gives the edited message when edit is true and the added
                    // message when it is false. An empty or null URL gives the deleted message.
                    // edit is unboxed here, so it must not be null when the URL is non-empty.
                    if (!TextUtils.isEmpty(studyMaterialUrl)) {
                        if (edit)
                            getView().showMessage("External link edited successfully");
                        else
                            getView().showMessage("External link added successfully");
                    } else
                        getView().showMessage("External link Deleted");
                    getView().refreshContent(true);
                    getView().onActionCompleted();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Only the batch code and URL are saved, and retryApiCall resends them with
                    // edit false.
                    Bundle bundle = new Bundle();
                    bundle.putString("param_batch_code", batchId);
                    bundle.putString("PARAM_STUDY_MATERIAL_URL", studyMaterialUrl);
                    handleError((RetrofitException) throwable, bundle, "Post_Study_Material_API");
                    getView().hideLoading();
                }));
    }

    /**
     * The folderId parameter, not the field, names the folder to delete, while the batchId field
     * still goes into the body. Success calls onFolderDeleted.
     */
    @Override
    public void deleteFolder(int folderId) {
        getView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .deleteFolders(getDataManager().getAccessToken(), buildDeleteFolderParams(folderId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(baseResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    getView().onFolderDeleted();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_DELETE_FOLDER", folderId);
                    handleError((RetrofitException) throwable, bundle, "API_DELETE_FOLDER");
                }));
    }

    /**
     * Returns paging to the first page. moreFolders keeps its value until the next response sets
     * it.
     */
    @Override
    public void resetOffset() {
        offset = 0;
    }

    /**
     * Starts true and stays true until a short page arrives.
     */
    @Override
    public boolean getMoreFolders() {
        return moreFolders;
    }

    @Override
    public boolean getLoading() {
        return loading;
    }

    /**
     * Not part of the presenter interface; loadFolders clears the flag when a request completes.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
