/*
 * Builds CourseListPresenter instances for Dagger, typed for views that extend CourseListView.
 * get() pulls a ChatComponent, a SchedulerProvider and a CompositeDisposable from the held
 * providers and passes them to newInstance, which calls the presenter constructor. The static
 * create and newInstance let callers build a factory or a presenter without holding an instance.
 */
package app.injection.coursepresenter;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class CoursePresenterProviderFactory<V extends CourseListView> implements dagger.internal.Factory<CourseListPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public CoursePresenterProviderFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CourseListPresenter<V> get() {
    // The providers are read in field order on every call, and each call returns a new presenter.
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), schedulerProvider.get());
  }

  public static <V extends CourseListView> CoursePresenterProviderFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new CoursePresenterProviderFactory<V>(dataManagerProvider, networkHelperProvider, schedulerProvider);
  }

  public static <V extends CourseListView> CourseListPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper, io.reactivex.disposables.CompositeDisposable schedulerProvider) {
    // The third argument is a CompositeDisposable, as the parameter type shows, and goes third to
    // the constructor.
    return new CourseListPresenter<V>(dataManager, networkHelper, schedulerProvider);
  }
}
