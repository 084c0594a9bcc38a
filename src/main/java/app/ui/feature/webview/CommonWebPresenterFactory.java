/*
 * Dagger factory that builds a CommonWebPresenter from providers of the data component, the
 * scheduler provider and a composite disposable. get pulls one value from each provider and passes
 * them to newInstance, which always calls the constructor, so each get returns a new presenter.
 * The static create mirrors the constructor, and newInstance builds a presenter from values that
 * are already resolved.
 */
package app.ui.feature.webview;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * V only fixes the presenter's view type, and this class passes it through unchanged.
 */
public final class CommonWebPresenterFactory<V extends CommonWebMvpView> implements Factory<CommonWebPresenter<V>> {
    public final Provider<ChatComponent> dataManagerProvider;
    public final Provider<SchedulerProvider> schedulerProvider;
    public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

    public CommonWebPresenterFactory(Provider<ChatComponent> dataManagerProvider,
                                     Provider<SchedulerProvider> schedulerProvider,
                                     Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {

        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;

    }

    @Override
    public CommonWebPresenter<V> get() {
        // Values are pulled in the order the CommonWebPresenter constructor expects them: data
        // component, scheduler provider, disposable container.
        return newInstance(dataManagerProvider.get(),
                schedulerProvider.get(),
                compositeDisposableProvider.get());
    }

    /**
     * Static entry point equal to the constructor, which lets the call site infer V.
     */
    public static <V extends CommonWebMvpView> CommonWebPresenterFactory<V> create(
            Provider<ChatComponent> dataManagerProvider,
            Provider<SchedulerProvider> schedulerProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
        return new CommonWebPresenterFactory<V>(
                dataManagerProvider,
                schedulerProvider,
                compositeDisposableProvider);
    }

    /**
     * Builds a presenter straight from resolved values, without any provider involved.
     */
    public static <V extends CommonWebMvpView> CommonWebPresenter<V> newInstance(ChatComponent dataManager, SchedulerProvider schedulerProvider, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        return new CommonWebPresenter<>(dataManager, schedulerProvider, compositeDisposable);
    }
}
