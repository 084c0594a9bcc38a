package app.ui.tutor.signups;

import app.data.DataManager;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import k.a.b;

public final class SignUpsPresenter_Factory<V extends SignUpsMvpView> implements b<SignUpsPresenter<V>> {
    public final Provider<DataManager> dataManagerProvider;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<n.b.a0.a> disposableProvider;

    public SignUpsPresenter_Factory(Provider<DataManager> dataManagerProvider,
                                    Provider<SchedulerProvider> schedulerProvider, Provider<n.b.a0.a> disposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.disposableProvider = disposableProvider;
    }

    @Override
    public SignUpsPresenter<V> get() {
        return newInstance(dataManagerProvider.get(), schedulerProvider.get(), disposableProvider.get());
    }

    public static <V extends SignUpsMvpView> SignUpsPresenter_Factory<V> create(
            Provider<DataManager> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
            Provider<n.b.a0.a> disposableProvider) {
        return new SignUpsPresenter_Factory<>(dataManagerProvider, schedulerProvider, disposableProvider);
    }

    public static <V extends SignUpsMvpView> SignUpsPresenter<V> newInstance(DataManager dataManager, SchedulerProvider schedulerProvider, n.b.a0.a disposable) {
        return new SignUpsPresenter<>(dataManager, schedulerProvider, disposable);
    }
}
