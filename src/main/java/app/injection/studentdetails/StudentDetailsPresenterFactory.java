package app.injection.studentdetails;

import app.chat.di.ChatComponent;
import app.util.SchedulerProvider;

import javax.inject.Provider;

public final class StudentDetailsPresenterFactory<V extends StudentDetailsMvpView> implements k.a.b<StudentDetailsPresenterImpl<V>> {

    public final Provider<ChatComponent> dataManager;

    public final Provider<app.util.SchedulerProvider> schedulerProvider;

    public final Provider<n.b.a0.a> compositeDisposable;

    public StudentDetailsPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<app.util.SchedulerProvider> schedulerProviderProvider, Provider<n.b.a0.a> compositeDisposableProvider) {
        this.dataManager = dataManagerProvider;
        this.schedulerProvider = schedulerProviderProvider;
        this.compositeDisposable = compositeDisposableProvider;
    }

    @Override
    public StudentDetailsPresenterImpl<V> get() {
        return new StudentDetailsPresenterImpl<V>(
                dataManager.get(), schedulerProvider.get(), compositeDisposable.get());
    }

    public static <V extends StudentDetailsMvpView> StudentDetailsPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<app.util.SchedulerProvider> schedulerProviderProvider, Provider<n.b.a0.a> compositeDisposableProvider) {
        return new StudentDetailsPresenterFactory<V>(dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
    }

    public static <V extends StudentDetailsMvpView> StudentDetailsPresenterImpl<V> newInstance(ChatComponent dataManager, app.util.SchedulerProvider schedulerProvider, n.b.a0.a compositeDisposable) {
        return new StudentDetailsPresenterImpl<V>(
                dataManager, schedulerProvider, compositeDisposable);
    }
}
