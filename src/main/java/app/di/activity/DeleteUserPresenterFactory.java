/*
 * Supplies DeleteUserMvpView<DeleteUserView> on demand. It fetches a DeleteUserPresenter from the
 * injected provider and passes it to ActivityModule.bindDeleteUserPresenter, which returns it
 * typed as DeleteUserMvpView. No result is kept, so every get() call runs the provider and the
 * module method again.
 */
package app.di.activity;

import app.ui.deleteuser.DeleteUserMvpView;
import app.ui.deleteuser.DeleteUserPresenter;
import app.ui.deleteuser.DeleteUserView;
import javax.inject.Provider;

public final class DeleteUserPresenterFactory implements dagger.internal.Factory<DeleteUserMvpView<DeleteUserView>> {
    public final ActivityModule module;

    /**
     * Where the concrete DeleteUserPresenter comes from; its scope decides whether get() sees
     * fresh or shared objects.
     */
    public final Provider<DeleteUserPresenter<DeleteUserView>> providerProvider;

    public DeleteUserPresenterFactory(
            ActivityModule module, Provider<DeleteUserPresenter<DeleteUserView>> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public DeleteUserMvpView<DeleteUserView> get() {
        return proxyBindDeleteUserPresenter(module, providerProvider.get());
    }

    public static DeleteUserPresenterFactory create(
            ActivityModule module, Provider<DeleteUserPresenter<DeleteUserView>> provider) {
        return new DeleteUserPresenterFactory(module, provider);
    }

    /**
     * Proxies {@link ActivityModule#bindDeleteUserPresenter(DeleteUserPresenter)} and rejects a null result.
     */
    public static DeleteUserMvpView<DeleteUserView> proxyBindDeleteUserPresenter(
            ActivityModule instance, DeleteUserPresenter<DeleteUserView> instance2) {
        DeleteUserMvpView<DeleteUserView> presenter = instance.bindDeleteUserPresenter(instance2);
        // A null from the module fails here with a NullPointerException carrying this message.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
