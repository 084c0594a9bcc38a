/*
 * Dagger members injector for ChatContactsActivity. Its generic injectMembers throws
 * UnsupportedOperationException, so the static injectPresenter is the only way the presenter field
 * gets assigned.
 */
package ui.chat.contacts;

import co.valmera.app.ui.common.chat.contacts.ChatContactsActivity;

import dagger.MembersInjector;

public final class ContactsActivityMembersInjector implements MembersInjector<ChatContactsActivity> {
  // The presenter is only set through injectPresenter.
  @Override
  public void injectMembers(ChatContactsActivity instance) {
    throw new UnsupportedOperationException();
  }

  public static void injectPresenter(
      ChatContactsActivity instance, ContactsPresenter<ContactsView> presenter) {
    instance.presenter = presenter;
  }
}
