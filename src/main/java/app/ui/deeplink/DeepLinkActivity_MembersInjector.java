/*
 * Assigns a DeepLinkPresenter, typed to DeepLinkView, to a DeepLinkActivity's presenter field.
 * injectMembers resolves the Provider once per call and passes the value to injectPresenter.
 */
package app.ui.deeplink;

import co.valmera.app.ui.common.deeplink.DeepLinkActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector
    implements MembersInjector<DeepLinkActivity> {
  private final Provider<DeepLinkPresenter<DeepLinkView>> presenterProvider;

  public DeepLinkActivity_MembersInjector(
      Provider<DeepLinkPresenter<DeepLinkView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeepLinkActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      DeepLinkActivity instance, DeepLinkPresenter<DeepLinkView> presenter) {
    // Repeated injection replaces the previous presenter. A null activity throws
    // NullPointerException.
    instance.presenter = presenter;
  }
}
