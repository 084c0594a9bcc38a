/*
 * Creates StudentDetailsPresenterImpl objects for dependency injection. The three providers are
 * kept in public final fields. get() reads one value from each, in the order data manager,
 * scheduler provider, disposable container, and passes them to the presenter's constructor, so it
 * returns a new presenter on every call. create is the static way to build the factory from
 * providers, and newInstance builds a presenter directly from values already obtained, so both
 * paths end in the same constructor.
 */
package app.injection.studentdetails;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class StudentDetailsPresenterFactory<V extends StudentDetailsMvpView> implements dagger.internal.Factory<StudentDetailsPresenterImpl<V>> {

    public final Provider<ChatComponent> dataManager;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable;

    public StudentDetailsPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.dataManager = dataManagerProvider;
        this.schedulerProvider = schedulerProviderProvider;
        this.compositeDisposable = compositeDisposableProvider;
    }

    @Override
    public StudentDetailsPresenterImpl<V> get() {
        return new StudentDetailsPresenterImpl<V>(
                dataManager.get(), schedulerProvider.get(), compositeDisposable.get());
    }

    public static <V extends StudentDetailsMvpView> StudentDetailsPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new StudentDetailsPresenterFactory<V>(dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
    }

    public static <V extends StudentDetailsMvpView> StudentDetailsPresenterImpl<V> newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new StudentDetailsPresenterImpl<V>(
                dataManager, schedulerProvider, compositeDisposable);
    }
}
