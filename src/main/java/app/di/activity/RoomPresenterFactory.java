/*
 * Supplies RoomMvpPresenter<RoomMvpView> on demand. It takes a RoomPresenter from the injected
 * provider and passes it through ActivityModule.bindRoomPresenter, which returns it as the
 * interface type. No instance is held, so each get() call repeats the lookup and the module call.
 */
package app.di.activity;

import app.chat.message.RoomMvpPresenter;
import app.chat.message.RoomMvpView;
import app.chat.message.RoomPresenter;
import javax.inject.Provider;

public final class RoomPresenterFactory implements dagger.internal.Factory<RoomMvpPresenter<RoomMvpView>> {
    public final ActivityModule module;

    /**
     * Yields the concrete RoomPresenter; sharing depends on that provider's scope.
     */
    public final Provider<RoomPresenter<RoomMvpView>> providerProvider;

    public RoomPresenterFactory(
            ActivityModule module, Provider<RoomPresenter<RoomMvpView>> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public RoomMvpPresenter<RoomMvpView> get() {
        return proxyBindRoomPresenter(module, providerProvider.get());
    }

    public static RoomPresenterFactory create(
            ActivityModule module, Provider<RoomPresenter<RoomMvpView>> provider) {
        return new RoomPresenterFactory(module, provider);
    }

    /**
     * Proxies {@link ActivityModule#bindRoomPresenter(RoomPresenter)} and rejects a null result.
     */
    public static RoomMvpPresenter<RoomMvpView> proxyBindRoomPresenter(
            ActivityModule instance, RoomPresenter<RoomMvpView> instance2) {
        RoomMvpPresenter<RoomMvpView> presenter = instance.bindRoomPresenter(instance2);
        // Throws NullPointerException with this message if the module returned null.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
