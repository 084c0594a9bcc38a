/*
 * Builds HomeworkDetailPresenter instances from providers of the data manager, the schedulers and
 * a CompositeDisposable. create wraps the three providers in a factory. get takes one value from
 * each provider and passes them to newInstance, which calls the constructor, so each get yields a
 * new presenter.
 */
package homework.detail;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class HomeworkDetailPresenter_Factory<V extends HomeworkDetailView> implements
        Factory<HomeworkDetailPresenter<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public HomeworkDetailPresenter_Factory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends HomeworkDetailView> HomeworkDetailPresenter_Factory<V> create(
            Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new HomeworkDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }


    /**
     * This is static, so a caller that already holds the three dependencies can build a presenter
     * without a factory instance.
     */
    public static <V extends HomeworkDetailView> HomeworkDetailPresenter<V> newInstance(
            ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new HomeworkDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public HomeworkDetailPresenter<V> get() {
        // The providers are read in constructor order, once each per call; whether their values
        // are shared between presenters depends on those providers.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
