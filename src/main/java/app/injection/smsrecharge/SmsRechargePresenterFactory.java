/*
 * Builds RechargePresenter instances from three providers: a ChatComponent used as the data
 * manager, a SchedulerProvider and a CompositeDisposable. The constructor only stores the
 * providers. Each get() call asks all three providers for a value and constructs a new presenter,
 * so whether presenters share a disposable container depends on how those providers are bound.
 * create wraps the providers in a new factory, while newInstance skips the providers and builds a
 * presenter from values already in hand.
 */
package app.injection.smsrecharge;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class SmsRechargePresenterFactory<V extends RechargeView> implements dagger.internal.Factory<RechargePresenter<V>> {

    public final Provider<ChatComponent> dataManager;

    public final Provider<SchedulerProvider> schedulerProvider;

    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposable;

    public SmsRechargePresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        this.dataManager = dataManagerProvider;
        this.schedulerProvider = schedulerProviderProvider;
        this.compositeDisposable = compositeDisposableProvider;
    }

    @Override
    public RechargePresenter<V> get() {
        return new RechargePresenter<>(
                dataManager.get(), schedulerProvider.get(), compositeDisposable.get());
    }

    public static <V extends RechargeView> SmsRechargePresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new SmsRechargePresenterFactory<V>(dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
    }

    /**
     * V is chosen by the caller, and the three arguments go to the presenter's constructor
     * unchanged.
     */
    public static <V extends RechargeView> RechargePresenter<V> newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new RechargePresenter<V>(
                dataManager, schedulerProvider, compositeDisposable);
    }
}
