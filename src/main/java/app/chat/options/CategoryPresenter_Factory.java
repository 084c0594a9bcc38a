/*
 * Creates CategoryPresenter instances for Dagger from providers of a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable. get resolves one value from each provider and hands
 * them to newInstance, which calls the constructor. create wraps providers into a factory, and
 * newInstance accepts resolved values directly.
 */
package app.chat.options;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;
import io.reactivex.disposables.CompositeDisposable;

public final class CategoryPresenter_Factory<V extends CategoryMvpView>
    implements Factory<CategoryPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public CategoryPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public CategoryPresenter<V> get() {
    // The three providers are queried on every call, and a new CategoryPresenter is built each
    // time.
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends CategoryMvpView> CategoryPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new CategoryPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * V is inferred at the call site, so the same method serves every CategoryMvpView subtype.
   */
  public static <V extends CategoryMvpView> CategoryPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new CategoryPresenter<>(dataManager, schedulerProvider, compositeDisposable);
  }
}
