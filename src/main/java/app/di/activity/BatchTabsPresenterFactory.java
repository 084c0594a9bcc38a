/*
 * Supplies BatchTabsMvpPresenter<BatchTabsMvpView> on demand. It takes a BatchTabsPresenter from
 * the injected provider and passes it through ActivityModule.bindBasePresenter, which returns it
 * as the interface type. Nothing is cached here, so each get() call repeats both steps.
 */
package app.di.activity;

import app.batch.settings.tabs.BatchTabsMvpPresenter;
import app.batch.settings.tabs.BatchTabsMvpView;
import app.batch.settings.tabs.BatchTabsPresenter;
import javax.inject.Provider;

public final class BatchTabsPresenterFactory implements dagger.internal.Factory<BatchTabsMvpPresenter<BatchTabsMvpView>> {
    public final ActivityModule module;

    /**
     * Source of the concrete presenter; its own scope decides whether each get() sees a fresh or a
     * shared instance.
     */
    public final Provider<BatchTabsPresenter<BatchTabsMvpView>> providerProvider;

    public BatchTabsPresenterFactory(
            ActivityModule module, Provider<BatchTabsPresenter<BatchTabsMvpView>> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public BatchTabsMvpPresenter<BatchTabsMvpView> get() {
        return proxyBindBasePresenter(module, providerProvider.get());
    }

    public static BatchTabsPresenterFactory create(
            ActivityModule module, Provider<BatchTabsPresenter<BatchTabsMvpView>> provider) {
        return new BatchTabsPresenterFactory(module, provider);
    }

    /**
     * Proxies {@link ActivityModule#bindBasePresenter(BatchTabsPresenter)} and rejects a null result.
     */
    public static BatchTabsMvpPresenter<BatchTabsMvpView> proxyBindBasePresenter(
            ActivityModule instance, BatchTabsPresenter<BatchTabsMvpView> instance2) {
        BatchTabsMvpPresenter<BatchTabsMvpView> presenter = instance.bindBasePresenter(instance2);
        // Throws NullPointerException with this message if the module returned null, so get()
        // never yields null.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
