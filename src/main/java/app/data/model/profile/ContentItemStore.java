/*
 * Opens the Room database file content-item-db when constructed, then forwards each CacheManager
 * call to its content item DAO and returns the DAO's results unchanged. Several calls change name
 * on the way: updateViewCount calls updateAvailableCount, updateProfileFlag calls
 * updateLastAccessAndSync, and updateDuration calls updateSeek.
 */
package app.data.model.profile;

import android.content.Context;

import co.valmera.app.data.db.offlinePlayer.ContentDatabase;

import androidx.room.Room;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Single;

@Singleton
public class ContentItemStore implements CacheManager {

    public final ContentDatabase database;

    @Inject
    public ContentItemStore(Context context) {
        // With allowMainThreadQueries, Room does not throw when a DAO call here runs on the main
        // thread. The blocking methods run on whichever thread calls them.
        database = Room.databaseBuilder(context, ContentDatabase.class, "content-item-db")
                .allowMainThreadQueries()
                .build();
    }

    @Override
    public void insertProfileData(ProfileData data) {
        database.contentItemDao().insert(data);
    }

    @Override
    public int updateProfileStatus(String videoID, int status, String createdTime, long usedStorage) {
        return database.contentItemDao().updateStatus(videoID, status, createdTime, usedStorage);
    }

    @Override
    public int updateViewCount(String videoID, String modifiedAt, int availableCount) {
        return database.contentItemDao().updateAvailableCount(videoID, modifiedAt, availableCount);
    }

    @Override
    public int updateProfileFlag(String videoID, String modifiedAt, int isSynced) {
        return database.contentItemDao().updateLastAccessAndSync(videoID, modifiedAt, isSynced);
    }

    @Override
    public int updateDurationAndSeek(String videoID, String modifiedAt, long availableDuration, long seekTime) {
        return database.contentItemDao().updateDuration(videoID, modifiedAt, availableDuration, seekTime);
    }

    /**
     * Writes only the access stamp and seek position through updateSeek. updateDurationAndSeek
     * also changes the remaining duration.
     */
    @Override
    public int updateDuration(String videoID, String modifiedAt, long seekTime) {
        return database.contentItemDao().updateSeek(videoID, modifiedAt, seekTime);
    }

    @Override
    public Single<List<ProfileData>> getOfflineContents() {
        return database.contentItemDao().getAll();
    }

    @Override
    public void deleteOfflineContent(String videoID) {
        database.contentItemDao().deleteById(videoID);
    }

    @Override
    public int getProfileStatus(String id) {
        return database.contentItemDao().getStatus(id);
    }

    @Override
    public ProfileData getProfileData(String id) {
        // The value is compared against both id and path, so passing an item's path also finds it.
        return database.contentItemDao().findByIdOrPath(id);
    }

    @Override
    public int updateOfflineContent(String videoID, int maxCount, int countAvailable, long maxDuration, long remainingDuration, long lastSeek, int isDurationRestricted, int isCountRestricted, String lastSyncTime) {
        return database.contentItemDao().updateLimits(videoID, maxCount, countAvailable, maxDuration, remainingDuration, lastSeek, isDurationRestricted, isCountRestricted, lastSyncTime);
    }

    @Override
    public void clearProfileData() {
        database.contentItemDao().deleteAll();
    }

}
