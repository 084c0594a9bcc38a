/*
 * Room database with one entity, ProfileData, exposed through ContentItemDao.
 */
package co.valmera.app.data.db.offlinePlayer;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.data.model.profile.ContentItemDao;
import app.data.model.profile.ProfileData;

/**
 * Version 1 must match the version given to the open helper's delegate.
 */
@Database(entities = {ProfileData.class}, version = 1, exportSchema = false)
public abstract class ContentDatabase extends RoomDatabase {

    public abstract ContentItemDao contentItemDao();
}
