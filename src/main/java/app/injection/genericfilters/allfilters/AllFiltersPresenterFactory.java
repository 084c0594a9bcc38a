/*
 * Builds AllFiltersPresenter instances for Dagger from providers of a ChatComponent, a
 * SchedulerProvider and a CompositeDisposable. get() reads one value from each provider and passes
 * them to the static newInstance, which invokes the presenter constructor. create gives a static
 * way to build the factory, and V narrows the view type of the result without a runtime check.
 */
package app.injection.genericfilters.allfilters;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class AllFiltersPresenterFactory<V extends AllFiltersMvpView> implements dagger.internal.Factory<AllFiltersPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public AllFiltersPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AllFiltersPresenter<V> get() {
    // The providers are read in field order, and each call builds a separate presenter.
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), schedulerProvider.get());
  }

  public static <V extends AllFiltersMvpView> AllFiltersPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new AllFiltersPresenterFactory<V>(dataManagerProvider, networkHelperProvider, schedulerProvider);
  }

  public static <V extends AllFiltersMvpView> AllFiltersPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper, io.reactivex.disposables.CompositeDisposable schedulerProvider) {
    // The third parameter is a CompositeDisposable by type, and the order must match the
    // AllFiltersPresenter constructor.
    return new AllFiltersPresenter<V>(dataManager, networkHelper, schedulerProvider);
  }
}
