/*
 * Builds ContentPresenterImpl objects for Dagger from three providers, which supply a
 * ChatComponent, a SchedulerProvider and a CompositeDisposable. get pulls one value from each
 * provider and hands all three to newInstance. create only wraps the given providers in a new
 * factory. newInstance uses no providers, so code that already holds the three values can build a
 * presenter the same way.
 */
package app.course.content;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;
import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LessonsPresenterFactory<V extends ContentView>
    implements Factory<ContentPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> analyticsHelperProvider;

  public final Provider<CompositeDisposable> schedulersProvider;

  public LessonsPresenterFactory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> analyticsHelperProvider,
      Provider<CompositeDisposable> schedulersProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public ContentPresenterImpl<V> get() {
    // Every call yields a new presenter, because newInstance always uses new. The providers are
    // queried left to right, and whether two presenters share the same dependency objects depends
    // on the providers themselves.
    return newInstance(
        dataManagerProvider.get(), analyticsHelperProvider.get(), schedulersProvider.get());
  }

  public static <V extends ContentView> LessonsPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> analyticsHelperProvider,
      Provider<CompositeDisposable> schedulersProvider) {
    return new LessonsPresenterFactory<V>(
        dataManagerProvider, analyticsHelperProvider, schedulersProvider);
  }

  public static <V extends ContentView> ContentPresenterImpl<V> newInstance(
      ChatComponent dataManager,
      SchedulerProvider analyticsHelper,
      CompositeDisposable schedulers) {
    return new ContentPresenterImpl<V>(dataManager, analyticsHelper, schedulers);
  }
}
