/*
 * Supplies CourseUpdatesPresenter objects typed to any CourseUpdatesView subtype. It holds three
 * providers, for a ChatComponent, a SchedulerProvider and a CompositeDisposable. Only get resolves
 * them, after which it passes the values to newInstance. Neither create nor the constructor calls
 * any provider, so building the factory has no side effects on its dependencies.
 */
package app.ui.batchdetail.online.notes;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotesPresenterFactory<V extends CourseUpdatesView>
    implements Factory<CourseUpdatesPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> analyticsHelperProvider;

  public final Provider<CompositeDisposable> schedulersProvider;

  public NotesPresenterFactory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> analyticsHelperProvider,
      Provider<CompositeDisposable> schedulersProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public CourseUpdatesPresenter<V> get() {
    // Every call constructs a fresh presenter. The dataManager, analyticsHelper and schedulers
    // providers are each read exactly once, in that order.
    return newInstance(
        dataManagerProvider.get(), analyticsHelperProvider.get(), schedulersProvider.get());
  }

  public static <V extends CourseUpdatesView> NotesPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> analyticsHelperProvider,
      Provider<CompositeDisposable> schedulersProvider) {
    return new NotesPresenterFactory<V>(
        dataManagerProvider, analyticsHelperProvider, schedulersProvider);
  }

  public static <V extends CourseUpdatesView> CourseUpdatesPresenter<V> newInstance(
      ChatComponent dataManager,
      SchedulerProvider analyticsHelper,
      CompositeDisposable schedulers) {
    return new CourseUpdatesPresenter<V>(dataManager, analyticsHelper, schedulers);
  }
}
