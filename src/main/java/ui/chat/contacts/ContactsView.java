/*
 * View contract for the contacts screen, which receives the loaded contacts to display.
 */
package ui.chat.contacts;

import co.valmera.app.data.model.chat.ChatContact;

import app.ui.base.MvpView2;

import java.util.ArrayList;

public interface ContactsView extends MvpView2 {

  void showContacts(ArrayList<ChatContact> contacts);

}
