package app.di.editprofile;

import co.valmera.app.ui.common.edituserprofile.EditUserProfile;

import dagger.MembersInjector;

public final class EditUserProfileInjector implements MembersInjector<EditUserProfile> {
    public static void injectPresenter(EditUserProfile instance, SectionUploadPresenter<InfoFieldView>
            infoFieldPresenter) {
        instance.presenter = infoFieldPresenter;
    }
}
