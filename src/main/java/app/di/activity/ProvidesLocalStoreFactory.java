/*
 * Produces a SchedulerProvider from AppModule.provideUtility with no other inputs, calling the
 * module on every get() and throwing NullPointerException if it returns null.
 */
package app.di.activity;

import app.util.rx.SchedulerProvider;

public final class ProvidesLocalStoreFactory implements dagger.internal.Factory<SchedulerProvider> {
  public final AppModule module;

  public ProvidesLocalStoreFactory(AppModule module) {
    this.module = module;
  }

  public static ProvidesLocalStoreFactory create(AppModule module) {
    return new ProvidesLocalStoreFactory(module);
  }

  public static SchedulerProvider provideLocalStore(AppModule instance) {
    SchedulerProvider schedulerProvider = instance.provideUtility();
    dagger.internal.Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable @Provides method");
    return schedulerProvider;
  }

  @Override
  public SchedulerProvider get() {
    // Nothing is cached here, so any single-instance behaviour must come from an enclosing scoped
    // provider.
    return provideLocalStore(module);
  }
}
