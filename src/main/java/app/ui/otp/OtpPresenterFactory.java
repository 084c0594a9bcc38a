/*
 * Builds OtpPresenterImpl objects from three providers: the data manager, the scheduler source and
 * the disposable container. get pulls one value from each provider and passes them to newInstance,
 * so every call yields a new presenter. create only wraps the providers, and newInstance can be
 * used directly when the three values are already at hand.
 */
package app.ui.otp;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OtpPresenterFactory<V extends OtpView> implements Factory<OtpPresenterImpl<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public OtpPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public OtpPresenterImpl<V> get() {
        // Each provider is asked on every get, so presenters share a data manager or disposable
        // container only if those providers are bound to return the same object.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends OtpView> OtpPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new OtpPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends OtpView> OtpPresenterImpl<V> newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new OtpPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
    }
}
