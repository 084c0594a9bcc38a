/*
 * Carries one content item's data as Gson parses it: identity and display text, media location and
 * playback figures, lock and permission values, display labels, a nested resource count, test
 * attempts and scores, and video quota figures with their display keys and colors. Every field has
 * a plain getter and setter with no checks. The object is therefore a passive record that code may
 * also build or change after parsing.
 */
package co.valmera.app.data.model.videostore.content;

import co.valmera.app.data.model.videostore.course.Label;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContentBaseModel implements Serializable {

    /**
     * id and courseId are primitive ints and read 0 when absent, so a 0 cannot be told apart from
     * a missing value.
     */
    @Expose
    @SerializedName("id")
    public int id;

    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("description")
    public String description;

    /**
     * type is a raw int code copied from the JSON. Nothing here limits its range, and a missing
     * key gives 0.
     */
    @Expose
    @SerializedName("type")
    public int type;

    /**
     * url, format, vidKey and videoType are kept as raw strings; nothing here checks that url
     * parses or that format and videoType take known values.
     */
    @Expose
    @SerializedName("url")
    public String url;

    @Expose
    @SerializedName("format")
    public String format;

    @Expose
    @SerializedName("vidKey")
    public String vidKey;

    @Expose
    @SerializedName("videoType")
    public String videoType;

    @Expose
    @SerializedName("thumbnailUrl")
    public String thumbnailUrl;

    @Expose
    @SerializedName("watermarkUrl")
    public String watermarkUrl;

    /**
     * Duration arrives in two forms: duration as a JSON string and durationInMiliSecond as a boxed
     * Long. The numeric form can be null even when the string is present.
     */
    @Expose
    @SerializedName("duration")
    public String duration;

    @Expose
    @SerializedName("durationInMiliSecond")
    public Long durationInMiliSecond;

    /**
     * lastSeek is a boxed Long and stays null when absent, so unboxing it into a long without a
     * check throws NullPointerException.
     */
    @Expose
    @SerializedName("lastSeek")
    public Long lastSeek;

    /**
     * createdAt is the raw string from the JSON and is not parsed into a date here.
     */
    @Expose
    @SerializedName("createdAt")
    public String createdAt;

    @Expose
    @SerializedName("actionType")
    public String actionType;

    @Expose
    @SerializedName("courseId")
    public int courseId;

    /**
     * status, locked, isLockedForStudent, isDeletable, isDownloadable and isSamplingEnabled are
     * boxed Integer values, not booleans. Each is null when its key is absent, and comparing one
     * to an int such as 1 unboxes it and throws NullPointerException when it is null.
     */
    @Expose
    @SerializedName("status")
    public Integer status;

    @Expose
    @SerializedName("locked")
    public Integer locked;

    @Expose
    @SerializedName("isLockedForStudent")
    public Integer isLockedForStudent;

    @Expose
    @SerializedName("isDeletable")
    public Integer isDeletable;

    @Expose
    @SerializedName("isDownloadable")
    public Integer isDownloadable;

    @Expose
    @SerializedName("isSamplingEnabled")
    public Integer isSamplingEnabled;

    /**
     * samplingDuration is a boxed Long stored next to isSamplingEnabled. It stays null when
     * absent, and nothing here ties the two values together.
     */
    @Expose
    @SerializedName("samplingDuration")
    public Long samplingDuration;

    /**
     * tag and the three emblem fields are separate Label objects, each null when its key is
     * absent. emblem, emblem2 and emblem3 are independent and may be present in any combination.
     */
    @Expose
    @SerializedName("tag")
    public Label tag;

    @Expose
    @SerializedName("emblem")
    public Label emblem;

    @Expose
    @SerializedName("emblem2")
    public Label emblem2;

    @Expose
    @SerializedName("emblem3")
    public Label emblem3;

    /**
     * The nested count holder is null when its key is absent, while its own three counts default
     * to 0.
     */
    @Expose
    @SerializedName("contentFolderResourceModel")
    public ContentFolderResourceModel contentFolderResourceModel;

    /**
     * testId is a string here, unlike the int id and courseId, so compare it as text rather than
     * as a number.
     */
    @Expose
    @SerializedName("testId")
    public String testId;

    @Expose
    @SerializedName("testUrl")
    public String testUrl;

    /**
     * Like every field here, cmsAccessToken is written back out whenever the object is serialized,
     * whether by Gson or by Java serialization.
     */
    @Expose
    @SerializedName("cmsAccessToken")
    public String cmsAccessToken;

    /**
     * isTestNative is a boxed Integer and stays null when absent, unlike the two attempt counters
     * below, which default to 0.
     */
    @Expose
    @SerializedName("isTestNative")
    public Integer isTestNative;

    /**
     * totalAttempts and numberOfAttemptsRemaining are independent ints; nothing here keeps the
     * remaining count between 0 and the total.
     */
    @Expose
    @SerializedName("totalAttempts")
    public int totalAttempts;

    @Expose
    @SerializedName("numberOfAttemptsRemaining")
    public int numberOfAttemptsRemaining;

    /**
     * scoredMarks and maxMarks are boxed Float, so either can be null. A ratio such as 45 scored
     * out of 60 max gives 0.75 only after both are checked non-null and maxMarks is nonzero.
     */
    @Expose
    @SerializedName("scoredMarks")
    public Float scoredMarks;

    @Expose
    @SerializedName("maxMarks")
    public Float maxMarks;

    /**
     * thresholdText and thresholdColor arrive as ready strings from the JSON; the color is kept as
     * given and not parsed here.
     */
    @Expose
    @SerializedName("thresholdText")
    public String thresholdText;

    @Expose
    @SerializedName("thresholdColor")
    public String thresholdColor;

    /**
     * The video quota fields mix types. videoMaxCount, videoCountAvailable and
     * videoDurationAvailable are Integer, videoMaxDuration is Long, and the Key and Color fields
     * are strings, all null when absent.
     */
    @Expose
    @SerializedName("videoMaxCount")
    public Integer videoMaxCount;

    @Expose
    @SerializedName("videoCountAvailable")
    public Integer videoCountAvailable;

    @Expose
    @SerializedName("videoCountKey")
    public String videoCountKey;

    @Expose
    @SerializedName("videoCountColor")
    public String videoCountColor;

    @Expose
    @SerializedName("videoMaxDuration")
    public Long videoMaxDuration;

    @Expose
    @SerializedName("videoDurationAvailable")
    public Integer videoDurationAvailable;

    @Expose
    @SerializedName("videoDurationKey")
    public String videoDurationKey;

    @Expose
    @SerializedName("videoDurationColor")
    public String videoDurationColor;

    /**
     * Getters return the fields as stored, so a boxed result may be null and needs a check before
     * unboxing.
     */
    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getFormat() {
        return format;
    }

    public String getVidKey() {
        return vidKey;
    }

    public String getVideoType() {
        return videoType;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String getWatermarkUrl() {
        return watermarkUrl;
    }

    public String getDuration() {
        return duration;
    }

    public Long getDurationInMiliSecond() {
        return durationInMiliSecond;
    }

    public Long getLastSeek() {
        return lastSeek;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getActionType() {
        return actionType;
    }

    public int getCourseId() {
        return courseId;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getLocked() {
        return locked;
    }

    public Integer getIsLockedForStudent() {
        return isLockedForStudent;
    }

    public Integer getIsDeletable() {
        return isDeletable;
    }

    public Integer getIsDownloadable() {
        return isDownloadable;
    }

    public Integer getIsSamplingEnabled() {
        return isSamplingEnabled;
    }

    public Long getSamplingDuration() {
        return samplingDuration;
    }

    public Label getTag() {
        return tag;
    }

    public Label getEmblem() {
        return emblem;
    }

    public Label getEmblem2() {
        return emblem2;
    }

    public Label getEmblem3() {
        return emblem3;
    }

    public ContentFolderResourceModel getContentFolderResourceModel() {
        return contentFolderResourceModel;
    }

    public String getTestId() {
        return testId;
    }

    public String getTestUrl() {
        return testUrl;
    }

    public String getCmsAccessToken() {
        return cmsAccessToken;
    }

    public Integer getIsTestNative() {
        return isTestNative;
    }

    public int getTotalAttempts() {
        return totalAttempts;
    }

    public int getNumberOfAttemptsRemaining() {
        return numberOfAttemptsRemaining;
    }

    public Float getScoredMarks() {
        return scoredMarks;
    }

    public Float getMaxMarks() {
        return maxMarks;
    }

    public String getThresholdText() {
        return thresholdText;
    }

    public String getThresholdColor() {
        return thresholdColor;
    }

    public Integer getVideoMaxCount() {
        return videoMaxCount;
    }

    public Integer getVideoCountAvailable() {
        return videoCountAvailable;
    }

    public String getVideoCountKey() {
        return videoCountKey;
    }

    public String getVideoCountColor() {
        return videoCountColor;
    }

    public Long getVideoMaxDuration() {
        return videoMaxDuration;
    }

    public Integer getVideoDurationAvailable() {
        return videoDurationAvailable;
    }

    public String getVideoDurationKey() {
        return videoDurationKey;
    }

    public String getVideoDurationColor() {
        return videoDurationColor;
    }

    /**
     * Setters assign the argument directly with no checks. setTag, setEmblem and the other object
     * setters keep the caller's reference, so later changes to that object show through here.
     */
    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void setVidKey(String vidKey) {
        this.vidKey = vidKey;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public void setWatermarkUrl(String watermarkUrl) {
        this.watermarkUrl = watermarkUrl;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setDurationInMiliSecond(Long durationInMiliSecond) {
        this.durationInMiliSecond = durationInMiliSecond;
    }

    public void setLastSeek(Long lastSeek) {
        this.lastSeek = lastSeek;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setLocked(Integer locked) {
        this.locked = locked;
    }

    public void setIsLockedForStudent(Integer isLockedForStudent) {
        this.isLockedForStudent = isLockedForStudent;
    }

    public void setIsDeletable(Integer isDeletable) {
        this.isDeletable = isDeletable;
    }

    public void setIsDownloadable(Integer isDownloadable) {
        this.isDownloadable = isDownloadable;
    }

    public void setIsSamplingEnabled(Integer isSamplingEnabled) {
        this.isSamplingEnabled = isSamplingEnabled;
    }

    public void setSamplingDuration(Long samplingDuration) {
        this.samplingDuration = samplingDuration;
    }

    public void setTag(Label tag) {
        this.tag = tag;
    }

    public void setEmblem(Label emblem) {
        this.emblem = emblem;
    }

    public void setEmblem2(Label emblem2) {
        this.emblem2 = emblem2;
    }

    public void setEmblem3(Label emblem3) {
        this.emblem3 = emblem3;
    }

    public void setContentFolderResourceModel(ContentFolderResourceModel contentFolderResourceModel) {
        this.contentFolderResourceModel = contentFolderResourceModel;
    }

    public void setTestId(String testId) {
        this.testId = testId;
    }

    public void setTestUrl(String testUrl) {
        this.testUrl = testUrl;
    }

    public void setCmsAccessToken(String cmsAccessToken) {
        this.cmsAccessToken = cmsAccessToken;
    }

    public void setIsTestNative(Integer isTestNative) {
        this.isTestNative = isTestNative;
    }

    public void setTotalAttempts(int totalAttempts) {
        this.totalAttempts = totalAttempts;
    }

    public void setNumberOfAttemptsRemaining(int numberOfAttemptsRemaining) {
        this.numberOfAttemptsRemaining = numberOfAttemptsRemaining;
    }

    public void setScoredMarks(Float scoredMarks) {
        this.scoredMarks = scoredMarks;
    }

    public void setMaxMarks(Float maxMarks) {
        this.maxMarks = maxMarks;
    }

    public void setThresholdText(String thresholdText) {
        this.thresholdText = thresholdText;
    }

    public void setThresholdColor(String thresholdColor) {
        this.thresholdColor = thresholdColor;
    }

    public void setVideoMaxCount(Integer videoMaxCount) {
        this.videoMaxCount = videoMaxCount;
    }

    public void setVideoCountAvailable(Integer videoCountAvailable) {
        this.videoCountAvailable = videoCountAvailable;
    }

    public void setVideoCountKey(String videoCountKey) {
        this.videoCountKey = videoCountKey;
    }

    public void setVideoCountColor(String videoCountColor) {
        this.videoCountColor = videoCountColor;
    }

    public void setVideoMaxDuration(Long videoMaxDuration) {
        this.videoMaxDuration = videoMaxDuration;
    }

    public void setVideoDurationAvailable(Integer videoDurationAvailable) {
        this.videoDurationAvailable = videoDurationAvailable;
    }

    public void setVideoDurationKey(String videoDurationKey) {
        this.videoDurationKey = videoDurationKey;
    }

    public void setVideoDurationColor(String videoDurationColor) {
        this.videoDurationColor = videoDurationColor;
    }

    /**
     * Holds three counts (videos, files and tests); as primitive ints, each reads 0 when absent.
     * It implements Serializable because the outer class keeps it in a field, and a
     * non-serializable value there would make Java serialization of the outer object fail. The
     * same holds for the Label values in the outer fields.
     */
    public static class ContentFolderResourceModel implements Serializable {

        @Expose
        @SerializedName("videos")
        public int videos;

        @Expose
        @SerializedName("files")
        public int files;

        @Expose
        @SerializedName("tests")
        public int tests;

        public int getVideos() {
            return videos;
        }

        public int getFiles() {
            return files;
        }

        public int getTests() {
            return tests;
        }

        public void setVideos(int videos) {
            this.videos = videos;
        }

        public void setFiles(int files) {
            this.files = files;
        }

        public void setTests(int tests) {
            this.tests = tests;
        }
    }
}
