/*
 * Supplies SelectItemPresenter<SelectItemView> on demand. It fetches a SelectItemPresenterImpl
 * from the injected provider and passes it to ActivityModule.bindSelectItemPresenter, which
 * returns it typed as the interface. No result is retained, so every get() call repeats both the
 * provider lookup and the module call.
 */
package app.di.activity;

import app.batch.selectitem.SelectItemPresenter;
import app.batch.selectitem.SelectItemPresenterImpl;
import app.batch.selectitem.SelectItemView;
import javax.inject.Provider;

public final class SelectItemPresenterFactory implements dagger.internal.Factory<SelectItemPresenter<SelectItemView>> {
    public final ActivityModule module;

    /**
     * Provider of the concrete implementation; its scope decides whether get() hands out fresh or
     * shared instances.
     */
    public final Provider<SelectItemPresenterImpl<SelectItemView>> providerProvider;

    public SelectItemPresenterFactory(
            ActivityModule module, Provider<SelectItemPresenterImpl<SelectItemView>> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public SelectItemPresenter<SelectItemView> get() {
        return proxyBindSelectItemPresenter(module, providerProvider.get());
    }

    public static SelectItemPresenterFactory create(
            ActivityModule module, Provider<SelectItemPresenterImpl<SelectItemView>> provider) {
        return new SelectItemPresenterFactory(module, provider);
    }

    /**
     * Proxies {@link ActivityModule#bindSelectItemPresenter(SelectItemPresenterImpl)} and rejects a null result.
     */
    public static SelectItemPresenter<SelectItemView> proxyBindSelectItemPresenter(
            ActivityModule instance, SelectItemPresenterImpl<SelectItemView> instance2) {
        SelectItemPresenter<SelectItemView> presenter = instance.bindSelectItemPresenter(instance2);
        // If bindSelectItemPresenter returned null, this throws NullPointerException with the
        // message instead of passing null on.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
