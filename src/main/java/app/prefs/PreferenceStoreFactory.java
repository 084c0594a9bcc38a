/*
 * Builds PreferenceStore objects for Dagger: get pulls a Context and a file name from the two
 * providers and passes them to newInstance, which calls the constructor, so each get call creates
 * a new store.
 */
package app.prefs;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PreferenceStoreFactory implements Factory<PreferenceStore> {
  public final Provider<Context> contextProvider;

  public final Provider<String> nameProvider;

  public PreferenceStoreFactory(Provider<Context> contextProvider, Provider<String> nameProvider) {
    this.contextProvider = contextProvider;
    this.nameProvider = nameProvider;
  }

  @Override
  public PreferenceStore get() {
    // Both providers are resolved on every call, not when the factory is built.
    return newInstance(contextProvider.get(), nameProvider.get());
  }

  public static PreferenceStoreFactory create(Provider<Context> contextProvider,
      Provider<String> nameProvider) {
    return new PreferenceStoreFactory(contextProvider, nameProvider);
  }

  public static PreferenceStore newInstance(Context context, String name) {
    return new PreferenceStore(context, name);
  }
}
