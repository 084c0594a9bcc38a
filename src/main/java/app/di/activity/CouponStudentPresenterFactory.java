/*
 * Supplies StudentPresenter<StudentView> on demand. It draws a StudentPresenterImpl from the
 * injected provider and passes it to ActivityModule.bindStudentPresenter, which returns it as the
 * interface type. No instance is stored, so every get() call repeats both steps.
 */
package app.di.activity;

import coupon.share.StudentPresenter;
import coupon.share.StudentPresenterImpl;
import coupon.share.StudentView;
import javax.inject.Provider;

public final class CouponStudentPresenterFactory implements dagger.internal.Factory<StudentPresenter<StudentView>> {
    public final ActivityModule module;

    /**
     * Source of the concrete implementation; its scope governs whether instances are shared.
     */
    public final Provider<StudentPresenterImpl<StudentView>> providerProvider;

    public CouponStudentPresenterFactory(
            ActivityModule module, Provider<StudentPresenterImpl<StudentView>> provider) {
        this.module = module;
        this.providerProvider = provider;
    }

    @Override
    public StudentPresenter<StudentView> get() {
        return proxyBindStudentPresenter(module, providerProvider.get());
    }

    public static CouponStudentPresenterFactory create(
            ActivityModule module, Provider<StudentPresenterImpl<StudentView>> provider) {
        return new CouponStudentPresenterFactory(module, provider);
    }

    /**
     * Proxies {@link ActivityModule#bindStudentPresenter(StudentPresenterImpl)} and rejects a null result.
     */
    public static StudentPresenter<StudentView> proxyBindStudentPresenter(
            ActivityModule instance, StudentPresenterImpl<StudentView> instance2) {
        StudentPresenter<StudentView> presenter = instance.bindStudentPresenter(instance2);
        // Throws NullPointerException with this message if bindStudentPresenter returned null.
        dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }
}
