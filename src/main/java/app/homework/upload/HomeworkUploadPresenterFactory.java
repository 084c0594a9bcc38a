/*
 * Dagger factory for HomeworkUploadPresenter. create wraps three providers, and get takes one
 * value from each and passes them to newInstance, which calls the presenter's constructor
 * directly.
 */
package app.homework.upload;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomeworkUploadPresenterFactory implements Factory<HomeworkUploadPresenter> {
    public final Provider<ChatComponent> dataManagerProvider;
    /**
     * Supplies the SchedulerProvider used as the presenter's second constructor argument.
     */
    public final Provider<SchedulerProvider> preferencesProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public HomeworkUploadPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> preferencesProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.preferencesProvider = preferencesProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static HomeworkUploadPresenterFactory create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> preferencesProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new HomeworkUploadPresenterFactory(dataManagerProvider, preferencesProvider, compositeDisposableProvider);
    }

    /**
     * Static so that generated code can build a presenter from values it already has, without
     * going through providers.
     */
    public static HomeworkUploadPresenter newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new HomeworkUploadPresenter(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public HomeworkUploadPresenter get() {
        // Each call asks every provider once and returns a new presenter; this factory caches
        // nothing.
        return newInstance(dataManagerProvider.get(), preferencesProvider.get(), compositeDisposableProvider.get());
    }
}
