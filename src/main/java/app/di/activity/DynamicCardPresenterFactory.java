/*
 * Supplies CardEventsListener<DynamicCardsView> on demand. It obtains a DynamicCardPresenter from
 * the injected provider and routes it through ActivityModule.bindDynamicCardPresenter, which
 * returns the same object typed as CardEventsListener. The factory holds no instance, so each
 * get() call performs both steps afresh.
 */
package app.di.activity;

import app.carousel.CardEventsListener;
import app.carousel.DynamicCardPresenter;
import app.carousel.DynamicCardsView;
import javax.inject.Provider;

public final class DynamicCardPresenterFactory implements dagger.internal.Factory<CardEventsListener<DynamicCardsView>> {
    public final ActivityModule module;

    /**
     * Provider of the concrete DynamicCardPresenter; instance reuse between get() calls depends on
     * its scope, not on this class.
     */
    public final Provider<DynamicCardPresenter<DynamicCardsView>> providerProvider;

    public DynamicCardPresenterFactory(
            ActivityModule module,
            Provider<DynamicCardPresenter<DynamicCardsView>> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public CardEventsListener<DynamicCardsView> get() {
        return proxyBindDynamicCardPresenter(module, providerProvider.get());
    }

    public static DynamicCardPresenterFactory create(
            ActivityModule module,
            Provider<DynamicCardPresenter<DynamicCardsView>> provider) {
        return new DynamicCardPresenterFactory(module, provider);
    }

    /**
     * Proxies {@link ActivityModule#bindDynamicCardPresenter(DynamicCardPresenter)} and rejects a null result.
     */
    public static CardEventsListener<DynamicCardsView> proxyBindDynamicCardPresenter(
            ActivityModule instance,
            DynamicCardPresenter<DynamicCardsView> instance2) {
        CardEventsListener<DynamicCardsView> presenter = instance.bindDynamicCardPresenter(instance2);
        // If bindDynamicCardPresenter returned null, this throws NullPointerException with the
        // message rather than passing null to callers.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
