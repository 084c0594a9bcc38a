/*
 * Lists the persistence operations on ProfileData rows addressed by id: insert, updates of status,
 * sync flag, counts, durations, seek position and limits, lookup, and deletion of one or all rows.
 */
package app.data.model.profile;

import java.util.List;

import io.reactivex.Single;

public interface ContentItemDao {

    void insert(ProfileData profileData);

    int updateStatus(String id, int status, String createdTime, long usedStorage);

    int updateLastAccessAndSync(String id, String access, int isSync);

    int updateAvailableCount(String id, String access, int count);

    int updateDuration(String id, String access, long duration, long seek);

    int updateSeek(String id, String access, long seek);

    void deleteById(String id);

    int updateLimits(String id, int videoMaxCount, int videoCountRemaining, long videoMaxDuration, long videoDurationRemaining, long currentDuration, int isDurationRestricted, int isCountRestricted, String lastSyncTime);

    void deleteAll();

    int getStatus(String id);

    ProfileData findByIdOrPath(String id);

    /**
     * Delivered as a Single, so the rows are emitted only once a subscriber attaches.
     */
    Single<List<ProfileData>> getAll();
}
