/*
 * Creates PayFeePresenter instances for dependency injection. The factory keeps one provider each
 * for the data manager, scheduler provider and composite disposable. get reads all three and
 * passes them to newInstance, which calls the presenter constructor, so each get builds a new
 * presenter. create is a static shortcut for the constructor.
 */
package app.ui.payfee;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PayFeePresenterFactory<V extends PayFeeMvpView> implements Factory<PayFeePresenter<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<CompositeDisposable> compositeDisposableProvider;

    public PayFeePresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public PayFeePresenter<V> get() {
        // Reads the providers in the order of the PayFeePresenter constructor's parameters: data
        // manager, then scheduler, then disposable.
        return newInstance(this.dataManagerProvider.get(), this.schedulerProvider.get(), this.compositeDisposableProvider.get());
    }

    public static <V extends PayFeeMvpView> PayFeePresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new PayFeePresenterFactory<>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
    }

    public static <V extends PayFeeMvpView> PayFeePresenter<V> newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        return new PayFeePresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
