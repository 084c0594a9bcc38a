/*
 * Factory that Dagger uses to build AnnouncementPresenterImpl. It holds one Provider for each
 * constructor dependency. Each get() asks every provider for a value at call time and builds a new
 * presenter through newInstance, so every get() call yields a separate presenter. The static
 * create builds the factory from the providers, and newInstance builds a presenter directly from
 * dependencies that are already at hand.
 */
package app.announcement.preview.mvp;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AnnouncementPresenterImpl_Factory<V extends AnnouncementMvpView>
        implements Factory<AnnouncementPresenterImpl<V>> {
    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public AnnouncementPresenterImpl_Factory(
            Provider<ChatComponent> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AnnouncementPresenterImpl<V> get() {
        // Providers are queried here rather than in the constructor, so each presenter receives
        // whatever the providers return at that moment.
        return newInstance(
                dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    public static <V extends AnnouncementMvpView> AnnouncementPresenterImpl_Factory<V> create(
            Provider<ChatComponent> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AnnouncementPresenterImpl_Factory<>(
                dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends AnnouncementMvpView> AnnouncementPresenterImpl<V> newInstance(
            ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new AnnouncementPresenterImpl<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
