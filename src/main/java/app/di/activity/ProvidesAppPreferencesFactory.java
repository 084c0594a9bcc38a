/*
 * Builds an AppPreferences for injection by fetching a PreferenceStore from its provider and
 * passing it to AppModule.provideHandler. The static method does the same for callers that already
 * hold both objects, and both paths throw NullPointerException on a null result.
 */
package app.di.activity;

import app.prefs.AppPreferences;
import app.prefs.PreferenceStore;

import javax.inject.Provider;

public final class ProvidesAppPreferencesFactory implements dagger.internal.Factory<AppPreferences> {
  public final AppModule module;

  public final Provider<PreferenceStore> provider;

  public ProvidesAppPreferencesFactory(AppModule module, Provider<PreferenceStore> provider) {
    this.module = module;
    this.provider = provider;
  }

  public static ProvidesAppPreferencesFactory create(AppModule module, Provider<PreferenceStore> provider) {
    return new ProvidesAppPreferencesFactory(module, provider);
  }

  public static AppPreferences provideAppPreferences(
      AppModule instance, PreferenceStore preferenceStore) {
    AppPreferences appPreferences = instance.provideHandler(preferenceStore);
    dagger.internal.Preconditions.checkNotNull(appPreferences, "Cannot return null from a non-@Nullable @Provides method");
    return appPreferences;
  }

  @Override
  public AppPreferences get() {
    // The store is requested on every call, so whether instances are shared depends on the
    // provider and its scope, not on this factory.
    return provideAppPreferences(module, provider.get());
  }
}
