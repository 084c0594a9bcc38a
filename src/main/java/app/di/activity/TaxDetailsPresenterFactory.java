/*
 * Supplies TaxDetailsMvpPresenter<TaxDetailsMvpView> on demand. It gets a TaxDetailsPresenter from
 * the injected provider and hands it to ActivityModule.bindTaxDetailsPresenter, which returns it
 * typed as the interface. The factory stores no instance, so every get() call performs the
 * provider lookup and the module call again.
 */
package app.di.activity;

import app.feemanagement.taxdetails.mvp.TaxDetailsMvpPresenter;
import app.feemanagement.taxdetails.mvp.TaxDetailsMvpView;
import app.feemanagement.taxdetails.mvp.TaxDetailsPresenter;
import javax.inject.Provider;

public final class TaxDetailsPresenterFactory implements dagger.internal.Factory<TaxDetailsMvpPresenter<TaxDetailsMvpView>> {
    public final ActivityModule module;

    /**
     * Source of the concrete TaxDetailsPresenter; its scope determines whether successive get()
     * calls share one object.
     */
    public final Provider<TaxDetailsPresenter<TaxDetailsMvpView>> providerProvider;

    public TaxDetailsPresenterFactory(
            ActivityModule module,
            Provider<TaxDetailsPresenter<TaxDetailsMvpView>> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public TaxDetailsMvpPresenter<TaxDetailsMvpView> get() {
        return proxyBindTaxDetailsPresenter(module, providerProvider.get());
    }

    public static TaxDetailsPresenterFactory create(
            ActivityModule module,
            Provider<TaxDetailsPresenter<TaxDetailsMvpView>> provider) {
        return new TaxDetailsPresenterFactory(module, provider);
    }

    /**
     * Proxies {@link ActivityModule#bindTaxDetailsPresenter(TaxDetailsPresenter)} and rejects a null result.
     */
    public static TaxDetailsMvpPresenter<TaxDetailsMvpView> proxyBindTaxDetailsPresenter(
            ActivityModule instance,
            TaxDetailsPresenter<TaxDetailsMvpView> instance2) {
        TaxDetailsMvpPresenter<TaxDetailsMvpView> presenter = instance.bindTaxDetailsPresenter(instance2);
        // Throws NullPointerException with this message if bindTaxDetailsPresenter returned null,
        // so get() never passes null to its callers.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
