/*
 * Drives the multilevel folder details screen by turning view requests into ChatComponent calls.
 * Most request methods follow one pattern: show loading, call the ChatComponent with its access
 * token, subscribe on the io scheduler, deliver on the ui scheduler, and add the subscription to
 * the shared CompositeDisposable. Both callbacks return early once the view has detached. Errors
 * go to handleError with an API tag and usually a Bundle of the request's arguments. The build
 * methods produce the Gson JsonObject bodies for those calls, and batchCoownerSettings is the only
 * state the class keeps itself.
 */
package app.di.freeresources.multilevel;

import android.os.Bundle;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.notices.history.Attachment;
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.shield.lttok.R;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * V is bound to MultilevelFolderDetailsView, so view callbacks are called on getMvpView() without
 * the casts FreeResourcesPresenterImpl needs.
 */
public class MultilevelFolderDetailsPresenterImpl<V extends MultilevelFolderDetailsView> extends BasePresenter<V> implements MultilevelFolderDetailsPresenter<V> {

    /**
     * Null until the view calls setBatchCoownerSettings; in this class only the getter reads it.
     */
    public BatchCoownerSettings batchCoownerSettings;

    @Inject
    public MultilevelFolderDetailsPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void fetchFolderDetails(String folderId) {
        // Skips showLoading when the view already reports a load in progress, so this fetch can
        // start while another one is showing loading.
        if (!getMvpView().isLoading())
            getMvpView().showLoading();

        // The request runs on the scheduler provider's io scheduler and its callbacks on the ui
        // scheduler; every request method below repeats this pairing.
        getCompositeDisposable().add(getDataManager().getMultilevelFolderDetails(getDataManager().getAccessToken(), folderId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(multilevelFolderResponse -> {
                    // Results may arrive after the view is gone; the early return skips all view
                    // calls, including hideLoading, here and in each request below.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().showFolderDetails(multilevelFolderResponse);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    // The folder id is stored under a key equal to the error tag,
                    // multi_details_api.
                    bundle.putString("multi_details_api", folderId);
                    // handleError gets the throwable cast to RetrofitException, so every request
                    // error is expected to be of that type.
                    handleError((RetrofitException) throwable, bundle, "multi_details_api");
                }));
    }

    @Override
    public BatchCoownerSettings getBatchCoownerSettings() {
        return batchCoownerSettings;
    }

    @Override
    public void fetchFreeResources(String parentFolderId) {
        // Unlike fetchFolderDetails, loading is shown without checking isLoading first.
        getMvpView().showLoading();
        Observable<FreeResourceV2ApiModel> observable = getDataManager().getFreeResources(getDataManager().getAccessToken(), parentFolderId);

        getCompositeDisposable().add(observable.subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Details are shown before loading is hidden, the reverse of the order in
                    // fetchFolderDetails.
                    getMvpView().showResourceDetails(model);
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    // Stored with putSerializable, whereas the batch variants store the same key
                    // with putString; the value is the same String either way.
                    bundle.putSerializable("PARAM_PARENT_FOLDER_ID", parentFolderId);
                    handleError((RetrofitException) throwable, bundle, "GET_FREE_RESOURCES_API");
                }));
    }

    /**
     * Wraps one folder id in a single-element array: folderId 42 gives {"folderIdColl":[42]}.
     * deleteFolder and deleteFolderByName both send this body.
     */
    public final JsonObject buildFolderIdRequest(int folderId) {
        JsonObject jsonObject = new JsonObject();
        JsonArray folderIdArray = new JsonArray();
        folderIdArray.add(Integer.valueOf(folderId));
        jsonObject.add("folderIdColl", folderIdArray);
        return jsonObject;
    }

    @Override
    public String formatTime(String timeString) {
        // Needs an attached view, because the pattern string comes from the view's Context; the
        // parsed Date is then read through a Calendar in the default time zone.
        Date stringToDate = CommonUtils.parseDate(timeString, getMvpView().getContext().getString(R.string.time_format_date_chat));
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.setTime(stringToDate);
        String timeTemp = "";
        // Each field either goes through CommonUtils.padTwoDigits or, when zero, is replaced by a
        // literal 00, and the hour and minute parts get a trailing colon, so the result always has
        // two colons. For a parsed time of 14:00:09, the hour and second go through padTwoDigits
        // and the minute becomes 00.
        if (mCalendar.get(Calendar.HOUR_OF_DAY) != 0) {
            timeTemp = timeTemp.concat(CommonUtils.padTwoDigits(String.valueOf(mCalendar.get(Calendar.HOUR_OF_DAY))) + ":");
        } else {
            timeTemp = timeTemp.concat("00:");
        }
        if (mCalendar.get(Calendar.MINUTE) != 0) {
            timeTemp = timeTemp.concat(CommonUtils.padTwoDigits(String.valueOf(mCalendar.get(Calendar.MINUTE))) + ":");

        } else {
            timeTemp = timeTemp.concat("00:");
        }
        if (mCalendar.get(Calendar.SECOND) != 0) {
            timeTemp = timeTemp.concat(CommonUtils.padTwoDigits(String.valueOf(mCalendar.get(Calendar.SECOND))));
        } else {
            timeTemp = timeTemp.concat("00");
        }
        if (timeTemp.equals("00"))
            return "00:00:00";
        return timeTemp;
    }

    public final JsonObject buildHiddenRequest(boolean isActive) {
        JsonObject object = new JsonObject();
        // Inverts the flag: isActive true sends TriState.NO as isHidden and false sends
        // TriState.YES, each boxed as an Integer.
        object.addProperty("isHidden", Integer.valueOf(isActive ? AnalyticsUtils.TriState.NO.getValue() : AnalyticsUtils.TriState.YES.getValue()));
        return object;
    }

    /**
     * deleteVideo sends this body when no batch is given: videoId 7 and folderId 3 give
     * {"parentFolderId":3,"videosIdColl":[7]}.
     */
    public final JsonObject buildVideoMoveRequest(int videoId, int folderId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("parentFolderId", Integer.valueOf(folderId));
        JsonArray folderArray = new JsonArray();
        folderArray.add(Integer.valueOf(videoId));
        jsonObject.add("videosIdColl", folderArray);
        return jsonObject;
    }

    /**
     * Only the attachment's id is sent, in a one-element attachmentsIdColl array beside folderId;
     * attachment must not be null.
     */
    public final JsonObject buildAttachmentDeleteRequest(int folderId, Attachment attachment) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("folderId", Integer.valueOf(folderId));
        JsonArray attachmentIdArray = new JsonArray();
        attachmentIdArray.add(Integer.valueOf(attachment.getId()));
        jsonObject.add("attachmentsIdColl", attachmentIdArray);
        return jsonObject;
    }

    /**
     * Sends the attachment's fileName, format, public_id and url as one object inside a
     * single-element attachments array; its id is not included, unlike in
     * buildAttachmentDeleteRequest.
     */
    public final JsonObject buildAddAttachmentRequest(int folderId, Attachment attachmentItem) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("folderId", Integer.valueOf(folderId));
        JsonArray attachmentIdArray = new JsonArray();

        JsonObject attachmentSingleObject= new JsonObject();
        attachmentSingleObject.addProperty("fileName", attachmentItem.getFileName());
        attachmentSingleObject.addProperty("format", attachmentItem.getFormat());
        attachmentSingleObject.addProperty("public_id", attachmentItem.getPublic_id());
        attachmentSingleObject.addProperty("url", attachmentItem.getUrl());

        attachmentIdArray.add(attachmentSingleObject);
        jsonObject.add("attachments", attachmentIdArray);
        return jsonObject;
    }

    @Override
    public void fetchFreeResourcesByBatch(String parentFolderId, BatchBaseModel batchBaseModel) {
        getMvpView().showLoading();

        // batchBaseModel must be non-null, since its batch code is read before the request is
        // made; this reaches the same endpoint as fetchFreeResourcesForBatch, through the model
        // instead of a raw batch id.
        Observable<FreeResourceV2ApiModel> observable = getDataManager().getBatchFreeResources(getDataManager().getAccessToken(), batchBaseModel.getBatchCode(), parentFolderId);

        getCompositeDisposable().add(observable.subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().showResourceDetails(model);
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    // Same keys and tag as fetchFreeResourcesForBatch, so both failures produce
                    // identical bundles.
                    bundle.putString("PARAM_PARENT_FOLDER_ID", parentFolderId);
                    bundle.putString("PARAM_BATCH_ID", batchBaseModel.getBatchCode());
                    handleError((RetrofitException) throwable, bundle, "GET_FREE_RESOURCES_API");
                }));
    }

    @Override
    public void addAttachment(int folderId, Attachment attachment) {
        // No showLoading here, and both outcomes call dismissProgress rather than hideLoading.
        getCompositeDisposable().add(getDataManager().addFolderAttachments(getDataManager().getAccessToken(), buildAddAttachmentRequest(folderId, attachment))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().dismissProgress();
                    // The view learns of the new attachment only through onAttachmentAdded; the
                    // response body is not passed on.
                    getMvpView().onAttachmentAdded();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().dismissProgress();
                    Bundle bundle = new Bundle();
                    bundle.putInt("PARAM_FOLDER_ID", folderId);
                    // The attachment goes into the bundle as a Parcelable, so Attachment must
                    // implement Parcelable for this to compile.
                    bundle.putParcelable("PARAM_ATTACHMENT", attachment);
                    handleError((RetrofitException) throwable, bundle, "API_ADD_ATTACHMENT");
                }));
    }

    @Override
    public String joinNames(ArrayList<NameId> nameIdArrayList) {
        // Null and empty lists both return an empty string.
        if (nameIdArrayList == null || nameIdArrayList.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < nameIdArrayList.size(); i++) {
            NameId nameId = nameIdArrayList.get(i);
            // The separator depends on the builder's length, not the index, so a leading empty
            // name is not followed by a comma. Names A, B, C give "A, B, C", and a null name is
            // appended as the text null.
            if (builder.length() == 0) {
                builder.append(nameId.getName());
            } else {
                builder.append(", ").append(nameId.getName());
            }
        }
        return builder.toString();
    }

    @Override
    public void deleteFolder(int folderId, boolean isAdmin) {
        getMvpView().showLoading();
        Observable observable;
        // isAdmin picks deleteFolders, otherwise removeFolders; both get the same folderIdColl
        // body, and the raw Observable type lets either call be assigned.
        if (isAdmin)
            observable = getDataManager().deleteFolders(getDataManager().getAccessToken(),
                    buildFolderIdRequest(
                            folderId
                    )
            );
        else{
            observable = getDataManager().removeFolders(getDataManager().getAccessToken(),
                    buildFolderIdRequest(
                            folderId
                    )
            );
        }
        getCompositeDisposable().add(observable.subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // Success is reported only through onFolderDeleted.
                    getMvpView().onFolderDeleted();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    // The error carries no bundle, and the API_DELETE_FOLDER tag is shared with
                    // deleteFolderByName.
                    handleError((RetrofitException) throwable, null, "API_DELETE_FOLDER");
                }));
    }

    @Override
    public void updateVideoStatus(int folderId, boolean isActive, BatchBaseModel batchBaseModel, int videoId) {
        getMvpView().showLoading();
        // batchBaseModel must be non-null, since the request is addressed by its batch code and
        // videoId.
        getCompositeDisposable().add(getDataManager().updateVideoVisibility(getDataManager().getAccessToken(), batchBaseModel.getBatchCode(), videoId, buildHiddenRequest(isActive))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(token -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // isActive is echoed back so the view can show the state that was just
                    // applied.
                    getMvpView().onStatusChanged(isActive);
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    // The bundle keeps videoId and isActive but not the batch.
                    bundle.putInt("PARAM_VIDEO_ID", videoId);
                    bundle.putBoolean("PARAM_ACTIVE_INACTIVE", isActive);

                    handleError((RetrofitException) throwable, bundle, "API_ACTIVE_INACTIVE");
                }));

    }

    @Override
    public void fetchFreeResourcesForBatch(String batchId, String folderId) {
        getMvpView().showLoading();

        // Takes the batch id directly; the error bundle records both ids under the same keys as
        // fetchFreeResourcesByBatch.
        Observable<FreeResourceV2ApiModel> observable = getDataManager().getBatchFreeResources(getDataManager().getAccessToken(), batchId, folderId);

        getCompositeDisposable().add(observable.subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(model -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().showResourceDetails(model);
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_PARENT_FOLDER_ID", folderId);
                    bundle.putString("PARAM_BATCH_ID", batchId);
                    handleError((RetrofitException) throwable, bundle, "GET_FREE_RESOURCES_API");
                }));
    }

    @Override
    public void deleteVideo(int videoId, BatchBaseModel batchBaseModel, int folderId) {
        getMvpView().showLoading();
        Observable observable;
        // With no batch, videos are deleted through deleteVideos using the videosIdColl body. With
        // a batch, deleteBatchVideo is addressed by batch code and videoId, and folderId is not
        // used.
        if (batchBaseModel == null)
            observable = getDataManager().deleteVideos(getDataManager().getAccessToken(), buildVideoMoveRequest(videoId, folderId));
        else
            observable = getDataManager().deleteBatchVideo(getDataManager().getAccessToken(), batchBaseModel.getBatchCode(), videoId);
        getCompositeDisposable().add(observable.subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // On success the view hides loading, shows a toast, refreshes its video list
                    // and then gets onActionSuccess, in that order.
                    getMvpView().hideLoading();
                    getMvpView().showToast("Deleted Successfully !!");
                    getMvpView().refreshVideoList();
                    getMvpView().onActionSuccess();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    // Only videoId goes into the bundle, not the folder or batch.
                    bundle.putInt("PARAM_VIDEO_ID", videoId);
                    handleError((RetrofitException) throwable, bundle, "DELETE_RESOURCES_API");
                }));
    }

    @Override
    public boolean isCurrentUserId(int creatorId) {
        // True only when creatorId equals the current user id from the data manager.
        return creatorId == getDataManager().getCurrentUserId();
    }

    @Override
    public void deleteAttachment(int folderId, Attachment attachment) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().deleteFolderAttachments(getDataManager().getAccessToken(), buildAttachmentDeleteRequest(folderId, attachment))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(response -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().onAttachmentDeleted();
                }, throwable -> {
                    if (!isViewAttached()) return;
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    // The bundle holds the attachment only; folderId is not stored.
                    bundle.putParcelable("PARAM_ATTACHMENT", attachment);
                    handleError((RetrofitException) throwable, bundle, "API_DELETE_ATTACHMENT");
                }));
    }

    @Override
    public void deleteFolderByName(int folderId, String folderName) {
        getMvpView().showLoading();
        // The try covers only building the request and subscribing. An exception thrown there is
        // printed and nothing reaches the view, while failures of the request itself go to the
        // error callback.
        try {
            getCompositeDisposable().add(getDataManager().deleteFoldersByName(getDataManager().getAccessToken(), folderName, buildFolderIdRequest(folderId))
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().onFolderDeleted();
                    }, throwable -> {
                        if (!isViewAttached()) return;
                        handleError((RetrofitException) throwable, null, "API_DELETE_FOLDER");
                    }));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setBatchCoownerSettings(BatchCoownerSettings batchCoownerSettings) {
        this.batchCoownerSettings = batchCoownerSettings;
    }

    @Override
    public void setBatch(BatchBaseModel batchBaseModel) {

    }

    @Override
    public BatchBaseModel getBatchBaseModel() {
        return null;
    }

    @Override
    public void restoreState(Bundle bundle, String message) {
    }
}
