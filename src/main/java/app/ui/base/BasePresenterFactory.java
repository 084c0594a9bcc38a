/*
 * Constructs a new BasePresenter on every get() from a ChatComponent, a SchedulerProvider and a
 * CompositeDisposable, each pulled from its own provider at that moment. The static newInstance
 * does the same construction without providers. V is erased at run time, so the same construction
 * code serves every MvpView2 subtype.
 */
package app.ui.base;

import co.valmera.app.ui.base.BasePresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BasePresenterFactory<V extends MvpView2> implements Factory<BasePresenter<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider;
    public final Provider<SchedulerProvider> appStateProvider;

    /**
     * Parameters come in the order data manager, app state, disposable, which differs from the
     * field order. create and newInstance use the same order as this constructor.
     */
    public BasePresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> appStateProvider, Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.appStateProvider = appStateProvider;
        this.disposableProvider = disposableProvider;
    }

    public static <V extends MvpView2> BasePresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> appStateProvider, Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
        return new BasePresenterFactory<>(dataManagerProvider, appStateProvider, disposableProvider);
    }

    public static <V extends MvpView2> BasePresenter<V> newInstance(ChatComponent dataManager2, SchedulerProvider appState, io.reactivex.disposables.CompositeDisposable scheduler2) {
        return new BasePresenter<>(dataManager2, appState, scheduler2);
    }

    @Override
    public BasePresenter<V> get() {
        return newInstance(this.dataManagerProvider.get(), this.appStateProvider.get(), this.disposableProvider.get());
    }
}
