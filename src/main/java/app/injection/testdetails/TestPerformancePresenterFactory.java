/*
 * Creates TestPerformancePresenterImpl objects for dependency injection. The constructor stores
 * providers for the data manager, the scheduler provider and the CompositeDisposable in public
 * final fields. Each get() reads one value from every provider in that order and calls the
 * presenter constructor, so every call yields a separate presenter. create is the static way to
 * build the factory itself, and newInstance builds a presenter straight from values already
 * obtained; both paths end in the same constructor.
 */
package app.injection.testdetails;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class TestPerformancePresenterFactory<V extends TestPerformanceMvpView> implements dagger.internal.Factory<TestPerformancePresenterImpl<V>> {

    public final Provider<ChatComponent> dataManager;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable;

    public TestPerformancePresenterFactory(Provider<ChatComponent> dataManagerProvider,
                                           Provider<SchedulerProvider> schedulerProviderProvider, Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.dataManager = dataManagerProvider;
        this.schedulerProvider = schedulerProviderProvider;
        this.compositeDisposable = compositeDisposableProvider;
    }

    @Override
    public TestPerformancePresenterImpl<V> get() {
        return new TestPerformancePresenterImpl<V>(
                dataManager.get(), schedulerProvider.get(), compositeDisposable.get());
    }

    public static <V extends TestPerformanceMvpView> TestPerformancePresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new TestPerformancePresenterFactory<V>(dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
    }

    public static <V extends TestPerformanceMvpView> TestPerformancePresenterImpl<V> newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new TestPerformancePresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
    }
}
