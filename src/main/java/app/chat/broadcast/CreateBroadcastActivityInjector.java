/*
 * Sets the presenter field of a CreateBroadcastActivity from a Dagger Provider and serves as that
 * activity's MembersInjector. create wraps a provider, and injectMembers takes one presenter from
 * it and passes it to injectPresenter.
 */
package app.chat.broadcast;

import co.valmera.app.ui.common.chatV2.createBroadcast.CreateBroadcastActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateBroadcastActivityInjector
    implements MembersInjector<CreateBroadcastActivity> {
  public final Provider<CreateBroadcastMvpPresenter<CreateBroadcastMvpView>> presenterProvider;

  public CreateBroadcastActivityInjector(Provider<CreateBroadcastMvpPresenter<CreateBroadcastMvpView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CreateBroadcastActivity> create(Provider<CreateBroadcastMvpPresenter<CreateBroadcastMvpView>> presenterProvider) {
    return new CreateBroadcastActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CreateBroadcastActivity instance) {
    // The provider is asked once for each injection, so whether activities share a presenter
    // depends on how that provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CreateBroadcastActivity instance,
      CreateBroadcastMvpPresenter<CreateBroadcastMvpView> presenter) {
    // The activity lives in another package, so its presenter field must stay public for this
    // write to compile.
    instance.presenter = presenter;
  }
}
