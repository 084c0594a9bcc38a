/*
 * Room entity for the ContentItem table, holding one content record keyed by id with its name,
 * description, path, status, sync and access stamps, and playback count and duration limits. The
 * constructor fills the identifying fields, and the remaining columns start null, or zero for
 * storageUsed, until setters or DAO updates fill them. Fields are public, so Room and callers can
 * read and write them directly alongside the accessors.
 */
package app.data.model.profile;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ContentItem")
public class ProfileData {

    /**
     * Primary key and the only column declared non-null; every row must carry a distinct id.
     */
    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "id")
    public String id;

    /**
     * Boxed types here and below map to nullable columns, so a row can lack any of these values
     * and their getters may return null.
     */
    @ColumnInfo(name = "status")
    public Integer contentStatus;

    @ColumnInfo(name = "content_name")
    public String contentName;

    @ColumnInfo(name = "content_des")
    public String contentDes;

    @ColumnInfo(name = "video_id")
    public String videoId;

    @ColumnInfo(name = "course_id")
    public Integer courseId;

    @ColumnInfo(name = "type")
    public String type;

    @ColumnInfo(name = "path")
    public String path;

    @ColumnInfo(name = "is_synced")
    public Integer isSynced;

    @ColumnInfo(name = "last_sync_time_stamp")
    public String lastSyncTimeStamp;

    @ColumnInfo(name = "last_access_stamp")
    public String lastAccessStamp;

    @ColumnInfo(name = "created_at")
    public String createdTime;

    /**
     * Queries must refer to this column by the name given here, not by the field name.
     */
    @ColumnInfo(name = "availabilty")
    public String availability;

    @ColumnInfo(name = "last_seek")
    public Long lastSeek;

    /**
     * Available and maximum counts and durations are kept as separate columns, and none of them is
     * set by the constructor.
     */
    @ColumnInfo(name = "video_count_available")
    public Integer videoCountAvailable;

    @ColumnInfo(name = "video_max_count")
    public Integer videoMaxCount;

    @ColumnInfo(name = "video_duration_available")
    public Long videoDurationAvailable;

    @ColumnInfo(name = "video_max_duration")
    public Long videoMaxDuration;

    @ColumnInfo(name = "total_duration")
    public Long totalDuration;

    /**
     * Flags are stored as Integer rather than boolean; Room writes them as integers and null means
     * never set.
     */
    @ColumnInfo(name = "is_duration_restricted")
    public Integer isDurationRestricted;

    @ColumnInfo(name = "is_count_restricted")
    public Integer isCountRestricted;

    /**
     * Primitive long, so Room treats the column as non-null and a new object holds 0 until
     * setStorageUsed.
     */
    @ColumnInfo(name = "storage_used")
    public long storageUsed;

    /**
     * Room can use this constructor because each parameter name matches a field; columns not among
     * the parameters are then assigned to the public fields directly. Callers building a record
     * must set the other fields afterward if they need them.
     */
    public ProfileData(@NonNull String id, String contentName, String contentDes, Integer contentStatus, String type, String path, Integer courseId, String videoId, Long totalDuration) {
        this.id = id;
        this.contentName = contentName;
        this.contentDes = contentDes;
        this.contentStatus = contentStatus;
        this.type = type;
        this.path = path;
        this.courseId = courseId;
        this.videoId = videoId;
        this.totalDuration = totalDuration;
    }

    /**
     * Marked non-null to match the primary-key field.
     */
    @NonNull
    public String getId() {
        return id;
    }

    public Integer getContentStatus() {
        return contentStatus;
    }

    public String getContentName() {
        return contentName;
    }

    public String getContentDes() {
        return contentDes;
    }

    public String getVideoId() {
        return videoId;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public String getType() {
        return type;
    }

    public String getPath() {
        return path;
    }

    public Integer getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(Integer isSynced) {
        this.isSynced = isSynced;
    }

    public String getLastSyncTimeStamp() {
        return lastSyncTimeStamp;
    }

    public void setLastSyncTimeStamp(String lastSyncTimeStamp) {
        this.lastSyncTimeStamp = lastSyncTimeStamp;
    }

    public String getLastAccessStamp() {
        return lastAccessStamp;
    }

    public void setLastAccessStamp(String lastAccessStamp) {
        this.lastAccessStamp = lastAccessStamp;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getAvailability() {
        return availability;
    }

    public void setAvailability(String availability) {
        this.availability = availability;
    }

    public Long getLastSeek() {
        return lastSeek;
    }

    public void setLastSeek(Long lastSeek) {
        this.lastSeek = lastSeek;
    }

    public Integer getVideoCountAvailable() {
        return videoCountAvailable;
    }

    public void setVideoCountAvailable(Integer videoCountAvailable) {
        this.videoCountAvailable = videoCountAvailable;
    }

    public Integer getVideoMaxCount() {
        return videoMaxCount;
    }

    public void setVideoMaxCount(Integer videoMaxCount) {
        this.videoMaxCount = videoMaxCount;
    }

    public Long getVideoDurationAvailable() {
        return videoDurationAvailable;
    }

    public void setVideoDurationAvailable(Long videoDurationAvailable) {
        this.videoDurationAvailable = videoDurationAvailable;
    }

    public Long getVideoMaxDuration() {
        return videoMaxDuration;
    }

    public void setVideoMaxDuration(Long videoMaxDuration) {
        this.videoMaxDuration = videoMaxDuration;
    }

    public Long getTotalDuration() {
        return totalDuration;
    }

    public Integer getIsDurationRestricted() {
        return isDurationRestricted;
    }

    public void setIsDurationRestricted(Integer isDurationRestricted) {
        this.isDurationRestricted = isDurationRestricted;
    }

    public Integer getIsCountRestricted() {
        return isCountRestricted;
    }

    public void setIsCountRestricted(Integer isCountRestricted) {
        this.isCountRestricted = isCountRestricted;
    }

    /**
     * Returns 0 rather than null when never set, unlike the boxed getters.
     */
    public long getStorageUsed() {
        return storageUsed;
    }

    public void setStorageUsed(long storageUsed) {
        this.storageUsed = storageUsed;
    }
}
