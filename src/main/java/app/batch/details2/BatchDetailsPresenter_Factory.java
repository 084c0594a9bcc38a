/*
 * Creates BatchDetailsPresenterImpl instances for Dagger. It holds providers for the data manager,
 * schedulers and disposable set. get() pulls one value from each provider and passes them to
 * newInstance, which calls the presenter's constructor.
 */
package app.batch.details2;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class BatchDetailsPresenter_Factory<V extends BatchDetailsView> implements Factory<BatchDetailsPresenterImpl<V>> {
    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public BatchDetailsPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
                                         Provider<SchedulerProvider> schedulerProvider,
                                         Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public BatchDetailsPresenterImpl<V> get() {
        // Each call asks every provider again and returns a new presenter, so any sharing depends
        // on how the providers are scoped.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    public static <V extends BatchDetailsView> BatchDetailsPresenter_Factory<V> create(
            Provider<ChatComponent> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new BatchDetailsPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Builds the presenter from ready values without going through the providers. The argument
     * order matches the presenter's constructor.
     */
    public static <V extends BatchDetailsView> BatchDetailsPresenterImpl<V> newInstance(
            ChatComponent dataManager, SchedulerProvider schedulerProvider,
            CompositeDisposable compositeDisposable) {
        return new BatchDetailsPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
    }
}
