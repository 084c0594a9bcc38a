/*
 * Sets the presenter field of AddStudentFromContactsActivity. Each injectMembers call takes a new
 * value from the provider, so whether screens share one presenter depends on how that provider is
 * bound.
 */
package addcontacts;

import co.valmera.app.ui.tutor.batchdetails.students.addstudent.addfromcontacts.AddStudentFromContactsActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddStudentFromContactsActivityInjector implements MembersInjector<AddStudentFromContactsActivity> {
    private final Provider<AddContactsContract<AddContactsView>> presenterProvider;

    public AddStudentFromContactsActivityInjector(Provider<AddContactsContract<AddContactsView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(AddStudentFromContactsActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * Static, so the field can be set without creating an injector instance.
     */
    public static void injectPresenter(AddStudentFromContactsActivity activity,
                                       AddContactsContract<AddContactsView> presenter) {
        activity.presenter = presenter;
    }
}
