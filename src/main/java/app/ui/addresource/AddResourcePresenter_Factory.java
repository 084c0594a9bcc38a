/*
 * Builds AddResourcePresenter instances from three providers: get pulls a data manager, a
 * scheduler provider and a composite disposable and passes them to newInstance, which calls the
 * constructor directly. create only wraps the providers, so each get call makes a new presenter
 * and nothing is cached here.
 */
package app.ui.addresource;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddResourcePresenter_Factory<V extends AddResourceMvpView>
    implements Factory<AddResourcePresenter<V>> {
  /**
   * Each provider is read on every get call, never at construction, so values may differ between
   * presenters depending on the provider's scoping.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public AddResourcePresenter_Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddResourcePresenter<V> get() {
    return newInstance(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  /**
   * V is chosen by the caller and only fixes the presenter's view type; generics are erased, so
   * nothing checks it at runtime.
   */
  public static <V extends AddResourceMvpView> AddResourcePresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AddResourcePresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends AddResourceMvpView> AddResourcePresenter<V> newInstance(
      ChatComponent dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new AddResourcePresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
