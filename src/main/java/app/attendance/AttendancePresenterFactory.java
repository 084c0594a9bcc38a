/*
 * Builds AttendancePresenterImpl instances for dependency injection. create wraps three providers,
 * and each get draws one value from each provider and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so every get yields a new presenter.
 */
package app.attendance;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

public final class AttendancePresenterFactory<V extends AttendanceView> implements Factory<AttendancePresenterImpl<V>> {

    public final Provider<ChatComponent> repositoryProvider;
    public final Provider<SchedulerProvider> utilProvider;
    public final Provider<CompositeDisposable> schedulerProvider;

    public AttendancePresenterFactory(Provider<ChatComponent> repositoryProvider, Provider<SchedulerProvider> utilProvider, Provider<CompositeDisposable> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.utilProvider = utilProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static <V extends AttendanceView> AttendancePresenterFactory<V> create(Provider<ChatComponent> repositoryProvider, Provider<SchedulerProvider> utilProvider, Provider<CompositeDisposable> schedulerProvider) {
        return new AttendancePresenterFactory<V>(repositoryProvider, utilProvider, schedulerProvider);
    }

    public static <V extends AttendanceView> AttendancePresenterImpl<V> newInstance(ChatComponent repository, SchedulerProvider util, CompositeDisposable compositeDisposable) {
        return new AttendancePresenterImpl<>(repository, util, compositeDisposable);
    }

    @Override
    public AttendancePresenterImpl<V> get() {
        // Arguments go to the constructor in the order data manager, scheduler provider,
        // disposable container; the value taken from the field named schedulerProvider is the
        // CompositeDisposable and fills the third parameter.
        return newInstance(repositoryProvider.get(), utilProvider.get(), schedulerProvider.get());
    }
}
