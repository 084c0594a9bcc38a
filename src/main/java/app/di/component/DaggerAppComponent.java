package app.di.component;

import android.content.Context;

import app.main.core.ClassplusApplication_MembersInjector;
import app.chat.di.ChatComponent;
import app.main.core.data.ChatComponentImpl;
import app.main.core.data.ChatComponentImpl_Factory;
import app.main.core.data.db.AppDbHelper;
import app.main.core.data.db.AppDbHelper_Factory;
import app.main.core.data.db.DbHelper;
import app.main.core.data.db.DbOpenHelper;
import app.main.core.data.db.DbOpenHelper_Factory;
import app.main.core.data.db.cache.AppCacheDbHelper;
import app.main.core.data.db.cache.AppCacheDbHelper_Factory;
import app.main.core.data.db.cache.CacheDbHelper;
import app.main.core.data.db.store.AppStoreDbHelper;
import app.main.core.data.db.store.AppStoreDbHelper_Factory;
import app.main.core.data.db.store.StoreDbHelper;
import app.main.core.data.network.ApiHelper;
import app.chat.di.AppApiHelper;
import app.main.core.data.network.AppApiHelper_Factory;
import app.prefs.AppPreferences;
import app.main.core.data.prefs.AppPreferences_Factory;
import app.prefs.PreferenceStore;
import app.di.activity.AppModule;
import app.main.core.di.activity.AppModule_ProvideApiHelperFactory;
import app.main.core.di.activity.AppModule_ProvideCacheDbHelperFactory;
import app.main.core.di.activity.AppModule_ProvideChatComponentFactory;
import app.main.core.di.activity.AppModule_ProvideContextFactory;
import app.main.core.di.activity.AppModule_ProvideDatabaseNameFactory;
import app.main.core.di.activity.AppModule_ProvideDbHelperFactory;
import app.main.core.di.activity.AppModule_ProvidePreferenceNameFactory;
import app.main.core.di.activity.AppModule_ProvidePreferenceStoreFactory;
import app.main.core.di.activity.AppModule_ProvideSchedulerProviderFactory;
import app.main.core.di.activity.AppModule_ProvideStoreDbHelperFactory;
import app.chat.send.SocketManager;
import app.main.core.ui.common.chat.SocketManager_Factory;
import app.main.core.ui.common.offline.payment.PaymentFactory;
import app.main.core.ui.common.offline.payment.PaymentRepository;
import app.main.core.util.rx.SchedulerProvider;

import co.valmera.app.ValmeraApplication;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent2 {
  public Provider<Context> contextProvider;

  public Provider<String> preferenceNameProvider;

  public Provider<AppPreferences> appPreferencesProvider;

  public Provider<PreferenceStore> preferenceStoreProvider;

  public Provider<AppApiHelper> appApiHelperProvider;

  public Provider<ApiHelper> apiHelperProvider;

  public Provider<String> databaseNameProvider;

  public Provider<DbOpenHelper> dbOpenHelperProvider;

  public Provider<AppDbHelper> appDbHelperProvider;

  public Provider<DbHelper> dbHelperProvider;

  public Provider<AppCacheDbHelper> appCacheDbHelperProvider;

  public Provider<CacheDbHelper> cacheDbHelperProvider;

  public Provider<AppStoreDbHelper> appStoreDbHelperProvider;

  public Provider<StoreDbHelper> storeDbHelperProvider;

  public Provider<ChatComponentImpl> chatComponentImplProvider;

  public Provider<ChatComponent> coreComponentProvider;

  public Provider<SocketManager> socketManagerProvider;

  public Provider<PaymentRepository> paymentFactoryProvider;

  public Provider<SchedulerProvider> resourceProvider;

  public final AppModule appModule;

  public DaggerAppComponent(AppModule builder) {
    appModule = builder;

    initialize(builder);

  }

  public static Builder builder() {
    return new Builder();
  }

  public final void initialize(final AppModule builder) {
    this.contextProvider = AppModule_ProvideContextFactory.create(builder);
    this.preferenceNameProvider = AppModule_ProvidePreferenceNameFactory.create(builder);
    this.appPreferencesProvider = DoubleCheck.provider(AppPreferences_Factory.create(contextProvider, preferenceNameProvider));
    this.preferenceStoreProvider = DoubleCheck.provider(AppModule_ProvidePreferenceStoreFactory.create(builder, appPreferencesProvider));
    this.appApiHelperProvider = DoubleCheck.provider(AppApiHelper_Factory.create());
    this.apiHelperProvider = DoubleCheck.provider(AppModule_ProvideApiHelperFactory.create(builder, appApiHelperProvider));
    this.databaseNameProvider = AppModule_ProvideDatabaseNameFactory.create(builder);
    this.dbOpenHelperProvider = DbOpenHelper_Factory.create(contextProvider, databaseNameProvider);
    this.appDbHelperProvider = DoubleCheck.provider(AppDbHelper_Factory.create(dbOpenHelperProvider));
    this.dbHelperProvider = DoubleCheck.provider(AppModule_ProvideDbHelperFactory.create(builder, appDbHelperProvider));
    this.appCacheDbHelperProvider = DoubleCheck.provider(AppCacheDbHelper_Factory.create(contextProvider));
    this.cacheDbHelperProvider = DoubleCheck.provider(AppModule_ProvideCacheDbHelperFactory.create(builder, appCacheDbHelperProvider));
    this.appStoreDbHelperProvider = DoubleCheck.provider(AppStoreDbHelper_Factory.create(contextProvider));
    this.storeDbHelperProvider = DoubleCheck.provider(AppModule_ProvideStoreDbHelperFactory.create(builder, appStoreDbHelperProvider));
    this.chatComponentImplProvider = DoubleCheck.provider(ChatComponentImpl_Factory.create(contextProvider, preferenceStoreProvider, apiHelperProvider, dbHelperProvider, cacheDbHelperProvider, storeDbHelperProvider));
    this.coreComponentProvider = DoubleCheck.provider(AppModule_ProvideChatComponentFactory.create(builder, chatComponentImplProvider));
    this.socketManagerProvider = DoubleCheck.provider(SocketManager_Factory.create(contextProvider));
    this.paymentFactoryProvider = DoubleCheck.provider(PaymentFactory.create(contextProvider, coreComponentProvider));
    this.resourceProvider = DoubleCheck.provider(AppModule_ProvideSchedulerProviderFactory.create(builder));
  }

  @Override
  public ChatComponent getCoreComponent() {
    return coreComponentProvider.get();
  }


  @Override
  public Context getContext() {
    return AppModule_ProvideContextFactory.provideContext(appModule);
  }

  public final ValmeraApplication injectApplication(ValmeraApplication instance) {
    ClassplusApplication_MembersInjector.injectChatComponent(instance, coreComponentProvider.get());
    ClassplusApplication_MembersInjector.injectSocketManager(instance, socketManagerProvider.get());
    ClassplusApplication_MembersInjector.injectPaymentRepository(instance, paymentFactoryProvider.get());
    ClassplusApplication_MembersInjector.injectSchedulerProvider(instance, resourceProvider.get());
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
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public AppComponent2 build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      return new DaggerAppComponent(appModule);
    }
  }
}
