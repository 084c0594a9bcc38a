/*
 * Creates SignUpsPresenter instances from three providers for the data manager, the scheduler
 * provider and the CompositeDisposable. get() asks each provider for a value on every call and
 * passes them to newInstance, so each call builds a new presenter. create wraps the providers in a
 * factory, and newInstance calls the constructor directly with values already in hand.
 */
package app.ui.tutor.signups;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * The type parameter V only narrows the presenter's view type; the factory builds the same kind of
 * object for any V.
 */
public final class SignUpsPresenter_Factory<V extends SignUpsMvpView> implements Factory<SignUpsPresenter<V>> {
    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider;

    public SignUpsPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
                                    Provider<SchedulerProvider> schedulerProvider, Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public SignUpsPresenter<V> get() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
    }

    public static <V extends SignUpsMvpView> SignUpsPresenter_Factory<V> create(
            Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> disposableProvider) {
        return new SignUpsPresenter_Factory<>(dataManagerProvider, schedulerProvider, disposableProvider);
    }

    public static <V extends SignUpsMvpView> SignUpsPresenter<V> newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable disposable) {
        return new SignUpsPresenter<>(dataManager, schedulerProvider, disposable);
    }
}
