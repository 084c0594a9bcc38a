package app.inject.session;

import dagger.MembersInjector;

public final class SessionFieldInjector implements MembersInjector<RoomFragment> {

    public static void injectField(RoomFragment instance, TabsMvpPresenter<RoomMvpView> presenter) {
        instance.presenter = presenter;
    }
}
