/*
 * Dagger members injector that puts a delete-user presenter into a DeleteUserActivity. Each
 * injectMembers call takes one value from the stored provider and hands it to the static
 * injectPresenter, which writes it into the activity's field.
 */
package app.ui.deleteuser;

import co.valmera.app.ui.tutor.deleteuser.DeleteUserActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteUserActivityMembersInjector implements MembersInjector<DeleteUserActivity> {
    public final Provider<DeleteUserMvpView<DeleteUserView>> presenterProvider;

    public DeleteUserActivityMembersInjector(Provider<DeleteUserMvpView<DeleteUserView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<DeleteUserActivity> create(Provider<DeleteUserMvpView<DeleteUserView>> presenterProvider) {
        return new DeleteUserActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(DeleteUserActivity instance) {
        injectPresenter(instance, presenterProvider.get());
    }


    public static void injectPresenter(DeleteUserActivity instance,
            DeleteUserMvpView<DeleteUserView> presenter) {
        // This cross-package assignment compiles only while the activity's presenter field stays
        // public.
        instance.presenter = presenter;
    }
}
