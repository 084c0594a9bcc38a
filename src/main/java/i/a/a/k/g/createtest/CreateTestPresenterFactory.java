/*
 * Dagger factory that builds a new CreateTestPresenterImpl on every get call. It holds providers
 * for the data manager, the scheduler provider and the CompositeDisposable. get reads one value
 * from each provider in that order and passes them to newInstance, which calls the presenter
 * constructor. create is a static shortcut for the constructor.
 */
package i.a.a.k.g.createtest;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateTestPresenterFactory<V extends CreateTestView> implements Factory<CreateTestPresenterImpl<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public CreateTestPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;

    }

    public static <V extends CreateTestView> CreateTestPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {

        return new CreateTestPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Static, so tests or hand-written wiring can build the presenter from plain values; the
     * argument order must match the presenter constructor.
     */
    public static <V extends CreateTestView> CreateTestPresenterImpl<V> newInstance(ChatComponent dataManger, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new CreateTestPresenterImpl<V>(dataManger, schedulerProvider, compositeDisposable);
    }

    @Override
    public CreateTestPresenterImpl<V> get() {
        // Each call asks the providers afresh, so whether two presenters share a scheduler or
        // disposable depends on how the providers are bound.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
