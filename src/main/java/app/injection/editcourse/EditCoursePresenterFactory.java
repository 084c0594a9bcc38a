/*
 * Creates OverviewPresenter instances for Dagger from three held providers. get() reads a
 * ChatComponent, a SchedulerProvider and a CompositeDisposable and passes them to the static
 * newInstance, which calls the presenter constructor. create builds the factory statically, and V
 * only fixes the view type the returned presenter is declared for.
 */
package app.injection.editcourse;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class EditCoursePresenterFactory<V extends OverviewView> implements dagger.internal.Factory<OverviewPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public EditCoursePresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OverviewPresenter<V> get() {
    // Values are taken in field order, and a new presenter is constructed on each call with no
    // caching.
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), schedulerProvider.get());
  }

  public static <V extends OverviewView> EditCoursePresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new EditCoursePresenterFactory<V>(dataManagerProvider, networkHelperProvider, schedulerProvider);
  }

  public static <V extends OverviewView> OverviewPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper, io.reactivex.disposables.CompositeDisposable schedulerProvider) {
    // Argument order must match the OverviewPresenter constructor, since the types decide which
    // dependency is which.
    return new OverviewPresenter<V>(dataManager, networkHelper, schedulerProvider);
  }
}
