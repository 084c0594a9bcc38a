/*
 * Builds CouponPresenter objects for Dagger from three providers captured at construction. create
 * wraps the providers in a factory. get reads one ChatComponent, one SchedulerProvider and one
 * CompositeDisposable, then hands them to newInstance, which calls the presenter constructor
 * directly.
 */
package app.coupon.courses;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Factory class to inject the presenter
 */
public final class CouponCourseDetailsPresenterFactory<V extends CouponView> implements Factory<CouponPresenter<V>> {

    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> utilsHelperProvider;

    public final Provider<CompositeDisposable> schedulerProvider;

    /**
     * Only stores the providers and calls none of them, so no dependency is resolved until get
     * runs.
     */
    public CouponCourseDetailsPresenterFactory( Provider<ChatComponent> dataManagerProvider,  Provider<SchedulerProvider> utilsHelperProvider,  Provider<CompositeDisposable> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.utilsHelperProvider = utilsHelperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CouponPresenter<V> get() {
        // Java evaluates arguments left to right, so the providers are read in field order, which
        // matches the constructor's parameter order. Because newInstance uses new, two calls to
        // get return two distinct presenters.
        return newInstance(this.dataManagerProvider.get(), this.utilsHelperProvider.get(), this.schedulerProvider.get());
    }


    public static <V extends CouponView> CouponCourseDetailsPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> utilsHelperProvider, Provider<CompositeDisposable> schedulerProvider) {
        return new CouponCourseDetailsPresenterFactory<>(dataManagerProvider, utilsHelperProvider, schedulerProvider);
    }


    /**
     * Lets a caller that already holds the three dependencies skip the providers entirely. Nothing
     * here checks them for null.
     */
    public static <V extends CouponView> CouponPresenter<V> newInstance(ChatComponent dataManager,
                                                               SchedulerProvider utilsHelper,
                                                               CompositeDisposable schedulerProvider) {
        return new CouponPresenter<>(dataManager, utilsHelper, schedulerProvider);
    }
}
