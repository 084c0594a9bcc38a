/*
 * Dagger factory for StudentHwPresenter. It stores providers for the data manager, schedulers and
 * CompositeDisposable, and create wraps the constructor. newInstance builds a presenter straight
 * from concrete dependencies.
 */
package app.homework.studenthw;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StudentHwPresenterFactory<V extends StudentHwMvpView>
        implements Factory<StudentHwPresenter<V>> {

    public final Provider<ChatComponent> dataManager;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposable;

    public StudentHwPresenterFactory(Provider<ChatComponent> d, Provider<SchedulerProvider> s,
                                     Provider<CompositeDisposable> c) {
        dataManager = d;
        schedulerProvider = s;
        compositeDisposable = c;
    }

    public static <V extends StudentHwMvpView> StudentHwPresenterFactory<V> create(
            Provider<ChatComponent> d, Provider<SchedulerProvider> s, Provider<CompositeDisposable> c) {
        return new StudentHwPresenterFactory<>(d, s, c);
    }

    public static <V extends StudentHwMvpView> StudentHwPresenter<V> newInstance(
            ChatComponent d, SchedulerProvider s, CompositeDisposable c) {
        return new StudentHwPresenter<>(d, s, c);
    }

    @Override
    public StudentHwPresenter<V> get() {
        // Each call pulls all three dependencies and constructs a new presenter instance.
        return newInstance(dataManager.get(), schedulerProvider.get(), compositeDisposable.get());
    }
}
