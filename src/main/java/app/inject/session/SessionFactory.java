/*
 * Creates TabsPresenter instances for dependency injection. create stores three providers, and
 * every get pulls a fresh value from each and hands them to newInstance in the order
 * ChatComponent, SchedulerProvider, CompositeDisposable. Each call therefore builds a new
 * presenter rather than reusing one.
 */
package app.inject.session;

import javax.inject.Provider;

import dagger.internal.Factory;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import io.reactivex.disposables.CompositeDisposable;

public final class SessionFactory<V extends TabsMvpView> implements Factory<TabsPresenter<V>> {

    public final Provider<ChatComponent> repositoryProvider;
    public final Provider<SchedulerProvider> utilProvider;
    public final Provider<CompositeDisposable> schedulerProvider;

    public SessionFactory(Provider<ChatComponent> repositoryProvider, Provider<SchedulerProvider> utilProvider, Provider<CompositeDisposable> schedulerProvider) {
        this.repositoryProvider = repositoryProvider;
        this.utilProvider = utilProvider;
        this.schedulerProvider = schedulerProvider;
    }

    public static <V extends TabsMvpView> SessionFactory<V> create(Provider<ChatComponent> repositoryProvider, Provider<SchedulerProvider> utilProvider, Provider<CompositeDisposable> schedulerProvider) {
        return new SessionFactory<V>(repositoryProvider, utilProvider, schedulerProvider);
    }

    /**
     * Usable without a factory when the three dependencies are already at hand; it only forwards
     * them to the TabsPresenter constructor.
     */
    public static <V extends TabsMvpView> TabsPresenter<V> newInstance(ChatComponent repository, SchedulerProvider util, CompositeDisposable compositeDisposable) {
        return new TabsPresenter<>(repository, util, compositeDisposable);
    }

    @Override
    public TabsPresenter<V> get() {
        return newInstance(repositoryProvider.get(), utilProvider.get(), schedulerProvider.get());
    }
}
