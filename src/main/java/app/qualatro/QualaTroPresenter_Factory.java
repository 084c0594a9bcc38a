/*
 * Dagger factory that builds a QualaTroPresenter from three providers. get takes one value from
 * each provider on every call and hands them to newInstance, which calls the constructor, so each
 * get returns a new presenter. create only wraps the providers, and newInstance can be used
 * directly with ready values.
 */
package app.qualatro;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class QualaTroPresenter_Factory<V extends QualaTroView>
    implements
      Factory<QualaTroPresenter<V>> {
  /**
   * Supplies the data manager passed as the presenter's first constructor argument.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public QualaTroPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public QualaTroPresenter<V> get() {
    // The provider order must match the constructor's parameters: data manager, scheduler
    // provider, composite disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends QualaTroView> QualaTroPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new QualaTroPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends QualaTroView> QualaTroPresenter<V> newInstance(
      ChatComponent dataManager, SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new QualaTroPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
