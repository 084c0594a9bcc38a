/*
 * Dagger factory that creates a new CreateEventPresenterImpl on every get call. It stores
 * providers for the data manager, the scheduler provider and the composite disposable. get takes
 * one value from each, and newInstance passes them in that order to the presenter constructor.
 * create is the static way to build the factory from the three providers.
 */
package co.valmera.app.ui.tutor.home.timetable.create.di;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CreateEventPresenter_Factory<V extends CreateEventView> implements Factory<CreateEventPresenterImpl<V>> {
    /**
     * Supplies the ChatComponent that the presenter uses for the access token and the batch and
     * event calls.
     */
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public CreateEventPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
                                        Provider<SchedulerProvider> schedulerProvider,
                                        Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public CreateEventPresenterImpl<V> get() {
        return newInstance(dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    public static <V extends CreateEventView> CreateEventPresenter_Factory<V> create(Provider<ChatComponent> dataManagerProvider,
                                                                                     Provider<SchedulerProvider> schedulerProvider,
                                                                                     Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new CreateEventPresenter_Factory<>(dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }

    /**
     * Builds the presenter from ready values without any providers; the argument order must stay
     * the same as in the presenter constructor.
     */
    public static <V extends CreateEventView> CreateEventPresenterImpl<V> newInstance(ChatComponent dataManager,
                                                                                      SchedulerProvider schedulerProvider,
                                                                                      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new CreateEventPresenterImpl<>(dataManager,
                schedulerProvider,
                compositeDisposable);
    }
}
