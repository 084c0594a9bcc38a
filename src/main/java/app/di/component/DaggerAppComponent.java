/*
 * Wires the application's object graph in Dagger's style. initialize builds one Provider per
 * binding from AppModule and class factories, passing each provider into those that need it, and
 * the public methods read from those providers. Most providers are wrapped in DoubleCheck, so they
 * build their object on the first get and return that same object afterwards. The context,
 * preference name, database name and ChatDbHelper providers are not cached here. inject hands four
 * cached objects to the application through AppInjector, and the Builder requires a non-null
 * AppModule before build.
 */
package app.di.component;

import android.content.Context;

import app.ui.ids.AppInjector;
import app.chat.di.ChatComponent;
import app.client.core.data.ApplicationComponent;
import app.chat.di.ChatComponent_Factory;
import app.chat.store.ChatStoreImpl;
import app.chat.store.ChatStoreImpl_Factory;
import app.chat.store.ChatStore;
import app.chat.store.ChatDbHelper;
import app.chat.store.ChatDbHelper_Factory;
import app.chat.attachment.MessageAttachmentRepository;
import app.chat.attachment.MessageAttachmentRepository_Factory;
import app.chat.attachment.ResourceHelper;
import app.data.model.profile.ContentItemStore;
import app.data.model.profile.ContentItemStore_Factory;
import app.data.model.profile.CacheManager;
import app.network.api.ApiService;
import app.network.api.RetrofitApiImpl;
import app.network.api.RetrofitApiImpl_Factory;
import app.prefs.AppPreferences;
import app.prefs.PreferenceStoreFactory;
import app.prefs.PreferenceStore;
import app.di.activity.AppModule;
import app.di.activity.AppModule_ProvideApiHelperFactory;
import app.di.activity.AppModule_ProvideCacheDbHelperFactory;
import app.di.activity.AppModule_ProvideChatComponentFactory;
import app.di.activity.AppModule_ProvideContextFactory;
import app.di.activity.AppModule_ProvideDatabaseNameFactory;
import app.di.activity.AppModule_ProvideDbHelperFactory;
import app.di.activity.AppModule_ProvidePreferenceNameFactory;
import app.di.activity.ProvidesAppPreferencesFactory;
import app.di.activity.ProvidesLocalStoreFactory;
import app.di.activity.AppModule_ProvideStoreDbHelperFactory;
import app.chat.send.SocketManager;
import app.chat.send.NotificationHelper_Factory;
import app.offline.payment.PaymentFactory;
import app.offline.payment.PaymentRepository;
import app.util.rx.SchedulerProvider;

