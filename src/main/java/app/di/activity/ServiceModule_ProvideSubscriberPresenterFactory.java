/*
 * Provides SubscriberPresenter through ServiceModule.provideSubscriberPresenter, feeding it the
 * SubscriberPresenterImpl obtained from the provider. A null module result throws
 * NullPointerException.
 */
package app.di.activity;

import app.subscriber.di.SubscriberPresenter;
import app.subscriber.di.SubscriberPresenterImpl;

import javax.inject.Provider;

public final class ServiceModule_ProvideSubscriberPresenterFactory implements dagger.internal.Factory<SubscriberPresenter> {
  public final ServiceModule module;

  /**
   * Source of the concrete implementation handed to the module. It is queried once per get() and
   * never stored by this class.
   */
  public final Provider<SubscriberPresenterImpl> presenterProvider;

  public ServiceModule_ProvideSubscriberPresenterFactory(ServiceModule module, Provider<SubscriberPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  public static ServiceModule_ProvideSubscriberPresenterFactory create(ServiceModule module, Provider<SubscriberPresenterImpl> presenterProvider) {
    return new ServiceModule_ProvideSubscriberPresenterFactory(module, presenterProvider);
  }

  public static SubscriberPresenter provideSubscriberPresenter(ServiceModule instance, SubscriberPresenterImpl presenter) {
    SubscriberPresenter result = instance.provideSubscriberPresenter(presenter);
    dagger.internal.Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public SubscriberPresenter get() {
    // The steps run in a fixed order: provider lookup first, then the module call, then the null
    // check inside the static helper.
    return provideSubscriberPresenter(module, presenterProvider.get());
  }
}
