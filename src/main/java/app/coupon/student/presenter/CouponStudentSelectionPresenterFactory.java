/*
 * Produces CouponStudentPresenter objects for Dagger from three providers kept in public final
 * fields. create builds the factory. Each get resolves one value per provider and passes all three
 * to newInstance, which constructs the presenter with new.
 */
package app.coupon.student.presenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Factory class to inject the presenter
 */
public final class CouponStudentSelectionPresenterFactory<V extends CouponStudentView> implements Factory<CouponStudentPresenter<V>> {

    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> utilsHelperProvider;

    public final Provider<CompositeDisposable> schedulerProvider;

    /**
     * Keeps the providers without invoking them, so building the factory resolves no dependency.
     */
    public CouponStudentSelectionPresenterFactory( Provider<ChatComponent> dataManagerProvider,  Provider<SchedulerProvider> utilsHelperProvider,  Provider<CompositeDisposable> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.utilsHelperProvider = utilsHelperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CouponStudentPresenter<V> get() {
        // Providers are read in the order ChatComponent, SchedulerProvider, then
        // CompositeDisposable, which is the constructor's parameter order. Every call yields a new
        // presenter, so two calls give two separate objects.
        return newInstance(this.dataManagerProvider.get(), this.utilsHelperProvider.get(), this.schedulerProvider.get());
    }


    public static <V extends CouponStudentView> CouponStudentSelectionPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> utilsHelperProvider, Provider<CompositeDisposable> schedulerProvider) {
        return new CouponStudentSelectionPresenterFactory<>(dataManagerProvider, utilsHelperProvider, schedulerProvider);
    }


    /**
     * Skips the providers, for callers that already hold the dependencies, for example in a test.
     * The arguments reach the constructor unchanged and unchecked.
     */
    public static <V extends CouponStudentView> CouponStudentPresenter<V> newInstance(ChatComponent dataManager,
                                                               SchedulerProvider utilsHelper,
                                                               CompositeDisposable schedulerProvider) {
        return new CouponStudentPresenter<>(dataManager, utilsHelper, schedulerProvider);
    }
}
