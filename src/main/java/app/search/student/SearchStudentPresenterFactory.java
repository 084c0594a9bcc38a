/*
 * Builds SearchStudentPresenterImpl instances for dependency injection. create keeps three
 * providers, and each get pulls one value from each provider and passes them to newInstance, which
 * calls the constructor. Nothing is cached, so every get returns a new presenter.
 */
package app.search.student;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

public final class SearchStudentPresenterFactory<V extends SearchStudentView> implements Factory<SearchStudentPresenterImpl<V>> {

    public final Provider<ChatComponent> repositoryProvider;
    public final Provider<SchedulerProvider> utilProvider;
    public final Provider<CompositeDisposable> schedulerProvider;

    public SearchStudentPresenterFactory(Provider<ChatComponent> repositoryProvider, Provider<SchedulerProvider> utilProvider, Provider<CompositeDisposable> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.utilProvider = utilProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static <V extends SearchStudentView> SearchStudentPresenterFactory<V> create(Provider<ChatComponent> repositoryProvider, Provider<SchedulerProvider> utilProvider, Provider<CompositeDisposable> schedulerProvider) {
        return new SearchStudentPresenterFactory<>(repositoryProvider, utilProvider, schedulerProvider);
    }

    public static <V extends SearchStudentView> SearchStudentPresenterImpl<V> newInstance(ChatComponent repository, SchedulerProvider util, CompositeDisposable compositeDisposable) {
        return new SearchStudentPresenterImpl<>(repository, util, compositeDisposable);
    }

    @Override
    public SearchStudentPresenterImpl<V> get() {
        // Arguments go to the constructor as data manager, scheduler provider, then disposable
        // container; the field named schedulerProvider supplies the CompositeDisposable for the
        // third slot.
        return newInstance(repositoryProvider.get(), utilProvider.get(), schedulerProvider.get());
    }
}
