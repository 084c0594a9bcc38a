package app.chat.di;

import android.content.Context;

import app.chat.attachment.ResourceHelper;
import app.chat.store.ChatStore;
import app.client.core.data.ApplicationComponent;
import app.data.model.profile.CacheManager;
import app.network.api.ApiService;
import app.prefs.AppPreferences;

import javax.inject.Provider;

public final class ChatComponent_Factory implements dagger.internal.Factory<ApplicationComponent> {
    public final Provider<Context> contextProvider;

    public final Provider<AppPreferences> dataProvider;

    public final Provider<ApiService> attachmentProvider;

    public final Provider<ChatStore> chatDbProvider;

    public final Provider<ResourceHelper> attachmentDbProvider;

    public final Provider<CacheManager> busProvider;

    public ChatComponent_Factory(Provider<Context> contextProvider, Provider<AppPreferences> dataProvider, Provider<ApiService> attachmentProvider, Provider<ChatStore> chatDbProvider, Provider<ResourceHelper> attachmentDbProvider, Provider<CacheManager> busProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
        this.attachmentProvider = attachmentProvider;
        this.chatDbProvider = chatDbProvider;
        this.attachmentDbProvider = attachmentDbProvider;
        this.busProvider = busProvider;
    }

    public static ChatComponent_Factory create(Provider<Context> contextProvider, Provider<AppPreferences> dataProvider, Provider<ApiService> attachmentProvider, Provider<ChatStore> chatDbProvider, Provider<ResourceHelper> attachmentDbProvider, Provider<CacheManager> busProvider) {
        return new ChatComponent_Factory(contextProvider, dataProvider, attachmentProvider, chatDbProvider, attachmentDbProvider, busProvider);
    }

    public static ApplicationComponent newInstance(Context context, AppPreferences data, ApiService attachment, ChatStore chatDb, ResourceHelper attachmentDb, CacheManager bus) {
        return new ApplicationComponent(context, data, attachment, chatDb, attachmentDb, bus);
    }

    @Override public ApplicationComponent get() {
        return newInstance(contextProvider.get(), dataProvider.get(), attachmentProvider.get(), chatDbProvider.get(), attachmentDbProvider.get(), busProvider.get());
    }
}
