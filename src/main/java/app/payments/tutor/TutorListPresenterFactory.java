/*
 * Builds TutorListPresenterImpl instances for dependency injection. Each get() pulls a
 * ChatComponent, SchedulerProvider and CompositeDisposable from the three stored providers and
 * passes them to newInstance. newInstance always constructs a new object, so every get() yields a
 * fresh presenter. newInstance also lets callers build one from ready values.
 */
package app.payments.tutor;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class TutorListPresenterFactory<V extends TutorListView> implements Factory<TutorListPresenterImpl<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProviderProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public TutorListPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TutorListPresenterImpl<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProviderProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * The view type V is fixed at the call site; the providers are stored, not called.
   */
  public static <V extends TutorListView> TutorListPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TutorListPresenterFactory<V>(dataManagerProvider, schedulerProviderProvider, compositeDisposableProvider);
  }

  /**
   * The three values go to the constructor in the same order they arrive.
   */
  public static <V extends TutorListView> TutorListPresenterImpl<V> newInstance(ChatComponent dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new TutorListPresenterImpl<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
