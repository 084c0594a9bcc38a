/*
 * Builds InfoFieldPresenter instances for the edit-profile screen from providers of a
 * ChatComponent, a SchedulerProvider and an RxJava CompositeDisposable. The constructor and create
 * only keep the providers. get resolves them and passes the values to newInstance, which runs the
 * presenter constructor with them in the same order.
 */
package app.di.editprofile;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class EditProfilePresenterFactory<V extends InfoFieldView> implements Factory<InfoFieldPresenter<V>> {
    /**
     * Supplies the ChatComponent given to the presenter as its first argument.
     */
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public EditProfilePresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider>
            schedulerProvider,
                                       Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends InfoFieldView> EditProfilePresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider,
                                                                                 Provider<SchedulerProvider> schedulerProvider,
                                                                                 Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new EditProfilePresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    /**
     * Static, so callers holding resolved values can build a presenter without providers; get goes
     * through it too.
     */
    public static <V extends InfoFieldView> InfoFieldPresenter<V> newInstance(ChatComponent dataManager,
                                                                         SchedulerProvider schedulerProvider,
                                                                         io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new InfoFieldPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public InfoFieldPresenter<V> get() {
        // Each call resolves all three providers afresh and creates a new presenter, so this
        // factory shares no instance across calls.
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
