/*
 * Dagger factory that supplies a SchedulerProvider by calling provideSchedulerProvider on the
 * ActivityModule it was created with, each time get is called.
 */
package app.di.activity;

import app.util.rx.SchedulerProvider;

public final class ActivityModule_ProvideSchedulerProviderFactory implements dagger.internal.Factory<SchedulerProvider> {
  public final ActivityModule module;

  public ActivityModule_ProvideSchedulerProviderFactory(ActivityModule module) {
    this.module = module;
  }

  public static ActivityModule_ProvideSchedulerProviderFactory create(ActivityModule module) {
    return new ActivityModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider provideSchedulerProvider(ActivityModule instance) {
    SchedulerProvider schedulerProvider = instance.provideSchedulerProvider();
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of reaching an injected field.
    dagger.internal.Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable @Provides method");
    return schedulerProvider;
  }

  @Override
  public SchedulerProvider get() {
    return provideSchedulerProvider(module);
  }
}
