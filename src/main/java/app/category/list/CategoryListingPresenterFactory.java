/*
 * Builds CategoryPresenter instances for Dagger from providers of a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable. get() pulls one value from each provider and
 * forwards them to newInstance, which calls the presenter constructor. The static create and
 * newInstance let callers obtain a factory or a presenter without an instance of this class.
 */
package app.category.list;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class CategoryListingPresenterFactory<V extends CategoryMvpView> implements
    dagger.internal.Factory<CategoryPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public CategoryListingPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CategoryPresenter<V> get() {
    // Providers are read left to right in field order, and a new presenter is built on every call.
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), schedulerProvider.get());
  }

  public static <V extends CategoryMvpView> CategoryListingPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new CategoryListingPresenterFactory<V>(dataManagerProvider, networkHelperProvider, schedulerProvider);
  }

  public static <V extends CategoryMvpView> CategoryPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper, io.reactivex.disposables.CompositeDisposable schedulerProvider) {
    // The third argument is a CompositeDisposable whatever its parameter name suggests; the order
    // must match the constructor's.
    return new CategoryPresenter<V>(dataManager, networkHelper, schedulerProvider);
  }
}
