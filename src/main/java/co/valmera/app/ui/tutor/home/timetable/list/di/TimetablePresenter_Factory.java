/*
 * Dagger factory that creates a new TimetablePresenterImpl on each get call. It keeps providers
 * for the data manager, the scheduler provider and the composite disposable. get takes one value
 * from each, and newInstance passes them in that order to the presenter constructor. create builds
 * the factory from the three providers.
 */
package co.valmera.app.ui.tutor.home.timetable.list.di;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TimetablePresenter_Factory<V extends TimetableView> implements Factory<TimetablePresenterImpl<V>> {
    /**
     * Supplies the ChatComponent that the presenter uses for the access token, experience and
     * timetable calls.
     */
    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public TimetablePresenter_Factory(Provider<ChatComponent> dataManagerProvider,
                                      Provider<SchedulerProvider> schedulerProvider,
                                      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public TimetablePresenterImpl<V> get() {
        return newInstance(dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get()
        );
    }

    public static <V extends TimetableView> TimetablePresenter_Factory<V> create(Provider<ChatComponent> dataManagerProvider,
                                                                                 Provider<SchedulerProvider> schedulerProvider,
                                                                                 Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new TimetablePresenter_Factory<>(
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider
        );
    }

    /**
     * Builds the presenter directly from ready values; keep the argument order in line with the
     * presenter constructor.
     */
    public static <V extends TimetableView> TimetablePresenterImpl<V> newInstance(ChatComponent dataManager,
                                                                                  SchedulerProvider schedulerProvider,
                                                                                  io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new TimetablePresenterImpl<>(
                dataManager,
                schedulerProvider,
                compositeDisposable
        );
    }
}
