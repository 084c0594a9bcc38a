/*
 * Creates CouponCoursesPresenter objects for Dagger from three providers captured when the factory
 * is built. create wraps the providers. get resolves a ChatComponent, a SchedulerProvider and a
 * CompositeDisposable and forwards them to newInstance, which calls the presenter constructor.
 */
package coupon.courses.view;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class CouponSelectedCoursesPresenterFactory<V extends CouponStudentsView> implements Factory<CouponCoursesPresenter<V>> {

    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> utilsHelperProvider;

    public final Provider<CompositeDisposable> schedulerProvider;

    /**
     * Only records the providers. None is called until get runs, so building the factory has no
     * side effects on them.
     */
    public CouponSelectedCoursesPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> utilsHelperProvider, Provider<CompositeDisposable> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.utilsHelperProvider = utilsHelperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public CouponCoursesPresenter<V> get() {
        // Arguments are evaluated left to right, so the providers are read in field order,
        // matching the constructor's parameters. Each call constructs a fresh presenter, so
        // repeated calls never share one.
        return newInstance(this.dataManagerProvider.get(), this.utilsHelperProvider.get(), this.schedulerProvider.get());
    }


    public static <V extends CouponStudentsView> CouponSelectedCoursesPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> utilsHelperProvider, Provider<CompositeDisposable> schedulerProvider) {
        return new CouponSelectedCoursesPresenterFactory<>(dataManagerProvider, utilsHelperProvider, schedulerProvider);
    }


    /**
     * Builds the presenter straight from already resolved dependencies, with no provider lookup
     * and no null checks.
     */
    public static <V extends CouponStudentsView> CouponCoursesPresenter<V> newInstance(ChatComponent dataManager,
                                                                                       SchedulerProvider utilsHelper,
                                                                                       CompositeDisposable schedulerProvider) {
        return new CouponCoursesPresenter<>(dataManager, utilsHelper, schedulerProvider);
    }
}
