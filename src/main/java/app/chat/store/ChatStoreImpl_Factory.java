/*
 * Supplies ChatStoreImpl instances for Dagger. Each get call resolves the ChatDbHelper provider
 * and runs the constructor, which opens a new session; the factory itself keeps no instance.
 */
package app.chat.store;

import javax.inject.Provider;

public final class ChatStoreImpl_Factory implements dagger.internal.Factory<ChatStoreImpl> {
    public final Provider<ChatDbHelper> dbProvider;

    public ChatStoreImpl_Factory(Provider<ChatDbHelper> dbProvider) {
        this.dbProvider = dbProvider;
    }

    public static ChatStoreImpl_Factory create(Provider<ChatDbHelper> dbProvider) {
        return new ChatStoreImpl_Factory(dbProvider);
    }

    public static ChatStoreImpl newInstance(ChatDbHelper db) {
        return new ChatStoreImpl(db);
    }

    @Override
    public ChatStoreImpl get() {
        return newInstance(dbProvider.get());
    }
}
