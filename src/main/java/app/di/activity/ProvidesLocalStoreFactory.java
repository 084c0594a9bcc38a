package app.di.activity;

import app.main.core.util.scheduler.SchedulerProvider;

public final class ProvidesLocalStoreFactory implements k.a.b<SchedulerProvider> {
  public final AppModule module;

  public ProvidesLocalStoreFactory(AppModule module) {
    this.module = module;
  }

  public static ProvidesLocalStoreFactory create(AppModule module) {
    return new ProvidesLocalStoreFactory(module);
  }

  public static SchedulerProvider provideLocalStore(AppModule instance) {
    SchedulerProvider schedulerProvider = instance.provideUtility();
    k.a.e_2.a(schedulerProvider, "Cannot return null from a non-@Nullable @Provides method");
    return schedulerProvider;
  }

  @Override
  public SchedulerProvider get() {
    return provideLocalStore(module);
  }
}
