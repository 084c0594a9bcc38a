/*
 * Supplies the String that AppModule.providePrefName returns on every get, with a null result
 * rejected by a NullPointerException.
 */
package app.di.activity;

/**
 * Produces a String like the database-name factory, so injection sites must distinguish the two
 * bindings.
 */
public final class AppModule_ProvidePreferenceNameFactory implements dagger.internal.Factory<String> {
  public final AppModule module;

  public AppModule_ProvidePreferenceNameFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvidePreferenceNameFactory create(AppModule module) {
    return new AppModule_ProvidePreferenceNameFactory(module);
  }

  public static String providePreferenceName(AppModule instance) {
    String string = instance.providePrefName();
    dagger.internal.Preconditions.checkNotNull(string, "Cannot return null from a non-@Nullable @Provides method");
    return string;
  }

  @Override
  public String get() {
    return providePreferenceName(module);
  }
}
