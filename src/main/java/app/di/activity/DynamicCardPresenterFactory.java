package app.di.activity;

import app.carousel.CardEventsListener;
import app.carousel.DynamicCardPresenter;
import app.carousel.WelleNiaView;
import javax.inject.Provider;

public final class DynamicCardPresenterFactory implements dagger.internal.Factory<CardEventsListener<WelleNiaView>> {
    public final ActivityModule module;

    public final Provider<DynamicCardPresenter<WelleNiaView>> providerProvider;

    public DynamicCardPresenterFactory(
            ActivityModule module,
            Provider<DynamicCardPresenter<WelleNiaView>> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public CardEventsListener<WelleNiaView> get() {
        return proxyBindDynamicCardPresenter(module, providerProvider.get());
    }

    public static DynamicCardPresenterFactory create(
            ActivityModule module,
            Provider<DynamicCardPresenter<WelleNiaView>> provider) {
        return new DynamicCardPresenterFactory(module, provider);
    }

    /**
     * Proxies {@link ActivityModule#bindDynamicCardPresenter(DynamicCardPresenter)} and rejects a null result.
     */
    public static CardEventsListener<WelleNiaView> proxyBindDynamicCardPresenter(
            ActivityModule instance,
            DynamicCardPresenter<WelleNiaView> instance2) {
        CardEventsListener<WelleNiaView> presenter = instance.bindDynamicCardPresenter(instance2);
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
