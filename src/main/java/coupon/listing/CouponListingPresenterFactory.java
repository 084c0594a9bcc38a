/*
 * Produces CouponListingPresenterImpl objects for Dagger from three providers held in public final
 * fields. create builds the factory. get resolves one value per provider and hands them to
 * newInstance, which constructs the presenter.
 */
package coupon.listing;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class CouponListingPresenterFactory<V extends CouponListingView> implements Factory<CouponListingPresenterImpl<V>> {

    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> utilsHelperProvider;

    public final Provider<CompositeDisposable> schedulerProvider;

    /**
     * Keeps the providers without calling them, so building the factory resolves no dependency.
     */
    public CouponListingPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> utilsHelperProvider, Provider<CompositeDisposable> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.utilsHelperProvider = utilsHelperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CouponListingPresenterImpl<V> get() {
        // Arguments are read left to right: ChatComponent, then SchedulerProvider, then
        // CompositeDisposable, the same order as the constructor. Each call makes a new presenter,
        // so two calls produce two objects.
        return newInstance(this.dataManagerProvider.get(), this.utilsHelperProvider.get(), this.schedulerProvider.get());
    }


    public static <V extends CouponListingView> CouponListingPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> utilsHelperProvider, Provider<CompositeDisposable> schedulerProvider) {
        return new CouponListingPresenterFactory<>(dataManagerProvider, utilsHelperProvider, schedulerProvider);
    }


    /**
     * Lets callers that already hold the dependencies build a presenter without going through
     * providers. Nothing here checks for null.
     */
    public static <V extends CouponListingView> CouponListingPresenterImpl<V> newInstance(ChatComponent dataManager,
                                                                                         SchedulerProvider utilsHelper,
                                                                                         CompositeDisposable schedulerProvider) {
        return new CouponListingPresenterImpl<>(dataManager, utilsHelper, schedulerProvider);
    }
}
