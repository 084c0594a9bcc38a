/*
 * Turns ServiceModule.provideSchedulerProvider into a Dagger Factory that takes no dependencies.
 * get() and the static helper both call the module and throw NullPointerException on a null
 * result.
 */
package app.di.activity;

import app.util.rx.SchedulerProvider;

public final class ServiceModule_ProvideSchedulerProviderFactory implements dagger.internal.Factory<SchedulerProvider> {
  public final ServiceModule module;

  public ServiceModule_ProvideSchedulerProviderFactory(ServiceModule module) {
    this.module = module;
  }

  public static ServiceModule_ProvideSchedulerProviderFactory create(ServiceModule module) {
    return new ServiceModule_ProvideSchedulerProviderFactory(module);
  }

  public static SchedulerProvider provideSchedulerProvider(ServiceModule instance) {
    SchedulerProvider result = instance.provideSchedulerProvider();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public SchedulerProvider get() {
    // Nothing is cached here, so repeated get() calls reach the module each time.
    return provideSchedulerProvider(module);
  }
}
