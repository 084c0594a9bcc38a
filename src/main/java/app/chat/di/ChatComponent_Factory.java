/*
 * Builds an ApplicationComponent for Dagger from six providers: context, preferences, API service,
 * chat store, resource helper and cache manager. create and the constructor only store the
 * providers, so no dependency is resolved until get runs. get asks every provider for a value on
 * each call, in constructor-argument order. It passes the values straight to newInstance, which
 * calls the ApplicationComponent constructor, and nothing is cached here.
 */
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

    public final Provider<AppPreferences> preferencesProvider;

    public final Provider<ApiService> apiServiceProvider;

    public final Provider<ChatStore> chatStoreProvider;

    public final Provider<ResourceHelper> resourceHelperProvider;

    public final Provider<CacheManager> cacheManagerProvider;

    public ChatComponent_Factory(Provider<Context> contextProvider, Provider<AppPreferences> preferencesProvider, Provider<ApiService> apiServiceProvider, Provider<ChatStore> chatStoreProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<CacheManager> cacheManagerProvider) {
        this.contextProvider = contextProvider;
        this.preferencesProvider = preferencesProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.chatStoreProvider = chatStoreProvider;
        this.resourceHelperProvider = resourceHelperProvider;
        this.cacheManagerProvider = cacheManagerProvider;
    }

    public static ChatComponent_Factory create(Provider<Context> contextProvider, Provider<AppPreferences> preferencesProvider, Provider<ApiService> apiServiceProvider, Provider<ChatStore> chatStoreProvider, Provider<ResourceHelper> resourceHelperProvider, Provider<CacheManager> cacheManagerProvider) {
        return new ChatComponent_Factory(contextProvider, preferencesProvider, apiServiceProvider, chatStoreProvider, resourceHelperProvider, cacheManagerProvider);
    }

    /**
     * Static entry point that lets callers build the component directly from already-resolved
     * dependencies, bypassing the providers.
     */
    public static ApplicationComponent newInstance(Context context, AppPreferences preferences, ApiService apiService, ChatStore chatStore, ResourceHelper resourceHelper, CacheManager cacheManager) {
        return new ApplicationComponent(context, preferences, apiService, chatStore, resourceHelper, cacheManager);
    }

    @Override public ApplicationComponent get() {
        // Every call resolves all six providers afresh. Scoped providers hand back their shared
        // instances, while unscoped ones build new objects each time.
        return newInstance(contextProvider.get(), preferencesProvider.get(), apiServiceProvider.get(), chatStoreProvider.get(), resourceHelperProvider.get(), cacheManagerProvider.get());
    }
}
