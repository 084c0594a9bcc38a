/*
 * Backs the add-resource screen: fetchYoutubeItem looks a video up by id, converts its ISO
 * duration and keeps the first match, fetchTags loads tags for the view, and addYoutubeResource
 * posts the kept video, selected tags and folder id either as a free video or into the held batch.
 * Each network call runs on the io scheduler, reports back on the ui scheduler, is tracked in the
 * composite disposable and does nothing on return if the view has detached. setYoutubeItem and
 * setTagList must come before addYoutubeResource, since buildYoutubeParams reads the item and
 * buildTagIds walks the tags.
 */
package app.ui.addresource;

import android.os.Bundle;
import android.util.Log;

import co.valmera.app.data.model.base.BatchBaseModel;
import co.valmera.app.data.model.base.NameId;
import co.valmera.app.data.model.resources.YoutubeItem;
import co.valmera.app.data.network.retrofit.RetrofitException;
import co.valmera.app.ui.base.BasePresenter;
import co.shield.lttok.R;

import app.chat.di.ChatComponent;
import app.util.AnalyticsUtils;
import app.util.CommonUtils;
import app.util.rx.SchedulerProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

public class AddResourcePresenter<V extends AddResourceMvpView> extends BasePresenter<V>
        implements AddResourceMvpPresenter<V> {

    /**
     * Tags with their selection state; set only through setTagList and read by getSelectedTagNames
     * and buildTagIds, both of which need it non-null.
     */
    public ArrayList<NameId> mTagList;
    /**
     * Video kept by fetchYoutubeItem, with its duration already rewritten to HH:MM:SS;
     * buildYoutubeParams reads its title, thumbnail, live state and duration.
     */
    public YoutubeItem youtubeItem;
    public BatchBaseModel batchData;
    /**
     * Sent as parentFolderId in every add request; stays 0 unless setParentFolderId is called.
     */
    public int parentFolderId = 0;
    /**
     * Chooses the endpoint in addYoutubeResource: true posts through createVideo with no batch,
     * false adds into batchData's batch.
     */
    public boolean isFreeResource;

    @Inject
    public AddResourcePresenter(ChatComponent dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public ArrayList<NameId> getTagList() {
        return mTagList;
    }

    @Override
    public void setTagList(ArrayList<NameId> mTagList) {
        this.mTagList = mTagList;
    }

    @Override
    public void fetchYoutubeItem(String videoId) {
        // Loading is shown before subscribing and hidden in both callbacks, unless the view has
        // detached by then.
        getView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .checkYoutubeVideo(getDataManager().getAccessToken(), buildIdParams(videoId))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(youtubeItemModel -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    Log.d("Addresource", youtubeItemModel.toString());
                    getView().hideLoading();
                    // A null items wrapper, a null or empty list, or a null first entry each lead
                    // to showVideoNotFound; only the first entry is ever used.
                    if (youtubeItemModel.getItems() != null) {
                        if (youtubeItemModel.getItems().getYoutubeItems() != null && youtubeItemModel.getItems().getYoutubeItems().size() > 0) {
                            if (youtubeItemModel.getItems().getYoutubeItems().get(0) != null) {
                                YoutubeItem youtubeItem = youtubeItemModel.getItems().getYoutubeItems().get(0);
                                // The duration is overwritten inside the item itself, so both the
                                // preview and any later add request see the converted form.
                                String time = convertIsoDuration(youtubeItem.getContentDetails().getDuration());
                                youtubeItem.getContentDetails().setDuration(time);
                                getView().showYoutubeItem(youtubeItem);
                                setYoutubeItem(youtubeItem);
                            } else {
                                getView().showVideoNotFound();
                            }
                        } else {
                            getView().showVideoNotFound();
                        }
                    } else {
                        getView().showVideoNotFound();
                    }
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    // The cast requires the error to be a RetrofitException; with no bundle and no
                    // tag, retryApi has no branch that repeats this lookup.
                    handleError((RetrofitException) throwable, null, null);
                }));
    }

    @Override
    public void retryApi(Bundle bundle, String tag) {
        // Tags must match the ones addYoutubeResource and fetchTags pass to handleError; any other
        // tag is ignored.
        if (tag.equals("Add_Resource_API")){
            addYoutubeResource(bundle.getString("param_url"));
        } else if (tag.equals("Get_Tags_API")){
            fetchTags();
        }
    }

    @Override
    public boolean isFreeResource() {
        return isFreeResource;
    }

    @Override
    public void setFreeResource(boolean freeResource) {
        isFreeResource = freeResource;
    }

    // Turns an ISO 8601 duration such as "PT1H2M3S" into "HH:MM:SS".
    public String convertIsoDuration(String durationInISO) {
        String time;
        String hours, minutes, seconds;
        String duration = durationInISO.replace("PT", "");
        int hoursStringLength = 0;
        int minutesStringLength = 0;
        int hIndex = duration.indexOf("H");
        int mIndex = duration.indexOf("M");
        int sIndex = duration.indexOf("S");
        if (duration.contains("H")) {
            hoursStringLength = hIndex;
            hours = CommonUtils.padTwoDigits(duration.substring(0, hIndex));
        } else {
            hours = null;
        }
        if (duration.contains("M")) {
            if (hours != null) {
                // hoursStringLength holds the index of H, so minutes start one past it; for 1H2M
                // that is substring(2, 3), the 2.
                minutes = CommonUtils.padTwoDigits(duration.substring(hoursStringLength + 1, mIndex));
            } else {
                minutes = CommonUtils.padTwoDigits(duration.substring(0, mIndex));
            }
            minutesStringLength = mIndex;
        } else {
            minutes = null;
        }

        if (duration.contains("S")) {
            if (hours == null && minutes == null) {
                // Seconds start after whichever unit came last: at 0 for 45S, after M when minutes
                // exist, else after H, as in 1H5S giving substring(2, 3).
                seconds = CommonUtils.padTwoDigits(duration.substring(0, sIndex));
            } else if (minutes != null) {
                seconds = CommonUtils.padTwoDigits(duration.substring(minutesStringLength + 1, sIndex));
            } else {
                seconds = CommonUtils.padTwoDigits(duration.substring(hoursStringLength + 1, sIndex));
            }
        } else {
            seconds = null;
        }
        if (seconds == null) {
            seconds = "00";
        }
        if (minutes == null) {
            minutes = "00";
        }
        if (hours == null) {
            hours = "00";
        }
        time = hours + ":" + minutes + ":" + seconds;
        return time;
    }

    @Override
    public String getSelectedTagNames() {
        // Joins the names of selected tags with a comma and a space, e.g. selected Math and
        // Physics give Math, Physics; no selection gives an empty string.
        StringBuilder nameList = new StringBuilder();
        NameId tag;
        for (int i = 0; i < mTagList.size(); ++i) {
            tag = mTagList.get(i);
            if (tag.isSelected()) {
                if (nameList.length() == 0) {
                    nameList.append(tag.getName());
                } else {
                    nameList.append(", ");
                    nameList.append(tag.getName());
                }
            }
        }
        return nameList.toString();
    }

    /**
     * Collects the ids of selected tags only, in list order; an empty array makes
     * buildYoutubeParams leave out the tags key.
     */
    public final JsonArray buildTagIds() {
        JsonArray tagIds = new JsonArray();
        for (NameId tag : mTagList) {
            if (tag.isSelected()) {
                tagIds.add(tag.getId());
            }
        }
        return tagIds;
    }

    public final JsonObject buildIdParams(String videoId) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("id", videoId);
        return jsonObject;
    }

    @Override
    public void fetchTags() {
        getView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getTags(getDataManager().getAccessToken(), AnalyticsUtils.TriState.NO.getValue(), null, null)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(getTagsResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    // The list goes straight to the view and is not stored here; mTagList changes
                    // only through setTagList.
                    getView().showTags(getTagsResponse.getTagsList().getList());
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    // The Get_Tags_API tag lets retryApi call fetchTags again; no bundle is needed
                    // since fetchTags takes no arguments.
                    handleError((RetrofitException) throwable, null, "Get_Tags_API");
                }));
    }

    @Override
    public void setBatch(BatchBaseModel batchData) {
        this.batchData = batchData;
    }

    @Override
    public BatchBaseModel getBatch() {
        return batchData;
    }

    // Leaves out the hour part when it is zero, and the minute part when both are zero.
    @Override
    public String formatTime(String time) {
        String formattedTime = "";
        // Parses with the pattern in the time_format_date_chat string resource, so the view must
        // be attached to reach its activity; e.g. hour 0, minute 5, second 9 drops the hour and
        // keeps minutes and seconds.
        Date date = CommonUtils.parseDate(time,
                getView().getBaseActivity().getString(R.string.time_format_date_chat));
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        if (calendar.get(Calendar.HOUR_OF_DAY) != 0) {
            formattedTime += CommonUtils.padTwoDigits(String.valueOf(calendar.get(Calendar.HOUR_OF_DAY))) + ":";
        }
        // Minutes are kept whenever the hour is non-zero, even at zero, so 1 h 0 min 7 s keeps all
        // three parts.
        if (calendar.get(Calendar.MINUTE) != 0 || calendar.get(Calendar.HOUR_OF_DAY) != 0) {
            formattedTime += CommonUtils.padTwoDigits(String.valueOf(calendar.get(Calendar.MINUTE))) + ":";
        }
        formattedTime += CommonUtils.padTwoDigits(String.valueOf(calendar.get(Calendar.SECOND)));
        if (formattedTime.equals("00"))
            formattedTime = "00:00";
        return formattedTime;
    }

    @Override
    public YoutubeItem getYoutubeItem() {
        return youtubeItem;
    }

    @Override
    public void setParentFolderId(int parentFolderId) {
        this.parentFolderId = parentFolderId;
    }

    @Override
    public void addYoutubeResource(String url) {
        getView().showLoading();
        // Only the batch path reads batchData, so setBatch matters just for batch resources; both
        // paths send the same body from buildYoutubeParams.
        getCompositeDisposable().add((isFreeResource ? getDataManager().createVideo(getDataManager().getAccessToken(), buildYoutubeParams(url)): getDataManager()
                .addBatchResources(getDataManager().getAccessToken(), batchData.getBatchCode(), buildYoutubeParams(url)))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(addResourceResponse -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    getView().onResourceAdded();
                    // The screen closes only after onResourceAdded has been told of the success.
                    getView().finishActivity();
                }, throwable -> {
                    if (!isViewAttached()) {
                        return;
                    }
                    getView().hideLoading();
                    // The url is saved under param_url so retryApi can pass it back into
                    // addYoutubeResource.
                    Bundle bundle = new Bundle();
                    bundle.putString("param_url", url);
                    handleError((RetrofitException) throwable, bundle, "Add_Resource_API");
                }));
    }

    public final JsonObject buildYoutubeParams(String url) {
        JsonObject jsonObject = new JsonObject();
        // Needs youtubeItem with a snippet, a medium thumbnail and content details, so
        // fetchYoutubeItem must have succeeded first.
        jsonObject.addProperty("title", youtubeItem.getSnippet().getTitle());
        jsonObject.addProperty("url", url);
        jsonObject.addProperty("thumbnailUrl", youtubeItem.getSnippet().getThumbnails().getMediumVal().getUrl());
        // key is the video id that CommonUtils.extractVideoId takes from the url.
        jsonObject.addProperty("key", CommonUtils.extractVideoId(url));
        jsonObject.addProperty("parentFolderId", parentFolderId);
        // Any liveBroadcastContent value other than the LIVE one is sent as youtube-hosted.
        jsonObject.addProperty("type", youtubeItem.getSnippet().getLiveBroadcastContent()
                .equals(YoutubeItem.LIVE_VIDEO_OPTIONS.LIVE.getValue()) ? "youtube-live" : "youtube-hosted");
        // Already in HH:MM:SS form, because fetchYoutubeItem rewrote it before storing the item.
        jsonObject.addProperty("duration", youtubeItem.getContentDetails().getDuration());
        JsonArray tagArray = buildTagIds();
        if (tagArray.size() > 0) {
            jsonObject.add("tags", tagArray);
        }
        return jsonObject;
    }

    @Override
    public void setYoutubeItem(YoutubeItem youtubeItem) {
        this.youtubeItem = youtubeItem;
    }

}
