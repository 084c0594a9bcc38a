package app.ui.timing;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CreateClassPresenterFactory<V extends CreateClassView> implements Factory<CreateClassPresenterImpl<V>> {
    // Provider interface here: javax.inject.Provider;
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public CreateClassPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;

    }

    public static <V extends CreateClassView> CreateClassPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {

        return new CreateClassPresenterFactory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends CreateClassView> CreateClassPresenterImpl<V> newInstance(ChatComponent dataManger, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new CreateClassPresenterImpl<V>(dataManger, schedulerProvider, compositeDisposable);
    }

    @Override
    public CreateClassPresenterImpl<V> get() {
        // This class implements Factory<T> which has one abstract method T get(); We just have to implement this method
        // and call the newInstance method with the injected instances, notice the () for dataMangerProvider.get()
        // Please note that the instance returned is type of T not type of Provider<T> so use ()
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
