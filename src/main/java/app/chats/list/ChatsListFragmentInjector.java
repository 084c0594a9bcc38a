/*
 * Sets the presenter field of a ChatsListFragment. create wraps a provider, and injectMembers
 * takes one presenter from it on each call and passes it to the static injectPresenter, which can
 * also be called directly with a presenter already in hand.
 */
package app.chats.list;

import co.valmera.app.ui.tutor.home.chatslist.ChatsListFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatsListFragmentInjector implements MembersInjector<ChatsListFragment> {
  public final Provider<ChatsPresenterContract<ChatsView>> presenterProvider;

  public ChatsListFragmentInjector(Provider<ChatsPresenterContract<ChatsView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ChatsListFragment> create(Provider<ChatsPresenterContract<ChatsView>> presenterProvider) {
    return new ChatsListFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ChatsListFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      ChatsListFragment instance, ChatsPresenterContract<ChatsView> presenter) {
    instance.presenter = presenter;
  }
}
