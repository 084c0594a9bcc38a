/*
 * Assigns the presenter of AddParentFromContactsActivity, typed as an AddContactsContract over
 * AddContactsView. injectMembers obtains one presenter from the provider per call and delegates to
 * the static injectPresenter. That method writes the activity's presenter field directly, and each
 * call replaces whatever presenter the field held before.
 */
package app.injection.studentdetails.addparent;

import co.valmera.app.ui.tutor.studentDetails.addparent.AddParentFromContactsActivity;

import addcontacts.AddContactsContract;
import addcontacts.AddContactsView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddParentFromContactsActivityMembersInjector implements MembersInjector<AddParentFromContactsActivity> {

    private final Provider<AddContactsContract<AddContactsView>> presenterProvider;

    public AddParentFromContactsActivityMembersInjector(Provider<AddContactsContract<AddContactsView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AddParentFromContactsActivity addParentFromContactsActivity) {
        injectPresenter(addParentFromContactsActivity, presenterProvider.get());
    }

    public static void injectPresenter(AddParentFromContactsActivity instance, AddContactsContract<AddContactsView> presenter) {
        instance.presenter = presenter;
    }
}
