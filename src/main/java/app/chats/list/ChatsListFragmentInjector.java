package app.chats.list;

import co.valmera.app.ui.tutor.home.chatslist.ChatsListFragment;

import dagger.MembersInjector;

public final class ChatsListFragmentInjector implements MembersInjector<ChatsListFragment> {
  public static void injectPresenter(
      ChatsListFragment instance, ChatsPresenterContract<ChatsView> presenter) {
    instance.presenter = presenter;
  }
}
