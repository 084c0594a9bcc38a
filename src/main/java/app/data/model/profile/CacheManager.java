/*
 * Declares the store operations for cached ProfileData records keyed by video ID: insertion,
 * field-level updates that take a modification timestamp, lookups, and deletion of one or all
 * records. AppModule_ProvideStoreDbHelperFactory obtains an instance from a ContentItemStore.
 */
package app.data.model.profile;

import java.util.List;

import io.reactivex.Single;

public interface CacheManager {

    void insertProfileData(ProfileData data);

    int updateProfileStatus(String videoID, int status, String createdTime, long usedStorage);

    int updateViewCount(String videoID, String modifiedAt, int availableCount);

    int updateProfileFlag(String videoID, String modifiedAt, int isSynced);

    int updateDurationAndSeek(String videoID, String modifiedAt, long availableDuration, long seekTime);

    int updateDuration(String videoID, String modifiedAt, long seekTime);

    /**
     * The list arrives through a Single, so callers must subscribe to receive it.
     */
    Single<List<ProfileData>> getOfflineContents();

    void deleteOfflineContent(String videoID);

    int getProfileStatus(String id);

    ProfileData getProfileData(String id);

    int updateOfflineContent(String videoID, int maxCount, int countAvailable, long maxDuration, long remainingDuration, long lastSeek, int isDurationRestricted, int isCountRestricted, String lastSyncTime);

    void clearProfileData();

}
