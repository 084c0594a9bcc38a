/*
 * Builds AddContactsPresenter instances for dependency injection from three providers, one for
 * each constructor argument. get() asks every provider for a value on each call and returns a new
 * presenter, so nothing is cached here. create only wraps the providers, and newInstance calls the
 * constructor directly.
 */
package addcontacts;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddContactsPresenter_Factory<V extends AddContactsView> implements Factory<AddContactsPresenter<V>> {
    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * Stores the providers without calling them; they are read only when get() runs.
     */
    public AddContactsPresenter_Factory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AddContactsPresenter<V> get() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * Static entry point that only wraps the providers; the type parameter V is inferred where it
     * is called.
     */
    public static <V extends AddContactsView> AddContactsPresenter_Factory<V> create(Provider<ChatComponent> dataManagerProvider,
                                                                                    Provider<SchedulerProvider> schedulerProvider,
                                                                                    Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AddContactsPresenter_Factory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends AddContactsView> AddContactsPresenter<V> newInstance(ChatComponent dataManager,
                                                                                 SchedulerProvider schedulerProvider,
                                                                                 CompositeDisposable compositeDisposable) {
        return new AddContactsPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
