/*
 * Wraps ServiceModule.provideCompositeDisposable as a Dagger Factory with no inputs. get()
 * delegates to the static helper, which calls the module and rejects a null result.
 */
package app.di.activity;

import io.reactivex.disposables.CompositeDisposable;

public final class ServiceModule_ProvideCompositeDisposableFactory implements dagger.internal.Factory<CompositeDisposable> {
  public final ServiceModule module;

  public ServiceModule_ProvideCompositeDisposableFactory(ServiceModule module) {
    this.module = module;
  }

  public static ServiceModule_ProvideCompositeDisposableFactory create(ServiceModule module) {
    return new ServiceModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(ServiceModule instance) {
    CompositeDisposable result = instance.provideCompositeDisposable();
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public CompositeDisposable get() {
    // Each get() re-invokes the module, so whether callers share one CompositeDisposable depends
    // on the module and not on this class.
    return provideCompositeDisposable(module);
  }
}
