/*
 * Drives the tutor resources screen. Each action method shows a loading state, starts one
 * data-manager request on the io scheduler and observes it on the ui scheduler. It then hands the
 * result to the attached ResourcesView or, on failure, passes an API key and a Bundle of arguments
 * to handleError. retryApiCall reads that key and Bundle back and repeats the matching request.
 * videoMode and batch choose between account-wide and batch-scoped endpoints, so setVideoMode and
 * setBatch must run before the requests that read them. offset and pageSize carry the paging state
 * of loadResources between calls until resetPaging.
 */
package app.tutor.resources.presenter;

import android.os.Bundle;

import app.chat.di.ChatComponent;
import co.valmera.app.data.model.base.BaseResponseModel;
import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.batch.list.BatchCoownerSettings;
import co.valmera.app.data.model.freeresources.TagsListModel;
import co.valmera.app.data.model.resources.FreeResourceV2ApiModel;
import co.valmera.app.data.model.resources.ResourceItemModel;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.valmera.app.ui.tutor.batchdetails.resources.ResourcesAdapter;
import co.shield.lttok.R;

import app.util.AnalyticsUtils;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class ResourcesPresenterImpl<V extends ResourcesView> extends BasePresenter<V> implements ResourcesPresenter<V> {

    public BatchCoownerSettings coownerSettings;
    /**
     * Read for its batch code by loadTags and deleteVideo outside video mode, and by
     * setVideoActive and loadResources. setBatch must supply it first, or those calls fail on a
     * null batch.
     */
    public BatchBaseModel batch;
    /**
     * Sent by loadRootResources and saved in its retry bundle. No method of this class reassigns
     * it.
     */
    public String parentFolderId = "";
    /**
     * Paging cursor for loadResources. It grows only after a page that holds at least pageSize
     * items, and resetPaging returns it to 0.
     */
    public int offset = 0;
    /**
     * Number of items requested per loadResources call. resetPaging restores it to 20.
     */
    public int pageSize = 20;
    /**
     * Passed unchanged to both resource queries in loadResources. This class never assigns it, so
     * it stays null unless another class sets it.
     */
    public String tagFilter;
    /**
     * When true, tags, deletes and refreshes use the account-wide endpoints. When false, they use
     * the endpoints scoped to batch.
     */
    public boolean videoMode;

    @Inject
    public ResourcesPresenterImpl(ChatComponent dataManager,
                                  SchedulerProvider schedulerProvider,
                                  CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public boolean isVideoMode() {
        return videoMode;
    }

    @Override
    public void refreshContent() {
        // Outside video mode this does nothing. Batch-mode lists are reloaded through the other
        // load methods instead.
        if(videoMode){
            loadRootResources();
        }
    }

    @Override
    public void loadTags() {
        // Both branches request tags with the YES tri-state value. In video mode the batch code is
        // null, so the query is not tied to a batch. Otherwise the current batch's code narrows
        // it.
        getMvpView().showLoading();
        Observable<TagsListModel> observable = null;

        if (videoMode) {
            observable = getDataManager().getTags(getDataManager().getAccessToken(), AnalyticsUtils.TriState.YES.getValue(), null, null);
        } else {
            observable = getDataManager().getTags(getDataManager().getAccessToken(), AnalyticsUtils.TriState.YES.getValue(), batch.getBatchCode(), null);
        }
        getCompositeDisposable().add(observable.
                subscribeOn(getSchedulerProvider().io()).
                observeOn(getSchedulerProvider().ui()).
                subscribe(tagsListModel -> {
                    // The response can arrive after the view has detached, so every callback in
                    // this class checks first and drops the result.
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().showTags(tagsListModel.getTagsList().getList());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // The cast relies on the data layer delivering failures as RetrofitException.
                    // The key "Get_Tags_API" lets retryApiCall call loadTags again.
                    handleError((RetrofitException) throwable, null, "Get_Tags_API");
                })
        );
    }

    @Override
    public BatchBaseModel getBatch() {
        return batch;
    }

    @Override
    public void loadFreeResources(String batchCode, String parentFolderId) {
        getMvpView().showLoading();
        Observable<FreeResourceV2ApiModel> observable = getDataManager().getBatchFreeResources(getDataManager().getAccessToken(), batchCode, parentFolderId);
        getCompositeDisposable().add(observable
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(freeResourceApiModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    // setLoading has an empty body in this class, so this call has an effect only
                    // if a subclass overrides it.
                    setLoading(false);
                    getMvpView().showFreeResources(freeResourceApiModel);
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoading(false);
                    getMvpView().hideLoading();
                    // The two saved arguments let retryApiCall repeat the same request. The
                    // presence of PARAM_BATCH_ID is what keeps a retry from falling back to
                    // loadRootResources.
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_PARENT_FOLDER_ID", parentFolderId);
                    bundle.putString("PARAM_BATCH_ID", batchCode);
                    handleError((RetrofitException) throwable, bundle, "Get_Free_Resources_API");
                }));

    }

    /**
     * Wraps one folder id in the array shape the folder endpoints expect: 42 becomes
     * {"folderIdColl":[42]}. It returns null if building fails. It is shared by toggleFolder,
     * renameFolder, deleteFolder and deleteBatchFolder.
     */
    public final JsonObject buildFolderParams(int folderId) {
        try {
            JsonObject jsonObject = new JsonObject();
            JsonArray jsonArray = new JsonArray();
            jsonArray.add(folderId);
            jsonObject.add("folderIdColl", jsonArray);
            return jsonObject;
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * The flag is inverted into a hidden flag. active true sends isHidden with the NO tri-state
     * value, and false sends the YES value.
     */
    public final JsonObject buildActiveParams(boolean status) {
        JsonObject jsonObject = new JsonObject();

        AnalyticsUtils.TriState triState = status?AnalyticsUtils.TriState.NO:AnalyticsUtils.TriState.YES;

        jsonObject.addProperty("isHidden",triState.getValue());
        return jsonObject;
    }

    /**
     * Wraps one video id for the account-wide delete: 7 becomes {"videosIdColl":[7]}. Only
     * deleteVideo in video mode uses it.
     */
    public final JsonObject buildVideoParams(int videoId) {
        JsonObject jsonObject = new JsonObject();
        JsonArray jsonArray = new JsonArray();
        jsonArray.add(videoId);
        jsonObject.add("videosIdColl", jsonArray);
        return jsonObject;
    }

    @Override
    public void resetPaging() {
        // Call before loading a fresh list. Otherwise loadResources continues from the previous
        // list's offset.
        offset = 0;
        pageSize = 20;
    }

    @Override
    public String formatTime(String temp) {
        String time = "";
        Date d = CommonUtils.parseDate(temp, getMvpView().getActivity2().getString(R.string.time_format_date_chat));

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        if (calendar.get(Calendar.HOUR_OF_DAY) != 0) {
            time += CommonUtils.padTwoDigits(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY))) + ":";
        } else {
            time += "00:";
        }

        if (calendar.get(Calendar.MINUTE) != 0) {
            time += CommonUtils.padTwoDigits(String.valueOf(calendar.get(Calendar.MINUTE))) + ":";
        } else {
            time += "00:";
        }

        if (calendar.get(Calendar.SECOND) != 0) {
            time += CommonUtils.padTwoDigits(String.valueOf(calendar.get(Calendar.SECOND)));
        } else {
            time += "00";
        }

        if (time.equals("00")) {
            time = "00:00";
        }
        return time;
    }



    @Override
    public void toggleFolder(int folderId, boolean status) {
        getMvpView().showLoading();

        Observable<BaseResponseModel> observable = status ?
                getDataManager().enableFolders(getDataManager().getAccessToken(), buildFolderParams(folderId)) :
                getDataManager().disableFolders(getDataManager().getAccessToken(), buildFolderParams(folderId));

        getCompositeDisposable().add(observable.
                subscribeOn(getSchedulerProvider().io()).
                observeOn(getSchedulerProvider().ui()).
                subscribe(responseBody -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().onFolderChanged();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // retryApiCall has no case for "API_DELETE_FOLDER", so a retry with this key
                    // does nothing. The same holds for renameFolder, deleteFolder and
                    // deleteBatchFolder.
                    handleError((RetrofitException) throwable, null, "API_DELETE_FOLDER");
                }));
    }

    @Override
    public void loadFolder(String batchCode, String parentFolderId) {
        getMvpView().showLoading();
        Observable<FreeResourceV2ApiModel> observable = getDataManager().getFolderResources(getDataManager().getAccessToken(), batchCode, parentFolderId);
        getCompositeDisposable().add(observable
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(freeResourceApiModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoading(false);
                    getMvpView().showFreeResources(freeResourceApiModel);
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoading(false);
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    bundle.putString("PARAM_PARENT_FOLDER_ID", parentFolderId);
                    bundle.putString("PARAM_BATCH_ID", batchCode);
                    // PARAM_IS_FOLDER makes retryApiCall call loadFolder again instead of
                    // loadFreeResources, even though both use the same API key.
                    bundle.putBoolean("PARAM_IS_FOLDER", true);
                    handleError((RetrofitException) throwable, bundle, "Get_Free_Resources_API");
                }));

    }

    @Override
    public void setVideoActive(int  videoId, boolean active) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().updateVideoVisibility(getDataManager().getAccessToken(), batch.getBatchCode(), videoId, buildActiveParams(active))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().onVideoStatusChanged(active);
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();

                    Bundle bundle = new Bundle();
                    // Both arguments are stored so the "API_ACTIVE_INACTIVE" retry can rebuild the
                    // identical call.
                    bundle.putInt("param_video_id", videoId);
                    bundle.putBoolean("PARAM_ACTIVE_INACTIVE", active);
                    handleError((RetrofitException) throwable, bundle, "API_ACTIVE_INACTIVE");

                }));
    }

    @Override
    public void setVideoMode(boolean videoMode) {
        this.videoMode = videoMode;
    }

    @Override
    public void renameFolder(int folderId,String folderName) {
        getMvpView().showLoading();
        try{
            Observable<BaseResponseModel> responseBodyObservable = getDataManager().renameFolders(getDataManager().getAccessToken(), folderName, buildFolderParams(folderId));
            getCompositeDisposable().add(responseBodyObservable.
                    subscribeOn(getSchedulerProvider().io()).
                    observeOn(getSchedulerProvider().ui()).
                    subscribe(responseBody -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        getMvpView().onFolderChanged();
                    }, throwable -> {
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        handleError((RetrofitException) throwable, null, "API_DELETE_FOLDER");
                    })
            );

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void deleteVideo(int id) {
        getMvpView().showLoading();

        Observable<BaseResponseModel> observable = videoMode ?
                getDataManager().deleteVideos(getDataManager().getAccessToken(), buildVideoParams(id)) :
                getDataManager().deleteBatchVideo(getDataManager().getAccessToken(), batch.getBatchCode(), id);

        getCompositeDisposable().add(observable.
                subscribeOn(getSchedulerProvider().io()).
                observeOn(getSchedulerProvider().ui()).
                subscribe(responseBody -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    // On success the view gets, in order, a toast, a list refresh and the
                    // delete-complete callback.
                    getMvpView().showToast("Deleted Successfully !!");
                    getMvpView().refreshList();
                    getMvpView().onDeleteComplete();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    Bundle b = new Bundle();
                    // Only the id is saved. A retry re-evaluates videoMode at that time, so it can
                    // hit the other endpoint if the mode changed in between.
                    b.putInt("param_video_id", id);
                    handleError((RetrofitException) throwable, b, "Delete_Resources_API");
                }));
    }
    public void setLoading(boolean loading) {

    }

    /**
     * Loads the top-level free resources for parentFolderId without any batch. refreshContent uses
     * it in video mode, and retryApiCall uses it when no batch code was saved.
     */
    public final void loadRootResources() {
        getMvpView().showLoading();
        Observable<FreeResourceV2ApiModel> observable = getDataManager().getFreeResources(getDataManager().getAccessToken(), parentFolderId);
        getCompositeDisposable().add(observable
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(freeResourceApiModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoading(false);
                    getMvpView().showFreeResources(freeResourceApiModel);
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoading(false);
                    getMvpView().hideLoading();
                    Bundle bundle = new Bundle();
                    // The bundle holds only the folder id. With PARAM_BATCH_ID absent, a retry
                    // lands back in this method.
                    bundle.putSerializable("PARAM_PARENT_FOLDER_ID", parentFolderId);
                    handleError((RetrofitException) throwable, bundle, "Get_Free_Resources_API");
                }));

    }

    @Override
    public void retryApiCall(Bundle bundle, String API) {

        switch (API) {
            case "Get_Resources_API":
                // This case reads the bundle without a null check. loadResources always saves one
                // with the tags and the serialized sort type.
                loadResources(bundle.getString("param_tags"), (ResourcesAdapter.ResourceSortType) bundle.getSerializable("param_sort_by"));
                break;

            case "Get_Free_Resources_API":
                // A saved batch code means a batch-scoped load. PARAM_IS_FOLDER, which reads as
                // false when absent, then picks loadFolder or loadFreeResources.
                if (bundle != null && bundle.containsKey("PARAM_BATCH_ID")) {
                    if (bundle.getBoolean("PARAM_IS_FOLDER")) {
                        loadFolder(bundle.getString("PARAM_BATCH_ID"), bundle.getString("PARAM_PARENT_FOLDER_ID"));
                    } else {
                        loadFreeResources(bundle.getString("PARAM_BATCH_ID"), bundle.getString("PARAM_PARENT_FOLDER_ID"));
                    }
                } else {
                    loadRootResources();
                }
                break;

            case "Delete_Resources_API":
                // Bundle.getInt returns 0 for a missing key, so a bundle without the id would
                // delete id 0.
                deleteVideo(bundle.getInt("param_video_id"));
                break;

            case "Get_Tags_API":
                loadTags();
                break;

            case "API_ACTIVE_INACTIVE":
                setVideoActive(bundle.getInt("param_video_id"), bundle.getBoolean("PARAM_ACTIVE_INACTIVE"));
                break;

            default:

        }
    }

    /**
     * Fetches one page of batch resources at the current offset and pageSize, sorted by the sort
     * type's API value. sortBy must not be null. The isAdmin branch uses the unfiltered query. The
     * other branch also sends the stored resource filter id.
     */
    public final void loadResources(String tags, ResourcesAdapter.ResourceSortType sortBy) {

        getMvpView().showLoading();
        Observable<ResourceItemModel> observable;

        if (isAdmin()) {
            observable = getDataManager().getBatchResources(
                    getDataManager().getAccessToken(), batch.getBatchCode(), tags, pageSize, offset, sortBy.getApiKeyValue(), tagFilter
            );
        } else {
            // -1 means no filter id is set
            observable = getDataManager().getFilteredBatchResources(
                    getDataManager().getAccessToken(),
                    batch.getBatchCode(), tags, pageSize, offset, sortBy.getApiKeyValue(),
                    tagFilter,
                    getDataManager().getResourceFilterId()==-1?null:getDataManager().getResourceFilterId()
            );
        }
        getCompositeDisposable().add(observable.
                subscribeOn(getSchedulerProvider().io()).
                observeOn(getSchedulerProvider().ui()).
                subscribe(resourceApiModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoading(false);

                    // Advance the offset only after a full page
                    if(resourceApiModel.getResourceData().getResourceItems().size()>=pageSize)
                        offset += resourceApiModel.getResourceData().getResourceItems().size();
                    // With pageSize 20, a first page of 20 items moves offset from 0 to 20. A
                    // later page of 7 leaves it at 20, so calling again requests offset 20 once
                    // more. The view also receives the server's total count.
                    getMvpView().showResources(resourceApiModel.getResourceData().getResourceItems(),
                            resourceApiModel.getResourceData().getTotalCount());
                    getMvpView().hideLoading();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    setLoading(false);
                    getMvpView().hideLoading();

                    Bundle bundle = new Bundle();
                    // The sort type is stored as Serializable so retryApiCall can cast it back to
                    // ResourceSortType.
                    bundle.putSerializable("param_sort_by", sortBy);
                    bundle.putString("param_tags", tags);
                    handleError((RetrofitException) throwable, bundle, "Get_Resources_API");
                }));

    }

    @Override
    public String joinNames(ArrayList<NameId> l) {
        if(l==null || l.size()==0) {
            return "";
        }

        StringBuilder sb = new StringBuilder();

        for(int i=0;i<l.size();i++) {
            NameId n = l.get(i);
            // The separator depends on what has been written, not on the index. With names "" and
            // "B" the result is "B", with no leading comma.
            if(sb.length()==0) {
                sb.append(n.getName());
            } else {
                sb.append(", ");
                sb.append(n.getName());
            }
        }
        return sb.toString();

    }

    @Override
    public void deleteFolder(int folderId, boolean isAdmin) {
        getMvpView().showLoading();
        Observable<BaseResponseModel> observable = isAdmin ?
                getDataManager().deleteFolders(getDataManager().getAccessToken(), buildFolderParams(folderId)) :
                getDataManager().removeFolders(getDataManager().getAccessToken(), buildFolderParams(folderId));
        getCompositeDisposable().add(observable
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().onFolderChanged();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleError((RetrofitException) throwable, null, "API_DELETE_FOLDER");
                }));
    }

    @Override
    public void deleteBatchFolder(int folderId, String batchCode) {
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().deleteBatchResource(getDataManager().getAccessToken(), batchCode, buildFolderParams(folderId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(responseBody -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    getMvpView().onFolderChanged();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getMvpView().hideLoading();
                    handleError((RetrofitException) throwable, null, "API_DELETE_FOLDER");
                }));
    }

    @Override
    public boolean isParentLogin() {
        // True only when the stored user type equals the PARENT account type value.
        return getDataManager().getCurrentUserType() == AnalyticsUtils.AccountType.PARENT.getValue();
    }

    @Override
    public boolean isOwner(int userId) {
        // True when the id matches the logged-in tutor's id held by the data manager.
        return userId == getDataManager().getCurrentTutorId();
    }

    @Override
    public void setBatch(BatchBaseModel batch) {
        this.batch = batch;
    }

    @Override
    public void setCoownerSettings(BatchCoownerSettings coownerSettings) {
        this.coownerSettings = coownerSettings;
    }
}
