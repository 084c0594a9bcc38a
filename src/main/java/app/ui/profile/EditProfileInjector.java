/*
 * Supplies EditProfileActivity with its presenter. injectMembers asks the provider for one
 * ProfilePresenter and hands it to injectPresenter, which writes it straight into the activity's
 * presenter field. create wraps a provider into an injector, and injectPresenter can also be
 * called alone.
 */
package app.ui.profile;

import co.valmera.app.ui.common.profile.EditProfileActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileInjector implements MembersInjector<EditProfileActivity> {
    public final Provider<ProfilePresenter<ProfileView>> presenterProvider;

    public EditProfileInjector(Provider<ProfilePresenter<ProfileView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<EditProfileActivity> create(Provider<ProfilePresenter<ProfileView>> presenterProvider) {
        return new EditProfileInjector(presenterProvider);
    }

    @Override
    public void injectMembers(EditProfileActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }

    public static void injectPresenter(EditProfileActivity instance, ProfilePresenter<ProfileView> presenter) {
        instance.presenter = presenter;
    }
}
