/*
 * Opens the chat database through the greenDAO DaoMaster helper under a caller-supplied name. On
 * upgrade it drops every table and rebuilds them through onCreate.
 */
package app.chat.store;

import android.content.Context;

import co.valmera.app.data.model.chat.DaoMaster;

import javax.inject.Inject;

public class ChatDbHelper extends DaoMaster.OpenHelper {
    @Inject
    public ChatDbHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
        super.onUpgrade(db, oldVersion, newVersion);
        // Any version change recreates the schema from scratch
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
