/*
 * Supplies the Context bound by AppModule.provideContext, calling that method on each get and
 * refusing a null result.
 */
package app.di.activity;

import android.content.Context;

public final class AppModule_ProvideContextFactory implements dagger.internal.Factory<Context> {
  public final AppModule module;

  public AppModule_ProvideContextFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Builds a factory tied to one module instance.
   */
  public static AppModule_ProvideContextFactory create(AppModule module) {
    return new AppModule_ProvideContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    Context context = instance.provideContext();
    // A null fails fast with a NullPointerException and the message shown.
    dagger.internal.Preconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
    return context;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }
}
