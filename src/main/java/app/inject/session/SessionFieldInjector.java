/*
 * Assigns the presenter field of RoomFragment. injectMembers draws one TabsMvpPresenter from the
 * provider and passes it to the static injectField.
 */
package app.inject.session;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SessionFieldInjector implements MembersInjector<RoomFragment> {
    public final Provider<TabsMvpPresenter<TabsMvpView>> presenterProvider;

    public SessionFieldInjector(Provider<TabsMvpPresenter<TabsMvpView>> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RoomFragment> create(Provider<TabsMvpPresenter<TabsMvpView>> presenterProvider) {
        return new SessionFieldInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RoomFragment instance) {
        injectField(instance, presenterProvider.get());
    }


    /**
     * A plain field assignment that replaces any presenter already set on the fragment.
     */
    public static void injectField(RoomFragment instance, TabsMvpPresenter<TabsMvpView> presenter) {
        instance.presenter = presenter;
    }
}
