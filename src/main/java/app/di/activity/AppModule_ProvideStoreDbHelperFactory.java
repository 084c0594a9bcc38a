/*
 * Supplies the CacheManager for cached profile records by passing a ContentItemStore from its
 * provider to AppModule.provideCacheManager and returning the result after a null check.
 */
package app.di.activity;

import app.data.model.profile.CacheManager;
import app.data.model.profile.ContentItemStore;

import javax.inject.Provider;

public final class AppModule_ProvideStoreDbHelperFactory implements dagger.internal.Factory<CacheManager> {
  public final AppModule module;

  public final Provider<ContentItemStore> storeProvider;

  public AppModule_ProvideStoreDbHelperFactory(AppModule module, Provider<ContentItemStore> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  public static AppModule_ProvideStoreDbHelperFactory create(AppModule module, Provider<ContentItemStore> storeProvider) {
    return new AppModule_ProvideStoreDbHelperFactory(module, storeProvider);
  }

  public static CacheManager provideStoreDbHelper(AppModule instance, ContentItemStore store) {
    CacheManager cacheManager = instance.provideCacheManager(store);
    dagger.internal.Preconditions.checkNotNull(cacheManager, "Cannot return null from a non-@Nullable @Provides method");
    return cacheManager;
  }

  @Override
  public CacheManager get() {
    // A fresh lookup of the ContentItemStore provider happens on every get; whether the same store
    // comes back depends on how that provider is scoped.
    return provideStoreDbHelper(module, storeProvider.get());
  }
}