import co.valmera.app.ValmeraApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent2 {
  public Provider<Context> contextProvider;

  public Provider<String> preferenceNameProvider;

  /**
   * Caches the PreferenceStore built from the context and the preference name; the next field
   * passes it through the module to produce AppPreferences.
   */
  public Provider<PreferenceStore> appPreferencesProvider;

  public Provider<AppPreferences> preferenceStoreProvider;

  public Provider<RetrofitApiImpl> appApiHelperProvider;

  public Provider<ApiService> apiHelperProvider;

  public Provider<String> databaseNameProvider;

  public Provider<ChatDbHelper> dbOpenHelperProvider;

  public Provider<ChatStoreImpl> appDbHelperProvider;

  public Provider<ChatStore> dbHelperProvider;

  public Provider<MessageAttachmentRepository> appCacheDbHelperProvider;

  public Provider<ResourceHelper> cacheDbHelperProvider;

  public Provider<ContentItemStore> appStoreDbHelperProvider;

  public Provider<CacheManager> storeDbHelperProvider;

  public Provider<ApplicationComponent> chatComponentImplProvider;

  public Provider<ChatComponent> coreComponentProvider;

  public Provider<SocketManager> socketManagerProvider;

  public Provider<PaymentRepository> paymentFactoryProvider;

  public Provider<SchedulerProvider> resourceProvider;

  /**
   * Kept so that getContext can call the module directly instead of going through contextProvider.
   */
  public final AppModule appModule;

  public DaggerAppComponent(AppModule builder) {
    appModule = builder;

    // Every provider must exist before any component method runs; this is the only place
    // initialize is called.
    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives provider fields that are already assigned, and a
   * field read before its own assignment is still null. So a provider must be created after every
   * provider it takes.
   */
  public final void initialize(final AppModule builder) {
    this.contextProvider = AppModule_ProvideContextFactory.create(builder);
    this.preferenceNameProvider = AppModule_ProvidePreferenceNameFactory.create(builder);
    // DoubleCheck makes this a lazily created single instance for the life of this component, so
    // repeated get calls return the same PreferenceStore.
    this.appPreferencesProvider = DoubleCheck.provider(PreferenceStoreFactory.create(contextProvider, preferenceNameProvider));
    this.preferenceStoreProvider = DoubleCheck.provider(ProvidesAppPreferencesFactory.create(builder, appPreferencesProvider));
    this.appApiHelperProvider = DoubleCheck.provider(RetrofitApiImpl_Factory.create());
    this.apiHelperProvider = DoubleCheck.provider(AppModule_ProvideApiHelperFactory.create(builder, appApiHelperProvider));
    this.databaseNameProvider = AppModule_ProvideDatabaseNameFactory.create(builder);
    // Not wrapped, so each get builds a new ChatDbHelper. Within this class it is passed only to
    // ChatStoreImpl_Factory, whose DoubleCheck wrapper asks for it once.
    this.dbOpenHelperProvider = ChatDbHelper_Factory.create(contextProvider, databaseNameProvider);
    this.appDbHelperProvider = DoubleCheck.provider(ChatStoreImpl_Factory.create(dbOpenHelperProvider));
    this.dbHelperProvider = DoubleCheck.provider(AppModule_ProvideDbHelperFactory.create(builder, appDbHelperProvider));
    this.appCacheDbHelperProvider = DoubleCheck.provider(MessageAttachmentRepository_Factory.create(contextProvider));
    this.cacheDbHelperProvider = DoubleCheck.provider(AppModule_ProvideCacheDbHelperFactory.create(builder, appCacheDbHelperProvider));
    this.appStoreDbHelperProvider = DoubleCheck.provider(ContentItemStore_Factory.create(contextProvider));
    this.storeDbHelperProvider = DoubleCheck.provider(AppModule_ProvideStoreDbHelperFactory.create(builder, appStoreDbHelperProvider));
    // The ChatComponent implementation takes six providers. The interface binding on the next line
    // is what getCoreComponent, PaymentFactory and inject hand out.
    this.chatComponentImplProvider = DoubleCheck.provider(ChatComponent_Factory.create(contextProvider, preferenceStoreProvider, apiHelperProvider, dbHelperProvider, cacheDbHelperProvider, storeDbHelperProvider));
    this.coreComponentProvider = DoubleCheck.provider(AppModule_ProvideChatComponentFactory.create(builder, chatComponentImplProvider));
    this.socketManagerProvider = DoubleCheck.provider(NotificationHelper_Factory.create(contextProvider));
    // Takes coreComponentProvider, so this assignment must stay after it.
    this.paymentFactoryProvider = DoubleCheck.provider(PaymentFactory.create(contextProvider, coreComponentProvider));
    this.resourceProvider = DoubleCheck.provider(ProvidesLocalStoreFactory.create(builder));
  }

  @Override
  public ChatComponent getCoreComponent() {
    // Returns the same cached ChatComponent on every call; DaggerServiceComponent reads it through
    // this method.
    return coreComponentProvider.get();
  }


  @Override
  public Context getContext() {
    // Calls the module's context method each time instead of using contextProvider.
    return AppModule_ProvideContextFactory.provideContext(appModule);
  }

  public final ValmeraApplication injectApplication(ValmeraApplication instance) {
    // A DoubleCheck provider builds its object on first use, so the first inject call may create
    // the ChatComponent and its whole provider chain.
    AppInjector.injectDataManager(instance, coreComponentProvider.get());
    AppInjector.injectPresenterFactory(instance, socketManagerProvider.get());
    AppInjector.injectConfigStore(instance, paymentFactoryProvider.get());
    AppInjector.injectSchedulerProvider(instance, resourceProvider.get());
    return instance;
  }

  @Override
  public void inject(ValmeraApplication instance) {
    injectApplication(instance);
  }


  public static final class Builder {
    public AppModule appModule;

    public Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException at once for a null module.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent2 build() {
      // Fails with IllegalStateException if appModule was never set.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
