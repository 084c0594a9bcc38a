/*
 * Dagger factory that builds HomeworkStudentsPresenter objects from three stored providers: a data
 * manager, a scheduler provider and a CompositeDisposable. create wraps the constructor, and
 * newInstance builds a presenter directly from concrete dependencies.
 */
package app.homework.selectstudent;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SelectHomeworkStudentPresenterFactory<V extends StudentsView>
        implements Factory<HomeworkStudentsPresenter<V>> {

    public final Provider<ChatComponent> dataManager;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposable;

    public SelectHomeworkStudentPresenterFactory(Provider<ChatComponent> d, Provider<SchedulerProvider> s,
            Provider<CompositeDisposable> c) {
        dataManager = d;
        schedulerProvider = s;
        compositeDisposable = c;
    }

    public static <V extends StudentsView> SelectHomeworkStudentPresenterFactory<V> create(
            Provider<ChatComponent> d, Provider<SchedulerProvider> s, Provider<CompositeDisposable> c) {
        return new SelectHomeworkStudentPresenterFactory<>(d, s, c);
    }

    public static <V extends StudentsView> HomeworkStudentsPresenter<V> newInstance(
            ChatComponent d, SchedulerProvider s, CompositeDisposable c) {
        return new HomeworkStudentsPresenter<>(d, s, c);
    }

    @Override
    public HomeworkStudentsPresenter<V> get() {
        // Each call pulls all three dependencies and constructs a new presenter, in the order data
        // manager, schedulers, disposables.
        return newInstance(dataManager.get(), schedulerProvider.get(), compositeDisposable.get());
    }
}
