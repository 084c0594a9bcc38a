/*
 * Sets the presenter field of a ContentActivity to an OnlineOverviewPresenter typed to
 * OnlineOverviewView. injectMembers fetches one presenter from the stored Provider per call and
 * hands it to injectPresenter.
 */
package app.ui.batchdetail.online;

import co.valmera.app.ui.common.videostore.batchdetail.ContentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentActivity_MembersInjector
    implements MembersInjector<ContentActivity> {
  private final Provider<OnlineOverviewPresenter<OnlineOverviewView>> presenterProvider;

  public ContentActivity_MembersInjector(
      Provider<OnlineOverviewPresenter<OnlineOverviewView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ContentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ContentActivity instance, OnlineOverviewPresenter<OnlineOverviewView> presenter) {
    // The presenter field is overwritten, so injecting the same activity twice replaces the first
    // presenter with a second value from the provider.
    instance.presenter = presenter;
  }
}
