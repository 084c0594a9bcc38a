/*
 * Provides UpcomingFeesPresenter<UpcomingFeesView> by taking an UpcomingFeesPresenterImpl from its
 * provider and passing it to ActivityModule.bindUpcomingFeesPresenter. get() delegates to the
 * static provide method, so both paths share one null check. That check throws
 * NullPointerException rather than returning null to an injection site.
 */
package app.di.activity;

import app.fees.upcoming.UpcomingFeesPresenter;
import app.fees.upcoming.UpcomingFeesPresenterImpl;
import app.fees.upcoming.UpcomingFeesView;

import javax.inject.Provider;

public final class ProvidesUpcomingFeesPresenterFactory implements dagger.internal.Factory<UpcomingFeesPresenter<UpcomingFeesView>> {
  public final ActivityModule module;

  /**
   * Fetched on every get(), so reuse across calls comes only from this provider's own scope.
   */
  public final Provider<UpcomingFeesPresenterImpl<UpcomingFeesView>> providerProvider;

  public ProvidesUpcomingFeesPresenterFactory(ActivityModule module,
      Provider<UpcomingFeesPresenterImpl<UpcomingFeesView>> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ProvidesUpcomingFeesPresenterFactory create(ActivityModule module,
      Provider<UpcomingFeesPresenterImpl<UpcomingFeesView>> providerProvider) {
    return new ProvidesUpcomingFeesPresenterFactory(module, providerProvider);
  }

  /**
   * The module decides which object is returned; this method adds only the non-null check.
   */
  public static UpcomingFeesPresenter<UpcomingFeesView> provideUpcomingFeesPresenter(
      ActivityModule instance, UpcomingFeesPresenterImpl<UpcomingFeesView> provider) {
    UpcomingFeesPresenter<UpcomingFeesView> presenter = instance.bindUpcomingFeesPresenter(provider);
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }

  @Override
  public UpcomingFeesPresenter<UpcomingFeesView> get() {
    return provideUpcomingFeesPresenter(module, providerProvider.get());
  }
}
