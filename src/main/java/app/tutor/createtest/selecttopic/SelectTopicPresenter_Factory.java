/*
 * Builds SelectTopicPresenter instances from three Providers: the ChatComponent that the presenter
 * uses as its data manager, the scheduler provider, and the CompositeDisposable. The constructor
 * and create only store the providers. get pulls one value from each provider on every call and
 * passes them to newInstance, so each get builds a new presenter object. newInstance can also be
 * called directly when the three dependencies are already at hand.
 */
package app.tutor.createtest.selecttopic;

import app.chat.di.ChatComponent;

import app.util.rx.SchedulerProvider;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class SelectTopicPresenter_Factory<V extends SelectTopicMvpView> implements Factory<SelectTopicPresenter<V>> {
  /**
   * Supplies the object that the presenter's constructor receives as dataManagerCons.
   */
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider;

  public SelectTopicPresenter_Factory(Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SelectTopicPresenter<V> get() {
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends SelectTopicMvpView> SelectTopicPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<io.reactivex.disposables.CompositeDisposable> compositeDisposableProvider) {
    return new SelectTopicPresenter_Factory<V>(dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  public static <V extends SelectTopicMvpView> SelectTopicPresenter<V> newInstance(
      ChatComponent dataManagerCons, SchedulerProvider schedulerProvider,
      io.reactivex.disposables.CompositeDisposable compositeDisposable) {
    return new SelectTopicPresenter<V>(dataManagerCons, schedulerProvider, compositeDisposable);
  }
}
