package app.ui.profile;

import co.valmera.app.ui.common.profile.EditProfileActivity;

import dagger.MembersInjector;

public final class EditProfileInjector implements MembersInjector<EditProfileActivity> {
    public static void injectPresenter(EditProfileActivity instance, ProfilePresenter<ProfileView> presenter) {
        instance.presenter = presenter;
    }
}
