/*
 * Gives AddEditParentActivity its presenter: injectMembers takes one ContactPresenter<ContactView>
 * from the stored provider and writes it into the activity's presenter field.
 */
package app.di.profile.a;

import co.valmera.app.ui.common.userprofile.editparent.AddEditParentActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEditParentMembersInjector implements MembersInjector<AddEditParentActivity> {
  public final Provider<ContactPresenter<ContactView>> presenterProvider;

  public AddEditParentMembersInjector(Provider<ContactPresenter<ContactView>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AddEditParentActivity> create(Provider<ContactPresenter<ContactView>> presenterProvider) {
    return new AddEditParentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AddEditParentActivity instance) {
    // Queries the provider every time it runs. Injecting the same activity again overwrites the
    // earlier presenter reference.
    injectPresenter(instance, presenterProvider.get());
  }


  public static void injectPresenter(AddEditParentActivity instance,
      ContactPresenter<ContactView> presenter) {
    instance.presenter = presenter;
  }
}
