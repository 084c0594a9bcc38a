/*
 * Supplies CourseCouponPresenter instances typed to any OverviewView subtype. It keeps three
 * providers, for a ChatComponent, a SchedulerProvider and a CompositeDisposable. get resolves all
 * three at call time and forwards them to newInstance, the single place where the constructor is
 * invoked. create is a static shortcut for the constructor, and it stores the providers without
 * resolving them.
 */
package app.course.overview;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class VideosPresenterFactory<V extends OverviewView>
    implements Factory<CourseCouponPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> analyticsHelperProvider;

  public final Provider<CompositeDisposable> schedulersProvider;

  public VideosPresenterFactory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> analyticsHelperProvider,
      Provider<CompositeDisposable> schedulersProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CourseCouponPresenter<V> get() {
    // Each get resolves the providers afresh and constructs a new presenter. Nothing is cached
    // here, so any reuse of dependencies comes from the providers' own scoping.
    return newInstance(
        dataManagerProvider.get(), analyticsHelperProvider.get(), schedulersProvider.get());
  }

  public static <V extends OverviewView> VideosPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> analyticsHelperProvider,
      Provider<CompositeDisposable> schedulersProvider) {
    return new VideosPresenterFactory<V>(
        dataManagerProvider, analyticsHelperProvider, schedulersProvider);
  }

  public static <V extends OverviewView> CourseCouponPresenter<V> newInstance(
      ChatComponent dataManager,
      SchedulerProvider analyticsHelper,
      CompositeDisposable schedulers) {
    return new CourseCouponPresenter<V>(dataManager, analyticsHelper, schedulers);
  }
}
