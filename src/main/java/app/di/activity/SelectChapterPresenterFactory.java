/*
 * Supplies SelectChapterPresenter<SelectChapterView> on demand. It draws a
 * SelectChapterPresenterImpl from the injected provider and sends it through
 * ActivityModule.bindSelectChapterPresenter, which returns the same object typed as the interface.
 * The factory caches nothing, so each get() call re-queries the provider and re-runs the module
 * method.
 */
package app.di.activity;

import i.a.a.k.g.createtest.chapter.SelectChapterPresenter;
import i.a.a.k.g.createtest.chapter.SelectChapterPresenterImpl;
import i.a.a.k.g.createtest.chapter.SelectChapterView;
import javax.inject.Provider;

public final class SelectChapterPresenterFactory implements dagger.internal.Factory<SelectChapterPresenter<SelectChapterView>> {
    public final ActivityModule module;

    /**
     * Source of the concrete SelectChapterPresenterImpl; whether successive get() calls see one
     * object or several depends on this provider's scope.
     */
    public final Provider<SelectChapterPresenterImpl<SelectChapterView>> providerProvider;

    public SelectChapterPresenterFactory(
            ActivityModule module, Provider<SelectChapterPresenterImpl<SelectChapterView>> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public SelectChapterPresenter<SelectChapterView> get() {
        return proxyBindSelectChapterPresenter(module, providerProvider.get());
    }

    public static SelectChapterPresenterFactory create(
            ActivityModule module, Provider<SelectChapterPresenterImpl<SelectChapterView>> provider) {
        return new SelectChapterPresenterFactory(module, provider);
    }

    /**
     * Proxies {@link ActivityModule#bindSelectChapterPresenter(SelectChapterPresenterImpl)} and rejects a null result.
     */
    public static SelectChapterPresenter<SelectChapterView> proxyBindSelectChapterPresenter(
            ActivityModule instance, SelectChapterPresenterImpl<SelectChapterView> instance2) {
        SelectChapterPresenter<SelectChapterView> presenter = instance.bindSelectChapterPresenter(instance2);
        // Rejects a null module result with a NullPointerException carrying this message, so
        // callers never receive null.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
