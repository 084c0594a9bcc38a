package app.di.activity;

public final class ProvidesSchedulerFactory implements k.a.b<n.b.a0.a> {
  public final ActivityModule module;

  public ProvidesSchedulerFactory(ActivityModule module) {
    this.module = module;
  }

  public static ProvidesSchedulerFactory create(
      ActivityModule module) {
    return new ProvidesSchedulerFactory(module);
  }

  public static n.b.a0.a provideScheduler(ActivityModule instance) {
    n.b.a0.a disposable = instance.provideCompositeDisposable();
    k.a.e_2.a(disposable, "Cannot return null from a non-@Nullable @Provides method");
    return disposable;
  }

  @Override
  public n.b.a0.a get() {
    return provideScheduler(module);
  }
}
