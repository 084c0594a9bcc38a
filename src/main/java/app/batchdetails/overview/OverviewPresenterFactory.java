/*
 * Builds OverviewPresenter instances for Dagger. The three providers are stored at construction,
 * and each get() pulls a data manager, a scheduler provider and a CompositeDisposable from them
 * and hands them to newInstance. newInstance calls the presenter constructor directly, so a caller
 * can also build a presenter without providers. create only wraps the constructor.
 */
package app.batchdetails.overview;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class OverviewPresenterFactory<V extends OverviewMvpView> implements Factory<OverviewPresenter<V>> {

    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public OverviewPresenterFactory(Provider<ChatComponent> dataManagerProvider,
                                              Provider<SchedulerProvider> schedulerProvider,
                                              Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends OverviewMvpView> OverviewPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider,
                                                                                      Provider<SchedulerProvider> schedulerProvider,
                                                                                      Provider<CompositeDisposable> compositeDisposableProvider) {
        return new OverviewPresenterFactory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends OverviewMvpView> OverviewPresenter<V> newInstance(ChatComponent dataManager,
                                                                                SchedulerProvider schedulerProvider,
                                                                                CompositeDisposable compositeDisposable) {
        return new OverviewPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public OverviewPresenter<V> get() {
        // Every call constructs a new presenter. Whether its dependencies are shared with other
        // presenters depends on how the three providers are bound.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
