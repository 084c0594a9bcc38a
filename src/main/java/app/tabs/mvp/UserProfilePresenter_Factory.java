/*
 * Dagger factory that builds TabsPresenter instances from three providers. get takes one value
 * from each provider on every call and hands them to newInstance, which calls the TabsPresenter
 * constructor, so each get returns a new presenter. create only wraps the providers, and
 * newInstance can be called directly with ready values.
 */
package app.tabs.mvp;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserProfilePresenter_Factory<V extends TabsMvpView>
    implements
      Factory<TabsPresenter<V>> {
  /**
   * Supplies the data manager passed as the presenter's first constructor argument.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public UserProfilePresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TabsPresenter<V> get() {
    // The provider order must match the constructor's parameters: data manager, scheduler
    // provider, composite disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends TabsMvpView> UserProfilePresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UserProfilePresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends TabsMvpView> TabsPresenter<V> newInstance(ChatComponent dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    return new TabsPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
