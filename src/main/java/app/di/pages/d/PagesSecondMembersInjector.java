/*
 * Gives PerformanceFilterFragment its presenter: injectMembers takes one
 * BatchProgressView<PerformanceView> from the stored provider and assigns it to the fragment's
 * presenter field.
 */
package app.di.pages.d;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PagesSecondMembersInjector implements MembersInjector<PerformanceFilterFragment> {
  public final Provider<BatchProgressView<PerformanceView>> presenterProvider;

  public PagesSecondMembersInjector(Provider<BatchProgressView<PerformanceView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PerformanceFilterFragment> create(Provider<BatchProgressView<PerformanceView>> presenterProvider) {
    return new PagesSecondMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PerformanceFilterFragment instance) {
    // The provider is queried once per injection. Repeating it on the same fragment swaps in the
    // provider's new result.
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(PerformanceFilterFragment instance,
      BatchProgressView<PerformanceView> presenter) {
    instance.presenter = presenter;
  }
}
