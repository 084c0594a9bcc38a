/*
 * Dagger factory that builds a new SelectChapterPresenterImpl on each get call. It holds providers
 * for the data manager, the scheduler provider and the CompositeDisposable. get reads one value
 * from each provider in that order and hands them to newInstance, which calls the presenter
 * constructor. create is a static shortcut for the constructor.
 */
package i.a.a.k.g.createtest.chapter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SelectChapterPresenterFactory<V extends SelectChapterView> implements Factory<SelectChapterPresenterImpl<V>> {

    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public SelectChapterPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;

    }

    public static <V extends SelectChapterView> SelectChapterPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {

        return new SelectChapterPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Static, so the presenter can be built from plain values without providers; the argument
     * order must match the presenter constructor.
     */
    public static <V extends SelectChapterView> SelectChapterPresenterImpl<V> newInstance(ChatComponent dataManger, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new SelectChapterPresenterImpl<V>(dataManger, schedulerProvider, compositeDisposable);
    }

    @Override
    public SelectChapterPresenterImpl<V> get() {
        // Each call asks all three providers afresh, so any sharing between presenters comes only
        // from the provider bindings.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
