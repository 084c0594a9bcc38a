/*
 * Supplies a CompositeDisposable by calling ActivityModule.provideCompositeDisposable on each
 * get(). Whether callers share one container therefore depends on the module method or an outer
 * scope. A null result throws NullPointerException instead of being injected.
 */
package app.di.activity;

public final class ProvidesSchedulerFactory implements dagger.internal.Factory<io.reactivex.disposables.CompositeDisposable> {
  public final ActivityModule module;

  public ProvidesSchedulerFactory(ActivityModule module) {
    this.module = module;
  }

  public static ProvidesSchedulerFactory create(
      ActivityModule module) {
    return new ProvidesSchedulerFactory(module);
  }

  /**
   * Takes only the module, since no other dependency is needed.
   */
  public static io.reactivex.disposables.CompositeDisposable provideScheduler(ActivityModule instance) {
    io.reactivex.disposables.CompositeDisposable disposable = instance.provideCompositeDisposable();
    dagger.internal.Preconditions.checkNotNull(disposable, "Cannot return null from a non-@Nullable @Provides method");
    return disposable;
  }

  @Override
  public io.reactivex.disposables.CompositeDisposable get() {
    return provideScheduler(module);
  }
}
