/*
 * Assigns a SectionUploadPresenter<InfoFieldView> to the presenter field of an EditUserProfile.
 * Each injectMembers call takes one presenter from the stored provider and passes it to
 * injectPresenter, which writes the field.
 */
package app.di.editprofile;

import co.valmera.app.ui.common.edituserprofile.EditUserProfile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserProfileInjector implements MembersInjector<EditUserProfile> {
    public final Provider<SectionUploadPresenter<InfoFieldView>> infoFieldPresenterProvider;

    public EditUserProfileInjector(Provider<SectionUploadPresenter<InfoFieldView>> infoFieldPresenterProvider) {
        this.infoFieldPresenterProvider = infoFieldPresenterProvider;
    }

    public static MembersInjector<EditUserProfile> create(Provider<SectionUploadPresenter<InfoFieldView>> infoFieldPresenterProvider) {
        return new EditUserProfileInjector(infoFieldPresenterProvider);
    }

    @Override
    public void injectMembers(EditUserProfile instance) {
        injectPresenter(instance, infoFieldPresenterProvider.get());
    }

    /**
     * Static, so the field can be set with a presenter obtained elsewhere, bypassing the stored
     * provider and any injector instance.
     */
    public static void injectPresenter(EditUserProfile instance, SectionUploadPresenter<InfoFieldView>
            infoFieldPresenter) {
        instance.presenter = infoFieldPresenter;
    }
}
