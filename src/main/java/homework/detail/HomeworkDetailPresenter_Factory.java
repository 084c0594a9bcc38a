package homework.detail;

import mobile.app.core.data.DataManager;

import mobile.app.core.utils.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

public final class HomeworkDetailPresenter_Factory<V extends HomeworkDetailView> implements
        Factory<HomeworkDetailPresenter<V>> {
    public final Provider<DataManager> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public HomeworkDetailPresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static <V extends HomeworkDetailView> HomeworkDetailPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new HomeworkDetailPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }


    public static <V extends HomeworkDetailView> HomeworkDetailPresenter<V> newInstance(
            DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new HomeworkDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public HomeworkDetailPresenter<V> get() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
    }
}
