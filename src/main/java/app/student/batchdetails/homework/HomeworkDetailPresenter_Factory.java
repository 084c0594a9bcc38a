/*
 * Dagger factory for HomeworkDetailPresenter that keeps one provider per constructor argument.
 * Each get() takes a value from all three providers and builds a new presenter through
 * newInstance, so this factory caches nothing. create wraps the providers into a factory, and
 * newInstance builds a presenter directly from values the caller already has.
 */
package app.student.batchdetails.homework;

import app.chat.di.ChatComponent;
import app.util.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomeworkDetailPresenter_Factory<V extends HomeworkDetailMvpView>
    implements Factory<HomeworkDetailPresenter<V>> {
  public final Provider<ChatComponent> dataManagerProvider;

  public final Provider<SchedulerProvider> schedulerProvider;

  public final Provider<CompositeDisposable> compositeDisposableProvider;

  public HomeworkDetailPresenter_Factory(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.schedulerProvider = schedulerProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HomeworkDetailPresenter<V> get() {
    // Arguments follow the presenter constructor's order: data manager, scheduler provider, then
    // composite disposable.
    return newInstance(dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
  }

  public static <V extends HomeworkDetailMvpView> HomeworkDetailPresenter_Factory<V> create(
      Provider<ChatComponent> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HomeworkDetailPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
  }

  /**
   * V is only a type argument; nothing here checks or uses it when building the presenter.
   */
  public static <V extends HomeworkDetailMvpView> HomeworkDetailPresenter<V> newInstance(
      ChatComponent dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    return new HomeworkDetailPresenter<V>(dataManager, schedulerProvider, compositeDisposable);
  }
}
