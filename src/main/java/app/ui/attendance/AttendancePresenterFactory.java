/*
 * Creates AttendancePresenter instances for dependency injection. The factory keeps one provider
 * each for the data manager, scheduler provider and composite disposable. get pulls one value from
 * each and passes them to newInstance, which calls the presenter constructor, so each get call
 * builds a new presenter. create is a static shortcut for the constructor.
 */
package app.ui.attendance;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AttendancePresenterFactory<V extends AttendanceMvpView> implements Factory<AttendancePresenter<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public AttendancePresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AttendancePresenter<V> get() {
        // Reads the providers in the order of the AttendancePresenter constructor's parameters:
        // data manager, then scheduler, then disposable.
        return newInstance(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
    }

    public static <V extends AttendanceMvpView> AttendancePresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AttendancePresenterFactory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends AttendanceMvpView> AttendancePresenter<V> newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new AttendancePresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
