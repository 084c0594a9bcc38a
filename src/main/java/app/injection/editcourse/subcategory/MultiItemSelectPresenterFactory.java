/*
 * Produces CategoryPresenter instances for Dagger, typed for views that extend CategoryView. get()
 * pulls a ChatComponent, a SchedulerProvider and a CompositeDisposable from the held providers and
 * forwards them to the static newInstance, which calls the constructor. create wraps the three
 * providers in a new factory without any other setup.
 */
package app.injection.editcourse.subcategory;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

public final class MultiItemSelectPresenterFactory<V extends CategoryView> implements
    dagger.internal.Factory<CategoryPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> networkHelperProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider;

  public MultiItemSelectPresenterFactory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.networkHelperProvider = networkHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CategoryPresenter<V> get() {
    // Every call reads all three providers again and returns a fresh presenter.
    return newInstance(dataManagerProvider.get(), networkHelperProvider.get(), schedulerProvider.get());
  }

  public static <V extends CategoryView> MultiItemSelectPresenterFactory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> networkHelperProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> schedulerProvider) {
    return new MultiItemSelectPresenterFactory<V>(dataManagerProvider, networkHelperProvider, schedulerProvider);
  }

  public static <V extends CategoryView> CategoryPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider networkHelper, io.reactivex.disposables.CompositeDisposable schedulerProvider) {
    // Dependencies reach the constructor in the order ChatComponent, SchedulerProvider,
    // CompositeDisposable.
    return new CategoryPresenter<V>(dataManager, networkHelper, schedulerProvider);
  }
}
