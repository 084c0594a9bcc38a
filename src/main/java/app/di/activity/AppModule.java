/*
 * Supplies the app-wide bindings: the Application passed to the constructor, served both as itself
 * and as a Context, plus singleton bindings that expose concrete store, repository, API and
 * preference classes through their interface types. It also supplies two fixed name strings. Each
 * interface binding returns its argument unchanged, so the concrete object is built elsewhere in
 * the graph and this module only narrows its type.
 */
package app.di.activity;

import android.app.Application;
import android.content.Context;
import app.client.core.data.ApplicationComponent;
import app.chat.di.ChatComponent;
import app.network.api.ApiService;
import app.network.api.RetrofitApiImpl;
import app.prefs.AppPreferences;
import app.prefs.PreferenceStore;
import app.chat.store.ChatStore;
import app.chat.store.ChatStoreImpl;
import app.chat.attachment.MessageAttachmentRepository;
import app.chat.attachment.ResourceHelper;
import app.data.model.profile.CacheManager;
import app.data.model.profile.ContentItemStore;
import app.util.rx.SchedulerProvider;
import app.util.rx.SchedulerProviderImpl;
import dagger.Module;
import dagger.Provides;
import javax.inject.Singleton;

@Module
public class AppModule {

    /**
     * Set once in the constructor, and returned by both provideApplication and provideContext.
     */
    public final Application application;

    public AppModule(Application app) {
        this.application = app;
    }

    @Provides
    public Application provideApplication() {
        return application;
    }

    @Provides
    public Context provideContext() {
        return application;
    }

    @Provides
    @Singleton
    public SchedulerProvider provideUtility() {
        // Because of @Singleton, one SchedulerProviderImpl is built per component and shared by
        // every injection point.
        return new SchedulerProviderImpl();
    }

    @Provides
    @Singleton
    public ChatComponent provideHandler(ApplicationComponent apiHelper) {
        // This compiles because ApplicationComponent is a subtype of ChatComponent, so one object
        // answers requests for either type.
        return apiHelper;
    }

    @Provides
    @Singleton
    public ChatStore provideHandler(ChatStoreImpl storeImpl) {
        return storeImpl;
    }

    @Provides
    @Singleton
    public ResourceHelper provideResourceHelper(MessageAttachmentRepository appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    public CacheManager provideCacheManager(ContentItemStore appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    public ApiService provideApiService(RetrofitApiImpl appDataManager) {
        return appDataManager;
    }

    @Provides
    @Singleton
    public AppPreferences provideHandler(PreferenceStore appDataManager) {
        return appDataManager;
    }

    @Provides
    public String provideDatabaseName() {
        return "valmera_v2.db";
    }

    @Provides
    public String providePrefName() {
        return "valmera_pref";
    }
}
