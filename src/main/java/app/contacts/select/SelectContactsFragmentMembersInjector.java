/*
 * Assigns the given presenter to the fragment's presenter field and does nothing else; callers
 * supply the fragment and presenter instances.
 */
package app.contacts.select;

import co.valmera.app.ui.common.selectcontacts.SelectContactsFragment;

import app.ui.base.MvpView;
import app.ui.base.MvpView2;

public final class SelectContactsFragmentMembersInjector  {
  public static void injectProvider(SelectContactsFragment instance,
      MvpView<MvpView2> presenter) {
    instance.presenter = presenter;
  }
}
