/*
 * Presenter contract for the contacts screen, adding one contacts fetch.
 */
package ui.chat.contacts;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

public interface ContactsPresenter<V extends MvpView2> extends MvpView<V> {
  void fetchContacts();
}
