/*
 * Builds ProfilePresenterImpl objects from providers for the data manager, the scheduler source
 * and the disposable container. get takes one value from each provider and passes them to
 * newInstance, so each call makes a new presenter. create only wraps the providers, and
 * newInstance serves callers that already hold the three values.
 */
package app.ui.profile;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProfilePresenterFactory<V extends ProfileView> implements Factory<ProfilePresenterImpl<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public ProfilePresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public ProfilePresenterImpl<V> get() {
        // Each provider is consulted on every get, so presenters share a data manager or
        // disposable container only if those providers return the same object.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends ProfileView> ProfilePresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ProfilePresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends ProfileView> ProfilePresenterImpl<V> newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new ProfilePresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
    }
}
