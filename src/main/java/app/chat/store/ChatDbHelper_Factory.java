/*
 * Supplies ChatDbHelper instances for Dagger from a Context provider and a String provider that
 * gives the database name. Each get call resolves both providers and constructs a new helper.
 * create and the constructor only store the providers.
 */
package app.chat.store;

import android.content.Context;

import javax.inject.Provider;

public final class ChatDbHelper_Factory implements dagger.internal.Factory<ChatDbHelper> {
    public final Provider<Context> contextProvider;
    public final Provider<String> nameProvider;

    public ChatDbHelper_Factory(Provider<Context> contextProvider, Provider<String> nameProvider) {
        this.contextProvider = contextProvider;
        this.nameProvider = nameProvider;
    }

    public static ChatDbHelper_Factory create(Provider<Context> contextProvider, Provider<String> nameProvider) {
        return new ChatDbHelper_Factory(contextProvider, nameProvider);
    }

    public static ChatDbHelper newInstance(Context context, String name) {
        return new ChatDbHelper(context, name);
    }

    @Override
    public ChatDbHelper get() {
        return newInstance(contextProvider.get(), nameProvider.get());
    }
}
