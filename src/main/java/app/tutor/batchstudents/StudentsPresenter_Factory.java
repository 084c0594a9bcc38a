/*
 * Dagger factory that builds StudentsPresenter instances from three providers. get() reads the
 * data manager, scheduler and disposable providers at that moment and passes the values to
 * newInstance. So each call makes a new presenter with whatever those providers return. create
 * only wraps the providers.
 */
package app.tutor.batchstudents;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * V is carried only for typing; nothing here depends on it.
 */
public final class StudentsPresenter_Factory<V extends StudentsMvpView> implements Factory<StudentsPresenter<V>> {
    private final Provider<ChatComponent> dataManagerProvider;

    private final Provider<SchedulerProvider> schedulerProvider;

    private final Provider<CompositeDisposable> disposablesProvider;

    public StudentsPresenter_Factory(
            Provider<ChatComponent> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposablesProvider = disposablesProvider;
    }

    @Override
    public StudentsPresenter<V> get() {
        // Each call asks all three providers again, so presenters do not share an instance unless
        // a provider returns the same one.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposablesProvider.get());
    }

    public static <V extends StudentsMvpView> StudentsPresenter_Factory<V> create(
            Provider<ChatComponent> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> disposablesProvider) {
        return new StudentsPresenter_Factory<>(dataManagerProvider, schedulerProvider, disposablesProvider);
    }

    /**
     * Builds a presenter directly, without providers.
     */
    public static <V extends StudentsMvpView> StudentsPresenter<V> newInstance(
            ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposables) {
        return new StudentsPresenter<>(dataManager, schedulerProvider, disposables);
    }
}
