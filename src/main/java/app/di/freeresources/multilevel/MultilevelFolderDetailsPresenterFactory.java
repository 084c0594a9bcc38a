/*
 * Creates MultilevelFolderDetailsPresenterImpl instances from providers of a ChatComponent, a
 * SchedulerProvider and an RxJava CompositeDisposable. The providers are only stored until get is
 * called. get then resolves them and passes the values through newInstance to the presenter
 * constructor, which hands them to BasePresenter.
 */
package app.di.freeresources.multilevel;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * V narrows only the view type of the presenters produced.
 */
public final class MultilevelFolderDetailsPresenterFactory<V extends MultilevelFolderDetailsView> implements Factory<MultilevelFolderDetailsPresenterImpl<V>> {
    /**
     * Provides the ChatComponent the presenter receives first.
     */
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public MultilevelFolderDetailsPresenterFactory(
            Provider<ChatComponent> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends MultilevelFolderDetailsView> MultilevelFolderDetailsPresenterFactory<V> create(
            Provider<ChatComponent> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new MultilevelFolderDetailsPresenterFactory<V>(
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }

    /**
     * Lets callers with resolved values build a presenter directly; get uses it so the constructor
     * call appears once.
     */
    public static <V extends MultilevelFolderDetailsView> MultilevelFolderDetailsPresenterImpl<V> newInstance(
            ChatComponent dataManager,
            SchedulerProvider schedulerProvider,
            io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new MultilevelFolderDetailsPresenterImpl<V>(dataManager,schedulerProvider, compositeDisposable);
    }

    @Override
    public MultilevelFolderDetailsPresenterImpl<V> get() {
        // Every call resolves the three providers anew and returns a new presenter; the factory
        // keeps no instance between calls.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
