/*
 * Turns a RechargePresenter<RechargeView> from its provider into the
 * RechargeMvpPresenter<RechargeView> binding via ActivityModule.bindRechargePresenter. create()
 * and the constructor only store references, and nothing is resolved until get(). get() fetches
 * the implementation, calls the module and throws NullPointerException on a null result.
 */
package app.di.activity;

import app.injection.smsrecharge.RechargeMvpPresenter;
import app.injection.smsrecharge.RechargePresenter;
import app.injection.smsrecharge.RechargeView;

import javax.inject.Provider;

public final class ProvidesRechargePresenterFactory implements dagger.internal.Factory<RechargeMvpPresenter<RechargeView>> {
  public final ActivityModule module;

  /**
   * Read on each get(), because the factory caches nothing itself.
   */
  public final Provider<RechargePresenter<RechargeView>> providerProvider;

  public ProvidesRechargePresenterFactory(ActivityModule module,
      Provider<RechargePresenter<RechargeView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ProvidesRechargePresenterFactory create(ActivityModule module,
      Provider<RechargePresenter<RechargeView>> providerProvider) {
    return new ProvidesRechargePresenterFactory(module, providerProvider);
  }

  /**
   * Usable directly with an already-built presenter and module; it applies the same null check as
   * get().
   */
  public static RechargeMvpPresenter<RechargeView> provideRechargePresenter(
      ActivityModule instance, RechargePresenter<RechargeView> provider) {
    RechargeMvpPresenter<RechargeView> presenter = instance.bindRechargePresenter(provider);
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public RechargeMvpPresenter<RechargeView> get() {
    return provideRechargePresenter(module, providerProvider.get());
  }
}
