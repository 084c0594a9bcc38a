/*
 * Dagger factory that builds a new DashboardPresenterImpl on each get call. It holds three
 * providers: one for the data manager, one for the scheduler provider and one for the composite
 * disposable. get takes one value from each, and newInstance passes them in that order to the
 * presenter's constructor. create is the static way to wrap the three providers.
 */
package co.valmera.app.ui.tutor.home.dashboard.di;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DashboardPresenter_Factory<V extends DashboardView> implements Factory<DashboardPresenterImpl<V>> {
    /**
     * Supplies the ChatComponent that the presenter uses as its data manager for tokens and
     * network calls.
     */
    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public DashboardPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
                                      Provider<SchedulerProvider> schedulerProvider,
                                      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public DashboardPresenterImpl<V> get() {
        return newInstance(dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get()
        );
    }

    public static <V extends DashboardView> DashboardPresenter_Factory<V> create(Provider<ChatComponent> dataManagerProvider,
                                                                                 Provider<SchedulerProvider> schedulerProvider,
                                                                                 Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new DashboardPresenter_Factory<>(dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider
        );
    }

    /**
     * Builds the presenter directly from values that are already available. The argument order
     * must match the presenter constructor: data manager, schedulers, then disposables.
     */
    public static <V extends DashboardView> DashboardPresenterImpl<V> newInstance(ChatComponent dataManager,
                                                                                  SchedulerProvider schedulerProvider,
                                                                                  io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new DashboardPresenterImpl<>(dataManager,
                schedulerProvider,
                compositeDisposable
        );
    }
}
