package app.injection.smsrecharge;

import app.chat.di.ChatComponent;
import app.util.SchedulerProvider;

import javax.inject.Provider;

public final class SmsRechargePresenterFactory<V extends RechargeView> implements k.a.b<RechargePresenter<V>> {

    public final Provider<ChatComponent> dataManager;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<n.b.a0.a> compositeDisposable;

    public SmsRechargePresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<n.b.a0.a> compositeDisposableProvider) {
        this.dataManager = dataManagerProvider;
        this.schedulerProvider = schedulerProviderProvider;
        this.compositeDisposable = compositeDisposableProvider;
    }

    @Override
    public RechargePresenter<V> get() {
        return new RechargePresenter<>(
                dataManager.get(), schedulerProvider.get(), compositeDisposable.get());
    }

    public static <V extends RechargeView> SmsRechargePresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<n.b.a0.a> compositeDisposableProvider) {
        return new SmsRechargePresenterFactory<V>(dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
    }

    public static <V extends RechargeView> RechargePresenter<V> newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, n.b.a0.a compositeDisposable) {
        return new RechargePresenter<V>(
                dataManager, schedulerProvider, compositeDisposable);
    }
}
