/*
 * Supplies the plain String bound as the database name, read from AppModule.provideDatabaseName on
 * each get and rejected if null.
 */
package app.di.activity;

/**
 * Shares the String type with the preference-name factory, so the two bindings can only coexist in
 * one graph if they are told apart.
 */
public final class AppModule_ProvideDatabaseNameFactory implements dagger.internal.Factory<String> {
  public final AppModule module;

  public AppModule_ProvideDatabaseNameFactory(AppModule module) {
    this.module = module;
  }

  public static AppModule_ProvideDatabaseNameFactory create(AppModule module) {
    return new AppModule_ProvideDatabaseNameFactory(module);
  }

  public static String provideDatabaseName(AppModule instance) {
    String string = instance.provideDatabaseName();
    dagger.internal.Preconditions.checkNotNull(string, "Cannot return null from a non-@Nullable @Provides method");
    return string;
  }

  @Override
  public String get() {
    return provideDatabaseName(module);
  }
}
