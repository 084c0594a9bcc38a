/*
 * Produces CouponCreateDiscountTypePresenterImpl objects for Dagger, exposing the implementation
 * type rather than an interface. create wraps three providers. get reads one value from each and
 * passes them to newInstance, which constructs the presenter.
 */
package coupon.createDiscountType;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class CouponCreateDiscountTypePresenterFactory<V extends CouponCreateDiscountTypeView> implements Factory<CouponCreateDiscountTypePresenterImpl<V>> {

    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> utilsHelperProvider;

    public final Provider<CompositeDisposable> schedulerProvider;

    /**
     * Stores the providers as given without calling them, so no ChatComponent, SchedulerProvider
     * or CompositeDisposable is resolved at this point.
     */
    public CouponCreateDiscountTypePresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> utilsHelperProvider, Provider<CompositeDisposable> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.utilsHelperProvider = utilsHelperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CouponCreateDiscountTypePresenterImpl<V> get() {
        // The providers are read in the order ChatComponent, SchedulerProvider,
        // CompositeDisposable, which matches the constructor's parameter order. Because
        // newInstance uses new, every call returns a different presenter, for example two calls
        // give two objects.
        return newInstance(this.dataManagerProvider.get(), this.utilsHelperProvider.get(), this.schedulerProvider.get());
    }


    public static <V extends CouponCreateDiscountTypeView> CouponCreateDiscountTypePresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> utilsHelperProvider, Provider<CompositeDisposable> schedulerProvider) {
        return new CouponCreateDiscountTypePresenterFactory<>(dataManagerProvider, utilsHelperProvider, schedulerProvider);
    }


    /**
     * Lets a caller build the presenter from dependencies it already holds, bypassing the
     * providers. The arguments are passed through unchanged and unchecked.
     */
    public static <V extends CouponCreateDiscountTypeView> CouponCreateDiscountTypePresenterImpl<V> newInstance(ChatComponent dataManager,
                                                               SchedulerProvider utilsHelper,
                                                               CompositeDisposable schedulerProvider) {
        return new CouponCreateDiscountTypePresenterImpl<>(dataManager, utilsHelper, schedulerProvider);
    }

}
