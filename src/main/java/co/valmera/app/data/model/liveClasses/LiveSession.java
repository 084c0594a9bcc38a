/*
 * Holds the parameters of one live session as read from JSON. These are ids, a title and tutor
 * name, connection strings such as appId, channelName, agoraId and chatId, a numeric uid and
 * several integer settings. Gson fills the public fields directly. Each getter returns its field
 * and each setter replaces it, with no checks or conversions, so an unexpected value passes
 * straight through to whoever reads it.
 */
package co.valmera.app.data.model.liveClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LiveSession {

    @Expose
    @SerializedName("liveSessionId")
    public int liveSessionId;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("tutorName")
    public String tutorName;

    /**
     * Read as an int, unlike the string identifiers below. A JSON number outside the int range
     * makes Gson fail to parse rather than truncating it.
     */
    @Expose
    @SerializedName("uid")
    public int uid;

    /**
     * These four strings stay null when their keys are missing, and nothing here checks that they
     * are present before use.
     */
    @Expose
    @SerializedName("appId")
    public String appId;

    @Expose
    @SerializedName("channelName")
    public String channelName;

    @Expose
    @SerializedName("agoraId")
    public String agoraId;

    @Expose
    @SerializedName("chatId")
    public String chatId;

    /**
     * An int here, whereas LiveSessionResponse reads the same "expectedDuration" key as a long.
     * This class fixes no unit.
     */
    @Expose
    @SerializedName("expectedDuration")
    public int expectedDuration;

    @Expose
    @SerializedName("entityType")
    public int entityType;

    /**
     * Kept as a string, so codes with leading zeros or letters survive unchanged.
     */
    @Expose
    @SerializedName("batchCode")
    public String batchCode;

    /**
     * This and the three settings after it are plain ints, so a missing key reads as 0. What each
     * value means is left to the code that reads them.
     */
    @Expose
    @SerializedName("showVideo")
    public int showVideo;

    @Expose
    @SerializedName("orientationMode")
    public int orientationMode;

    @Expose
    @SerializedName("lowQuality")
    public int lowQuality;

    @Expose
    @SerializedName("cameraProfileMobile")
    public int cameraProfileMobile;

    public int getLiveSessionId() {
        return liveSessionId;
    }

    public String getTitle() {
        return title;
    }

    public String getTutorName() {
        return tutorName;
    }

    public int getUid() {
        return uid;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getAgoraId() {
        return agoraId;
    }

    public String getChatId() {
        return chatId;
    }

    public int getExpectedDuration() {
        return expectedDuration;
    }

    public int getEntityType() {
        return entityType;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public int getShowVideo() {
        return showVideo;
    }

    public int getOrientationMode() {
        return orientationMode;
    }

    public int getLowQuality() {
        return lowQuality;
    }

    public int getCameraProfileMobile() {
        return cameraProfileMobile;
    }

    public void setLiveSessionId(int liveSessionId) {
        this.liveSessionId = liveSessionId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTutorName(String tutorName) {
        this.tutorName = tutorName;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setAgoraId(String agoraId) {
        this.agoraId = agoraId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public void setExpectedDuration(int expectedDuration) {
        this.expectedDuration = expectedDuration;
    }

    public void setEntityType(int entityType) {
        this.entityType = entityType;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public void setShowVideo(int showVideo) {
        this.showVideo = showVideo;
    }

    public void setOrientationMode(int orientationMode) {
        this.orientationMode = orientationMode;
    }

    public void setLowQuality(int lowQuality) {
        this.lowQuality = lowQuality;
    }

    public void setCameraProfileMobile(int cameraProfileMobile) {
        this.cameraProfileMobile = cameraProfileMobile;
    }
}
