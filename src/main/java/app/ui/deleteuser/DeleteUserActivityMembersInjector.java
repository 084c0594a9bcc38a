package app.ui.deleteuser;

import co.valmera.app.ui.tutor.deleteuser.DeleteUserActivity;

import dagger.MembersInjector;

public final class DeleteUserActivityMembersInjector implements MembersInjector<DeleteUserActivity> {

    public static void injectPresenter(DeleteUserActivity instance,
            DeleteUserMvpView<DeleteUserView> presenter) {
        instance.presenter = presenter;
    }
}
