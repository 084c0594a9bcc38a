/*
 * Records playback progress and view counts through the data manager, reports subscriber activity
 * to the server, and uploads stored offline activity before applying the server's reply to local
 * offline content. syncOfflineActivities reads pending offline contents on the io scheduler.
 * uploadOfflineActivities posts them with a blocking Retrofit call, and processOfflineActivities
 * then deletes or updates each returned item. sendSubscriberData also blocks on its call: it saves
 * the data locally first, marks it synced or unsynced depending on the response, and on a 401 auth
 * error passes it to retryApiCall, while handleRetry resends it under the same operation key.
 */
package app.subscriber.di;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import co.valmera.app.ValmeraApplication;
import co.valmera.app.data.model.jwplayer.SubscriberData;
import co.valmera.app.data.model.jwplayer.SubscriberUpdateResponse;
import co.valmera.app.data.model.offline.OfflineActivity;
import co.valmera.app.data.model.offline.OfflineActivityResponse;
import co.valmera.app.data.model.offline.ResData;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.common.jwplayer.updatesubscriberservice.SubscriberUpdateService;

import app.chat.di.ChatComponent;
import app.data.model.profile.ProfileData;
import app.ui.base.BasePresenter2;
import app.mobile.core.ui.screens.offline.download.DownloadManager;
import app.util.AnalyticsUtils;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class SubscriberPresenterImpl extends BasePresenter2 implements SubscriberPresenter {

    /**
     * Set by the members injector after construction, so it is null while the constructor body
     * runs.
     */
    @Inject
    public Context context;
    /**
     * Taken from the application object when a context is available; it can stay null until
     * processOfflineActivities needs it.
     */
    public DownloadManager downloadManager;

    @Inject
    public SubscriberPresenterImpl(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
        // With field injection the context is normally still null here, so this lookup usually
        // does not run.
        if (context != null) {
            downloadManager = ((ValmeraApplication) context.getApplicationContext()).getDownloadManager();
        }
    }

    public final void processOfflineActivities(ArrayList<OfflineActivity> data) {
        for (OfflineActivity activity : data) {
            ResData resData = activity.getOutputData();
            // Entries with no output data or an empty content id are skipped and leave no trace
            // locally.
            if (resData == null || TextUtils.isEmpty(resData.getContentId())) {
                continue;
            }
            // When the server marks an item for removal, the downloaded file is removed by URL if
            // a download manager can be obtained. The local record is deleted even if neither a
            // manager nor a context exists.
            if (resData.getToRemove() == AnalyticsUtils.TriState.YES.getValue()) {
                if (downloadManager != null) {
                    downloadManager.removeDownload(Uri.parse(resData.getUrl()));
                } else if (context != null) {
                    downloadManager = ((ValmeraApplication) context.getApplicationContext()).getDownloadManager();
                    downloadManager.removeDownload(Uri.parse(resData.getUrl()));
                }
                getDataManager().deleteOfflineContent(resData.getContentId());
            } else if (!TextUtils.isEmpty(resData.getContentId())) {
                // Missing limits become -1 and a missing lastSeek becomes 0. The two flags after
                // lastSeek are 1 when the matching max was present: for example, maxDuration 600
                // and maxCount null give flags 1 and 0.
                int maxCount = resData.getMaxCount() != null
                        ? resData.getMaxCount() : -1;
                int viewCount = resData.getViewCount() != null
                        ? resData.getViewCount() : -1;
                Long maxDuration = resData.getMaxDuration() != null
                        ? resData.getMaxDuration() : -1l;
                Long duration = resData.getDuration() != null
                        ? resData.getDuration() : -1l;
                Long lastSeek = resData.getLastSeek() != null
                        ? resData.getLastSeek() : 0l;
                // Stamps the update with the current date, formatted to the given pattern with a
                // literal Z.
                getDataManager().updateOfflineContent(resData.getContentId(), maxCount, viewCount, maxDuration, duration,
                        lastSeek, maxDuration != -1 ? 1 : 0, maxCount != -1 ? 1 : 0, CommonUtils.formatCurrentDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"));
            }
        }
    }

    @Override
    public Integer recordViewCount(String contentId, String siteId, int lastSeek) {
        return getDataManager().updateViewCount(contentId, siteId, lastSeek);
    }

    /**
     * Each profile becomes one ResData, with the amount used computed as max minus available. For
     * example, max duration 600 with 450 available gives 150, and max count 5 with 3 available
     * gives 2. The list is serialized to a JSON string and stored as a single string property
     * rather than a nested array.
     */
    public final JsonObject buildOfflineBody(List<ProfileData> profileDataList) {
        ArrayList<ResData> dataArrayList = new ArrayList<>();
        for (ProfileData data : profileDataList) {
            dataArrayList.add(new ResData(data.getId(),
                    data.getVideoId(), AnalyticsUtils.MaterialType.VIDEO.getValue(),
                    data.getVideoMaxDuration() - data.getVideoDurationAvailable(), data.getLastSeek(),
                    data.getVideoMaxCount() - data.getVideoCountAvailable(), data.getVideoMaxCount(), data.getLastAccessStamp(),
                    data.getPath(), "view"));
        }
        JsonObject object = new JsonObject();
        object.addProperty("offlineContents", (new Gson()).toJson(dataArrayList));
        return object;
    }

    /**
     * Executes the call synchronously on the calling thread, so it must stay off the Android main
     * thread; syncOfflineActivities runs it on the io scheduler.
     */
    public final void uploadOfflineActivities(List<ProfileData> activities) {
        Call<OfflineActivityResponse> call = getDataManager().postOfflineActivities(getDataManager().getAccessToken(), buildOfflineBody(activities));
        Response<OfflineActivityResponse> response = null;
        try {
            response = call.execute();
            Log.d("OFFLINE OKTAG", response.message());
            // Only a 200 response with a non-null data list updates local content; other status
            // codes leave local state untouched.
            if (response.code() == 200) {
                if (response.body().getData() != null) {
                    processOfflineActivities(response.body().getData());
                }
            } else if (response.code() == 401) {
                RetrofitException retrofitException = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                retrofitException.isAuthError();
            }
        } catch (IOException e) {
            // A network failure is only logged; the offline contents stay as they are and go out
            // again on the next sync.
            Log.d("OFFLINE OKTAG Error", e.getMessage());
        }
    }

    @Override
    public void syncOfflineActivities() {
        getCompositeDisposable().add(getDataManager().getOfflineContents().subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().io()).subscribe(list -> {
                    if (list != null && list.size() > 0) {
                        uploadOfflineActivities(list);
                    }
                }, throwable -> {
                    // errors are ignored
                }));
    }

    @Override
    public Integer recordDurationAndSeek(String contentId, String siteId, Long duration, Long lastSeek) {
        return getDataManager().updateDurationAndSeek(contentId, siteId, duration, lastSeek);
    }

    @Override
    public Integer recordDuration(String contentId, String siteId, Long lastSeek) {
        return getDataManager().updateDuration(contentId, siteId, lastSeek);
    }

    @Override
    public void attachUpdateService(SubscriberUpdateService subscriberUpdateService) {

    }

    @Override
    public void handleRetry(Bundle bundle, String operation) {
        // Only the API_UPDATE_SUBSCRIBER key is handled. It reads the SubscriberData stored under
        // PARAM_SUBSCRIBER_DATA and resends it; a null operation would throw.
        if (operation.equals("API_UPDATE_SUBSCRIBER")) {
            SubscriberData subscriberData = (SubscriberData) bundle.getSerializable("PARAM_SUBSCRIBER_DATA");
            sendSubscriberData(subscriberData);
        }
    }

    public final JsonObject buildSubscriberBody(SubscriberData subscriberData) {
        JsonObject object = new JsonObject();
        object.addProperty("courseId", subscriberData.getCourseId());
        object.addProperty("contentId", subscriberData.getContentId());
        object.addProperty("contentType", subscriberData.getContentType());
        object.addProperty("activityType", subscriberData.getActivityType());
        // Count activity carries only ids and types; every other activity type also carries
        // duration and lastSeek.
        if (!subscriberData.getActivityType().equals(AnalyticsUtils.ViewMode.COUNT.getValue())) {
            object.addProperty("duration", subscriberData.getDuration());
            object.addProperty("lastSeek", subscriberData.getLastSeek());
        }
        return object;
    }

    @Override
    public void sendSubscriberData(SubscriberData subscriberData) {

        // A courseId of -1 means nothing is saved or sent.
        if (subscriberData.getCourseId() == -1) return;

        // view events without watched time are only sent when they are seek-only
        if (!subscriberData.getActivityType().equals(AnalyticsUtils.ViewMode.VIEW.getValue()) || subscriberData.getDuration() > 0 || subscriberData.isSeekOnly()) {
            // The data is saved locally as JSON with a false flag before the request, so a copy
            // exists even if the call fails.
            Call<SubscriberUpdateResponse> call = getDataManager().updateSubscriber(getDataManager().getAccessToken(), buildSubscriberBody(subscriberData));
            getDataManager().saveSubscriberData(new Gson().toJson(subscriberData), false);
            Response<SubscriberUpdateResponse> response = null;
            try {
                // Blocks until the server replies, so the caller must run this off the main
                // thread.
                response = call.execute();
                Log.d("OKTAG", response.message());
                // A 200 marks the data as synced. A 401 auth error is handed to the retry path
                // without touching the synced flag. Any other status, or an IOException, marks it
                // unsynced.
                if (response.code() == 200) {
                    Log.d("OKTAG", response.message());
                    getDataManager().setSubscriberDataSynced(true);
                } else if (response.code() == 401) {
                    RetrofitException retrofitException = RetrofitException.httpError(response.raw().request().url().toString(), response, null);
                    if (retrofitException.isAuthError()) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("PARAM_SUBSCRIBER_DATA", subscriberData);
                        retryApiCall(bundle, "API_UPDATE_SUBSCRIBER");
                    }
                } else {
                    getDataManager().setSubscriberDataSynced(false);
                }
            } catch (IOException e) {
                Log.d("OKTAGE", e.getMessage());
                getDataManager().setSubscriberDataSynced(false);
            }
        }
    }
}
