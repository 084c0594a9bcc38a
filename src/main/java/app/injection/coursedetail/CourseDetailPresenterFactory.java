/*
 * Produces CourseDetailPresenter instances for Dagger. It holds providers for a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable. get() reads one value from each and forwards them
 * to the static newInstance, which calls the constructor. create offers a static way to build the
 * factory, and V narrows the view type the presenter is declared for without any runtime check.
 */
package app.injection.coursedetail;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class CourseDetailPresenterFactory<V extends CourseDetailView> implements
    dagger.internal.Factory<CourseDetailPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public CourseDetailPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CourseDetailPresenter<V> get() {
    // Every call reads all three providers again and builds a new presenter, so no instance is
    // reused by this factory.
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), schedulerProvider.get());
  }

  public static <V extends CourseDetailView> CourseDetailPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new CourseDetailPresenterFactory<V>(dataManagerProvider, networkHelperProvider, schedulerProvider);
  }

  public static <V extends CourseDetailView> CourseDetailPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper, io.reactivex.disposables.CompositeDisposable schedulerProvider) {
    // The dependencies reach the constructor in the order ChatComponent, SchedulerProvider,
    // CompositeDisposable.
    return new CourseDetailPresenter<V>(dataManager, networkHelper, schedulerProvider);
  }
}
