/*
 * Creates StudentListPresenter objects for Dagger, bounded by StudentListCallback, from three
 * providers captured at construction. create builds the factory. get resolves a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable and forwards them to newInstance, which calls the
 * constructor directly.
 */
package coupon.studentDetails;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

public final class CouponStudentDetailsPresenterFactory<V extends StudentListCallback> implements Factory<StudentListPresenter<V>> {

    public final Provider<ChatComponent> dataManagerProvider;

    public final Provider<SchedulerProvider> utilsHelperProvider;

    public final Provider<CompositeDisposable> schedulerProvider;

    /**
     * Only records the providers. None is called until get runs.
     */
    public CouponStudentDetailsPresenterFactory(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> utilsHelperProvider, Provider<CompositeDisposable> schedulerProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.utilsHelperProvider = utilsHelperProvider;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public StudentListPresenter<V> get() {
        // Arguments are evaluated left to right, so the providers are read in field order,
        // matching the constructor's parameters. Each call constructs a new presenter, so repeated
        // calls never share an instance.
        return newInstance(this.dataManagerProvider.get(), this.utilsHelperProvider.get(), this.schedulerProvider.get());
    }


    public static <V extends StudentListCallback> CouponStudentDetailsPresenterFactory<V> create(Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> utilsHelperProvider, Provider<CompositeDisposable> schedulerProvider) {
        return new CouponStudentDetailsPresenterFactory<>(dataManagerProvider, utilsHelperProvider, schedulerProvider);
    }


    /**
     * Builds the presenter straight from dependencies the caller already holds, skipping the
     * providers and performing no null checks.
     */
    public static <V extends StudentListCallback> StudentListPresenter<V> newInstance(ChatComponent dataManager,
                                                                                       SchedulerProvider utilsHelper,
                                                                                       CompositeDisposable schedulerProvider) {
        return new StudentListPresenter<>(dataManager, utilsHelper, schedulerProvider);
    }
}
