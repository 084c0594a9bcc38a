/*
 * Dagger factory that builds a new StudentListPresenter each time get is called. It holds three
 * providers: one for the data manager (typed as ChatComponent), one for the scheduler provider and
 * one for the disposable container. get pulls one value from each provider in that order and
 * passes them to newInstance, which calls the presenter constructor. create is a static shortcut
 * for the constructor.
 */
package app.ui.studentlist;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AssignTestPresenterFactory<V extends StudentListMvpView> implements Factory<StudentListPresenter<V>> {
    // Provider interface here: javax.inject.Provider;
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public AssignTestPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;

    }

    public static <V extends StudentListMvpView> AssignTestPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {

        return new AssignTestPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Static, so a presenter can be built from plain values without any providers; the argument
     * order must match the StudentListPresenter constructor.
     */
    public static <V extends StudentListMvpView> StudentListPresenter<V> newInstance(ChatComponent dataManger, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new StudentListPresenter<V>(dataManger, schedulerProvider, compositeDisposable);
    }

    @Override
    public StudentListPresenter<V> get() {
        // Every call asks all three providers afresh, so whether presenters share these objects
        // depends on how the providers were bound.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
