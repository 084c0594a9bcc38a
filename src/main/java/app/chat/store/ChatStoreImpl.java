/*
 * Stores conversations and messages through one greenDAO session, opened in the constructor on the
 * helper's writable database and shared by every method. Lookups use unique, which throws if more
 * than one row matches, so each lookup expects at most one row per id. Update methods return false
 * when no row matches and true otherwise. Insert and delete methods return true once the call
 * finishes without an exception.
 */
package app.chat.store;

import co.valmera.app.data.model.chat.DaoMaster;
import co.valmera.app.data.model.chat.DaoSession;
import co.valmera.app.data.model.chat.DbConversation;
import co.valmera.app.data.model.chat.DbConversationDao;
import co.valmera.app.data.model.chat.DbMessage;
import co.valmera.app.data.model.chat.DbMessageDao;

import java.util.ArrayList;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.greenrobot.greendao.query.QueryBuilder;

@Singleton
public class ChatStoreImpl implements ChatStore {

    public final DaoSession daoSession;

    @Inject
    public ChatStoreImpl(ChatDbHelper helper) {
        this.daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    @Override
    public Boolean isConversationReplyEnabled(String conversationId) {
        QueryBuilder<DbConversation> queryBuilder = daoSession.getDbConversationDao().queryBuilder();
        queryBuilder.where(DbConversationDao.Properties.ConversationId.eq(conversationId));
        DbConversation unique = queryBuilder.unique();
        // A missing conversation, or any status other than CAN_REPLY including null, yields false.
        return unique != null && DbConversation.REPLY_STATUS.CAN_REPLY.getName().equals(unique.getReplyStatus());
    }

    @Override
    public Boolean setConversationReplyEnabled(String conversationId, boolean isUserSignedIn) {
        QueryBuilder<DbConversation> queryBuilder = daoSession.getDbConversationDao().queryBuilder();
        queryBuilder.where(DbConversationDao.Properties.ConversationId.eq(conversationId));
        DbConversation unique = queryBuilder.unique();
        if (unique != null) {
            // Signed-in users get CAN_REPLY and others get CAN_NOT_REPLY. An unknown conversation
            // is not created here, so saveConversation must run first.
            String replyStatus = (isUserSignedIn ? DbConversation.REPLY_STATUS.CAN_REPLY : DbConversation.REPLY_STATUS.CAN_NOT_REPLY).getName();
            unique.setReplyStatus(replyStatus);
            daoSession.getDbConversationDao().update(unique);
            return true;
        }
        return false;
    }

    @Override
    public Boolean saveConversation(String conversationId) {
        // load looks up by primary key, so conversationId serves as the key here. An existing row
        // is left untouched and false is returned.
        if (daoSession.getDbConversationDao().load(conversationId) != null)
            return false;
        DbConversation dbConversation = new DbConversation();
        dbConversation.setConversationId(conversationId);
        daoSession.getDbConversationDao().insert(dbConversation);
        return true;
    }

    @Override
    public void clearAll() {
        daoSession.getDbConversationDao().deleteAll();
        daoSession.getDbConversationFlagsDao().deleteAll();

        daoSession.getDbMessageDao().deleteAll();
        daoSession.getDbParticipantDao().deleteAll();

        // Clearing the session drops its cached entities, so later loads do not return objects for
        // rows that were just deleted.
        daoSession.clear();
    }

    @Override
    public Boolean markUndelivered() {
        QueryBuilder<DbMessage> queryBuilder = daoSession.getDbMessageDao().queryBuilder();
        queryBuilder.where(DbMessageDao.Properties.MessageStatus.eq(DbMessage.STATUS.SENDING.getName()));

        // Messages still marked as sending are flagged as not delivered
        ArrayList<DbMessage> list = (ArrayList<DbMessage>) queryBuilder.list();
        for (DbMessage dbMessage : list) {
            dbMessage.setMessageStatus(DbMessage.STATUS.NOT_DELIVERED.getName());
        }
        // updateInTx writes the whole batch in one transaction. With no sending messages the list
        // is empty, and true is still returned.
        daoSession.getDbMessageDao().updateInTx(list);
        return true;
    }

    @Override
    public Boolean saveMessage(DbMessage dbMessage, String conversationId) {
        // The conversation id is written onto the passed entity itself, so the caller's object is
        // changed before the insert.
        dbMessage.setConversationId(conversationId);
        daoSession.getDbMessageDao().insert(dbMessage);
        return true;
    }

    @Override
    public Boolean deleteMessage(Long messageId) {
        // deleteByKey reports nothing back, so true is returned whether or not a row with that key
        // existed.
        daoSession.getDbMessageDao().deleteByKey(messageId);
        return true;
    }

    @Override
    public Boolean updateMessageStatus(Long messageId, String status) {
        QueryBuilder<DbMessage> queryBuilder = daoSession.getDbMessageDao().queryBuilder();
        // This matches on the Id property, while updateMessageText matches on MessageId, so the
        // two methods take different identifiers.
        queryBuilder.where(DbMessageDao.Properties.Id.eq(messageId));
        DbMessage dbMessage = queryBuilder.unique();
        if (dbMessage != null) {
            dbMessage.setMessageStatus(status);
            daoSession.update(dbMessage);
            return true;
        }
        return false;
    }

    @Override
    public Boolean updateMessageText(int messageId, String messageText) {
        QueryBuilder<DbMessage> queryBuilder = daoSession.getDbMessageDao().queryBuilder();
        queryBuilder.where(DbMessageDao.Properties.MessageId.eq(messageId));
        DbMessage dbMessage = queryBuilder.unique();
        if (dbMessage != null) {
            dbMessage.setMessageText(messageText);
            daoSession.update(dbMessage);
            return true;
        }
        return false;
    }
}
