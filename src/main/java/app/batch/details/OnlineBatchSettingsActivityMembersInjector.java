/*
 * Puts a presenter into an OnlineBatchSettingsActivity's presenter field through Dagger's
 * MembersInjector contract. injectMembers pulls one presenter from the held Provider and hands it
 * to the static injectPresenter, which callers can also use directly with a presenter they already
 * have.
 */
package app.batch.details;

import co.valmera.app.ui.common.videostore.batchdetail.settings.OnlineBatchSettingsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnlineBatchSettingsActivityMembersInjector
    implements MembersInjector<OnlineBatchSettingsActivity> {
  public final Provider<BatchDetailsMvpPresenter<BatchDetailsMvpView>> presenterProvider;

  public OnlineBatchSettingsActivityMembersInjector(Provider<BatchDetailsMvpPresenter<BatchDetailsMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnlineBatchSettingsActivity> create(Provider<BatchDetailsMvpPresenter<BatchDetailsMvpView>> presenterProvider) {
    return new OnlineBatchSettingsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnlineBatchSettingsActivity instance) {
    // Provider.get() is called once per injection, so whether two activities share a presenter
    // depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnlineBatchSettingsActivity instance,
      BatchDetailsMvpPresenter<BatchDetailsMvpView> presenter) {
    // The activity lives in another package, so this assignment needs its presenter field to be
    // public; any earlier value is overwritten.
    instance.presenter = presenter;
  }
}
