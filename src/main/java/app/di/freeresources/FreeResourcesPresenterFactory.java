/*
 * Creates FreeResourcesPresenterImpl instances from providers of a ChatComponent, a
 * SchedulerProvider and an RxJava CompositeDisposable. The providers are stored on construction
 * and resolved only when get runs. newInstance then passes the three values straight to the
 * presenter constructor, which forwards them to BasePresenter.
 */
package app.di.freeresources;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class FreeResourcesPresenterFactory<V extends FreeResourcesView> implements Factory<FreeResourcesPresenterImpl<V>> {
    /**
     * Source of the first constructor argument, a ChatComponent.
     */
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public FreeResourcesPresenterFactory(Provider<ChatComponent> dataManagerProvider,
                                         Provider<SchedulerProvider> schedulerProvider,
                                         Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends FreeResourcesView> FreeResourcesPresenterFactory<V> create(
        Provider<ChatComponent> dataManagerProvider,
        Provider<SchedulerProvider> schedulerProvider,
        Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider)
    {
        return new FreeResourcesPresenterFactory<V>(
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }

    /**
     * Usable without providers when the three values are already at hand; get relies on it so
     * construction happens in one place.
     */
    public static <V extends FreeResourcesView> FreeResourcesPresenterImpl<V> newInstance(
            ChatComponent dataManager,
            SchedulerProvider schedulerProvider,
            io.reactivex.disposables.CompositeDisposable compositeDisposable)
    {
        return new FreeResourcesPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public FreeResourcesPresenterImpl<V> get() {
        // Resolves every provider on each call and returns a new presenter; this factory caches
        // nothing.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
