/*
 * Builds ProfilePresenterImpl instances for the dynamic screen from three providers: a
 * ChatComponent, a SchedulerProvider and an RxJava CompositeDisposable. create and the constructor
 * only store the providers. get resolves all three and hands them to the static newInstance, which
 * calls the presenter's constructor. The type parameter V only narrows the view type of the
 * returned presenter.
 */
package app.di.dynamicscreen;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DynamicScreenPresenterFactory<V extends ProfileView> implements Factory<ProfilePresenterImpl<V>> {
    /**
     * Supplies the ChatComponent passed as the presenter's first constructor argument.
     */
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public DynamicScreenPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
                                            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends ProfileView> DynamicScreenPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider,
                                                                                   Provider<SchedulerProvider> schedulerProvider,
                                                                                   Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new DynamicScreenPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Can also be called directly with already-resolved values, so the constructor call lives in
     * one place for both paths.
     */
    public static <V extends ProfileView> ProfilePresenterImpl<V> newInstance(ChatComponent dataManager,
                                                                                          SchedulerProvider schedulerProvider,
                                                                                          io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new ProfilePresenterImpl<>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public ProfilePresenterImpl<V> get() {
        // Nothing is cached: each call resolves the providers again and returns a new presenter,
        // passing the values in data manager, scheduler, disposable order.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
