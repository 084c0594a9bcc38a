package app.data.model.profile;

import java.util.List;

import io.reactivex.Single;

public interface CacheManager {

    void insertProfileData(ProfileData data);

    int updateProfileStatus(String videoID, int status, String createdTime, long usedStorage);

    int updateProfileValue(String videoID, String modifiedAt, int availableCount);

    int updateProfileFlag(String videoID, String modifiedAt, int isSynced);

    int updateProfileTimes(String videoID, String modifiedAt, long availableDuration, long seekTime);

    int updateProfileTime(String videoID, String modifiedAt, long seekTime);

    Single<List<ProfileData>> getAllProfileData();

    void deleteProfileData(String videoID);

    int getProfileStatus(String id);

    ProfileData getProfileData(String id);

    int updateProfileEntry(String videoID, int maxCount, int countAvailable, long maxDuration, long remainingDuration, long lastSeek, int isDurationRestricted, int isCountRestricted, String lastSyncTime);

    void clearProfileData();

}
