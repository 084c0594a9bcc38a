/*
 * Supplies CouponCoursesView<CouponStudentsView> on demand. It gets a CouponCoursesPresenter from
 * the injected provider and sends it through ActivityModule.bindCouponCoursesPresenter, which
 * returns it typed as CouponCoursesView. Nothing is held between calls, so each get() asks the
 * provider again and re-invokes the module method.
 */
package app.di.activity;

import coupon.courses.view.CouponCoursesPresenter;
import coupon.courses.view.CouponCoursesView;
import coupon.courses.view.CouponStudentsView;
import javax.inject.Provider;

public final class CouponCoursesPresenterFactory implements dagger.internal.Factory<CouponCoursesView<CouponStudentsView>> {
    public final ActivityModule module;

    /**
     * Provider of the concrete CouponCoursesPresenter; whether get() sees a new or a shared object
     * depends on its scope.
     */
    public final Provider<CouponCoursesPresenter<CouponStudentsView>> providerProvider;

    public CouponCoursesPresenterFactory(
            ActivityModule module, Provider<CouponCoursesPresenter<CouponStudentsView>> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public CouponCoursesView<CouponStudentsView> get() {
        return proxyBindCouponCoursesPresenter(module, providerProvider.get());
    }

    public static CouponCoursesPresenterFactory create(
            ActivityModule module, Provider<CouponCoursesPresenter<CouponStudentsView>> provider) {
        return new CouponCoursesPresenterFactory(module, provider);
    }

    /**
     * Proxies {@link ActivityModule#bindCouponCoursesPresenter(CouponCoursesPresenter)} and rejects a null result.
     */
    public static CouponCoursesView<CouponStudentsView> proxyBindCouponCoursesPresenter(
            ActivityModule instance, CouponCoursesPresenter<CouponStudentsView> instance2) {
        CouponCoursesView<CouponStudentsView> presenter = instance.bindCouponCoursesPresenter(instance2);
        // A null from bindCouponCoursesPresenter is turned into a NullPointerException with this
        // message, so get() never returns null.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
