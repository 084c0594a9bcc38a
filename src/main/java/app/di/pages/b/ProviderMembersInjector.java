/*
 * Gives BatchProgressFragment its presenter: injectMembers asks the stored provider for one
 * BatchPresenter<BatchView> and assigns it to the fragment's presenter field.
 */
package app.di.pages.b;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProviderMembersInjector implements MembersInjector<BatchProgressFragment> {
  public final Provider<BatchPresenter<BatchView>> presenterProvider;

  public ProviderMembersInjector(Provider<BatchPresenter<BatchView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BatchProgressFragment> create(Provider<BatchPresenter<BatchView>> presenterProvider) {
    return new ProviderMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BatchProgressFragment instance) {
    // Queries the provider once per call. Injecting the same fragment again replaces the presenter
    // reference it held.
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(BatchProgressFragment instance,
      BatchPresenter<BatchView> presenter) {
    instance.presenter = presenter;
  }
}
